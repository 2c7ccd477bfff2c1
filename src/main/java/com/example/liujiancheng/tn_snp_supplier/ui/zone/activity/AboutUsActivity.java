/*
 * Opens a plain about screen: start launches it from any activity with an explicit intent,
 * getLayoutResId names its layout, and initView adds nothing beyond the base setup.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.zone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }
}
