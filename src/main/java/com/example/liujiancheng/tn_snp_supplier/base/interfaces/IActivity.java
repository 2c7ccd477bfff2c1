package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import android.os.Bundle;

/**
 * Hooks BaseAppActivity runs in onCreate: initFirst, initPre, setContentView(getLayoutResId()),
 * then initView.
 */
public interface IActivity {

    int getLayoutResId();

    void initFirst();

    void initPre();

    void initView(Bundle savedInstanceState);

    void viewClick();
}
