/*
 * Row click callback carrying the position, delivOrderNo, itemNo, delivQty, current text and the
 * clicked view.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import android.view.View;

public interface OnDetaileClick {

    void setOnClick(int pos, String delivOrderNo, String itemNo, String delivQty, String currentText, View view);
}
