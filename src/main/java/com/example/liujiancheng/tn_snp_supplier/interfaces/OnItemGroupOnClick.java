/*
 * Row callback carrying the position, purVouchNo, vouchItemNo and three quantity and date pairs
 * for that row.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

public interface OnItemGroupOnClick {

    void setOnItemDataObtainClick(int position, String purVouchNo, String vouchItemNo, String firstQty, String firstDate,
                                  String secondQty, String secondDate, String thirdQty, String thirdDate);
}
