/*
 * Sets up process-wide services when the app starts. attachBaseContext installs MultiDex and then
 * Tinker patch support before other app code runs. onCreate then records the instance for
 * getInstance, sets up dialogs, starts JPush with logging off and finally starts Bugly with
 * automatic upgrade checks.
 */
package com.example.liujiancheng.tn_snp_supplier.app;

import androidx.multidex.MultiDex;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.example.liujiancheng.tn_snp_supplier.utils.AppDialog;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class SnpApplication extends Application {

    public static SnpApplication mApplication;

    /**
     * Returns null until onCreate has run.
     */
    public static SnpApplication getInstance() {
        return mApplication;
    }

    private void initBugly() {
        // 初始化Bugly
        Bugly.init(this, TnSapConst.appId_bugly, true);
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        Beta.initDelay = 1 * 1000;

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before classes from secondary dex files are loaded,
        // so it comes ahead of Tinker.
        MultiDex.install(base);

        Beta.installTinker();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mApplication == null) {
            mApplication = this;
        }

        AppDialog.initDialogSettings(this, false);
        // 初始化极光推送
        JPushInterface.init(this);
        JPushInterface.setDebugMode(false);// 关闭日志

        //初始化bugly
        initBugly();
    }

}
