package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;

public class PublicityDetailedActivity extends BaseActivity {

    /**
     * The id is passed as the "rid" string extra.
     */
    public static void start(Activity activity, String rid) {
        activity.startActivity(new Intent(activity, PublicityDetailedActivity.class).putExtra("rid", rid));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_publicity_detailed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    }
}
