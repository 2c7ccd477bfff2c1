/*
 * Single callback reporting which list position was clicked.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

public interface OnItemClickListener {

    void onItemClick(int position);
}
