/*
 * Callback passing the position, an item id, the text and the clicked TextView.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

import android.widget.TextView;

public interface OnItemTextViewClickListener {

    void setOnItemTextViewClickListener(int position, int itemId, String text, TextView view);
}
