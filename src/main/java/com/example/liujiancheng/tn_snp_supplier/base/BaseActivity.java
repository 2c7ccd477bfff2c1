/*
 * Adds shared screen setup on top of BaseAppActivity. When its onCreate reaches initView, this
 * class emits CREATE on lifecycleSubject, makes the status bar translucent and tints it with
 * colorPrimary, and binds ButterKnife views. It also caches the application context and registers
 * the screen with ActivityManager. onDestroy emits DESTROY and removes the screen by its class.
 * Subclasses keep Rx subscriptions in a CompositeSubscription that is created on first use through
 * addSubscription, and cancel them all with unRegister. Helper methods open other screens with
 * extras and check connectivity.
 */
package com.example.liujiancheng.tn_snp_supplier.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.activitys.BaseAppActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.ActivityManager;
import com.jaeger.library.StatusBarUtil;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends BaseAppActivity {
    /**
     * Stays null until the first addSubscription, which unRegister allows for.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Assigned only in initView, so IntentResult must not be called before initView has run.
     */
    protected Context mAppContext;
    public Activity activity;
    /**
     * Feeds RxLifecycle.bindActivity with CREATE when the screen is set up and DESTROY when it goes,
     * so a bound request ends when the screen is destroyed (not when it pauses).
     */
    protected final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * 跳转第二个界面并且回传数据
     *
     * @param code  标记
     * @param id    传入第二个页面的id
     * @param cls   第二个界面的Class
     * @param mwhat 自定义方法标记常量
     */
    public void IntentResult(String code, String id, Class cls, int mwhat) {
        // The opened screen reads id under "rowId" and code under "checkType". mwhat comes back as
        // the requestCode in onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("rowId", id);
        intent.putExtra("checkType", code);
        intent.setClass(mAppContext, cls);
        startActivityForResult(intent, mwhat);
    }

    /**
     * 检测网络是否可用
     *
     * @return
     */
    public boolean CheckNetWork() {
        boolean flag = false;
        ConnectivityManager cwjManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network, otherwise whatever isAvailable() reports.
        if (cwjManager.getActiveNetworkInfo() != null)
            flag = cwjManager.getActiveNetworkInfo().isAvailable();
        return flag;
    }

    /**
     * 该方法不做界面提示
     *
     * @param context
     * @param clazz
     */
    public void startIntent(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        // Launched from the passed context: the application context would need FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }

    public void startIntentMore(Context context, Class<?> clazz, List<String> path) {

    }

    /**
     * 带有message跳转界面
     *
     * @param context
     * @param clazz
     * @param message
     */
    public void startIntents(Context context, Class<?> clazz, String message) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    protected void addSubscription(Subscription s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(s);
    }


    @Override
    public void unRegister() {
        if (mCompositeSubscription != null) {
            // Once unsubscribed, the composite stays that way, so any subscription added later
            // through addSubscription is cancelled at once.
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // BaseAppActivity.onCreate calls initView after setContentView, so the layout already
        // exists when ButterKnife binds views below.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // 沉浸式状态栏
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
        // 绑定Butterknife
        ButterKnife.bind(this);
        mAppContext = this.getApplicationContext();

        activity = this;
        // Registered here and removed again by class in onDestroy.
        ActivityManager.getInstance().addActivity(activity);
    }

    @Override
    protected void onDestroy() {
        // DESTROY is sent before super.onDestroy, so bound requests end before the activity's own
        // teardown.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        ActivityManager.remove(activity.getClass());
    }

    @Override
    public void onClick(View v) {
        // BaseAppActivity.onClick passes the click on to viewClick.
        super.onClick(v);
    }
}
