/*
 * Single callback reporting the position of a clicked view.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

public interface OnViewClickListener {

    void onViewClickListener(int position);
}
