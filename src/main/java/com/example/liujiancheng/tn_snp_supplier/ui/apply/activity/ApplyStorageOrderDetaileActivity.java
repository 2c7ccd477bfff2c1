/*
 * Opens a detail screen for one storage record. start puts the record in a static field rather
 * than in the Intent, then launches the activity; initView runs only the base setup.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.inventoryLocationListBean;

public class ApplyStorageOrderDetaileActivity extends BaseActivity {

    /**
     * This field is shared by all instances and outlives the screen. Each start call overwrites
     * it.
     */
    private static inventoryLocationListBean.inventoryLocationBean bean;

    public static void start(Activity activity, inventoryLocationListBean.inventoryLocationBean mBean) {
        bean = mBean;
        Intent intent = new Intent(activity, ApplyStorageOrderDetaileActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_storage_order_detaile;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    }
}
