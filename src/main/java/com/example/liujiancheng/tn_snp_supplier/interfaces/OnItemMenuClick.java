/*
 * Callback with two id strings, a value, a position and two views.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

import android.view.View;

public interface OnItemMenuClick {

    void setOnItemMenuClick(String id1, String id2, String value, int position, View view, View view2);
}
