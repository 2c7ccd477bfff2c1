/*
 * Callbacks a fragment supplies: the layout id to inflate, view setup, visibility changes,
 * progress display and view click handling.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import android.os.Bundle;
import android.view.View;

/**
 * Hooks BaseAppFragment runs in onCreateView, after inflating getLayoutResId().
 */
public interface IFragment {

    int getLayoutResId();

    void initView(View view, Bundle savedInstanceState);

    void onChange();

    void onFirst();

    void onHidden();

    void showProgress();

    void hideProgress();

    void viewClick(View view);
}
