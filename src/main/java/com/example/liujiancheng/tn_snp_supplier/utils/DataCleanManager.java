package com.example.liujiancheng.tn_snp_supplier.utils;

import android.content.Context;

import java.io.File;

public class DataCleanManager {

    /**
     * 清除本应用所有的SharedPreference: every file in the app's shared_prefs folder is emptied.
     */
    public static void cleanSharedPreference(Context context) {
        File[] files = new File(context.getFilesDir().getParent(), "shared_prefs").listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (name.endsWith(".xml")) {
                context.getSharedPreferences(name.substring(0, name.length() - 4), Context.MODE_PRIVATE).edit().clear().commit();
            }
        }
    }
}
