/*
 * Runs the settings screen: the toolbar's back arrow only closes it. Logging out wipes shared
 * preferences, sets the login flag to false, opens LoginActivity and finishes this screen.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.DataCleanManager;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;

public class SettingActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    Toolbar mToolbar;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The navigation click finishes only this screen, returning to whatever started it.
        mToolbar.setTitle("设置与帮助");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }


    /**
     * Called by the binding class when the logout button is clicked. Preferences are cleared
     * first, then "login" is written as false; SplashActivity reads "login" with a default of
     * false, so the next launch goes to the login screen.
     */
    void btnLogOut() {
        DataCleanManager.cleanSharedPreference(mAppContext);
        PreferenceUtil.putBoolean("login", false);//回退值

        LoginActivity.start(activity);
        activity.finish();
    }
}
