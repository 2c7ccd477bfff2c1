/*
 * Click callback passing a list position and one string value for that item.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

public interface OnItemClick {

    void setOnItemClick(int position, String value);
}
