/*
 * Click callback inside a grouped list that gives the click type, group and child positions, view
 * and value.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

import android.view.View;

public interface OnItemScanningClickListener {

    void setOnItemScanningClickListener(int clickType, int groupPosition, int childPosition, View view, String value);
}
