/*
 * Fixes the start-up order of every screen: onCreate calls initFirst, then initPre, then sets the
 * layout from getLayoutResId, and finally calls initView with the saved state. Hooks that run
 * before setContentView therefore cannot reach views. The other IActivity and IServer methods are
 * empty defaults.
 */
package com.example.liujiancheng.tn_snp_supplier.base.activitys;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.liujiancheng.tn_snp_supplier.base.interfaces.IActivity;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.IServer;

public abstract class BaseAppActivity extends AppCompatActivity implements IActivity, IServer , View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFirst();
        initPre();
        setContentView(getLayoutResId());
        initView(savedInstanceState);
    }

    @Override
    public void initFirst() {

    }

    @Override
    public void initPre() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void unRegister() {

    }

    @Override
    public void register() {

    }

    @Override
    public void viewClick() {

    }
    @Override
    public void onClick(View v) {
        // The clicked view is not passed on, so viewClick gets no argument.
        viewClick();
    }
}
