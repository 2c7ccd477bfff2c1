/*
 * Callback reporting the clicked position together with the view that was clicked.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

import android.view.View;

public interface OnItemViewClickListener {

    void onItemViewClickListener(int position, View view);
}
