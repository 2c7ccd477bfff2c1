/*
 * Menu click callback with a type code, position, string value and the clicked view.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import android.view.View;

public interface OnMenuClickListener {

    void setOnMenuClcikListener(int type, int pos, String value, View view);
}
