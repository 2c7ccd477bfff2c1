/*
 * Shows short toasts from text or a string resource and long toasts from text, all through the
 * application context, so no activity is needed.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.widget.Toast;

import com.example.liujiancheng.tn_snp_supplier.app.SnpApplication;

public class ToastUtils {

    public static void shortToast(String text) {
        Toast.makeText(SnpApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void shortToast(int resId) {
        Toast.makeText(SnpApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(String text) {
        Toast.makeText(SnpApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
