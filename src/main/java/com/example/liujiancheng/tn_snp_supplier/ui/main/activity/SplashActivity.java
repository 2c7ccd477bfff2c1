/*
 * Runs the launch screen: it binds its view through ButterKnife, asks for storage permissions if
 * write access is missing, then plays a particle animation. When the animation ends it checks for
 * an app upgrade and opens MainActivity or LoginActivity, depending on the stored "login" flag,
 * then finishes. The binding made in initView is released in onDestroy.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.tencent.bugly.beta.Beta;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.concurrent.TimeUnit;

import me.wangyuwei.particleview.ParticleView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SplashActivity extends BaseActivity {
    public final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Unbinder returned by ButterKnife.bind in initView; onDestroy calls unbind on it.
     */
    private Unbinder bind;

    ParticleView mParticleView;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both read and write storage are requested together under request code 1.
     */
    private static String[] PERMISSIONS_STORAGE = { "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Binding here fills mParticleView before it is used a few lines below.
        bind = ButterKnife.bind(this);

        // The permission request is asynchronous; the animation starts without waiting for the
        // user's answer.
        requestStoragePermissions(activity);

        // The end of the animation is the trigger that leaves this screen.
        mParticleView.setOnParticleAnimListener(this::onParticleAnimEnd);
        mParticleView.startAnim();
    }


    private void onParticleAnimEnd() {
        finishTask();
    }

    private void requestStoragePermissions(Activity activity) {
        try {
            //检测是否有写的权限
            int permission = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.i("TAG:", e.getMessage());
        }
    }

    /**
     * 延时跳转下个页面
     */
    private void setUpSplash() {
        // Waits 2000 ms, bound to the activity lifecycle, then calls finishTask on the main
        // thread.
        Observable
                .timer(2000, TimeUnit.MILLISECONDS)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            finishTask();
                        }
                );
    }

    /**
     * 决定跳转到主页还是登录页
     */
    private void finishTask() {
        // The upgrade check is made before this activity opens the next screen.
        Beta.checkUpgrade();

        // An absent key reads as false, so a first launch goes to LoginActivity.
        if (PreferenceUtil.getBoolean("login", false)) {
            MainActivity.start(activity);
        } else {
            LoginActivity.start(activity);
        }
        // Finishing removes the splash from the back stack, so back on the next screen does not
        // return here.
        activity.finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws if the bindings were already cleared.
        bind.unbind();
    }
}
