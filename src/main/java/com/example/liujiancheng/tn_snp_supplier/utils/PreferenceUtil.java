/*
 * Reads and writes string and boolean values in the app's default shared preferences. Each put
 * commits before it returns, so a get made right after it sees the new value.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.liujiancheng.tn_snp_supplier.app.SnpApplication;

/**
 * The app's default SharedPreferences file, reached through SnpApplication.getInstance().
 */
public class PreferenceUtil {

    /**
     * Looked up anew on every call rather than cached, so it uses whichever instance
     * SnpApplication.getInstance() returns at that moment.
     */
    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(SnpApplication.getInstance());
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void put(String key, String value) {
        getPreferences().edit().putString(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).commit();
    }
}
