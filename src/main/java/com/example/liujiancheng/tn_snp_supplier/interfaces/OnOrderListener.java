/*
 * Callback reporting a row position with its purVouchNo and vouchItemNo.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

public interface OnOrderListener {

    void setOnOrderListener(int position, String purVouchNo, String vouchItemNo);
}
