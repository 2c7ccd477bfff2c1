package com.example.liujiancheng.tn_snp_supplier.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DiaLogUtil {

    /**
     * A list to pick one item from; cancelListener may be null (the cancel button then only closes).
     */
    public static void ShowArrayDialog(int titleRes, Activity activity, String[] items,
                                       DialogInterface.OnClickListener itemListener,
                                       DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setItems(items, itemListener)
                .setNegativeButton("取消", cancelListener)
                .show();
    }

    /**
     * A message with OK and cancel buttons; cancelListener may be null.
     */
    public static void showNormalStringDialog(Activity activity, String message,
                                              DialogInterface.OnClickListener okListener,
                                              DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", cancelListener)
                .show();
    }
}
