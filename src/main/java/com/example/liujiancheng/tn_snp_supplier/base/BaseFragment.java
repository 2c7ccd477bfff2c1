/*
 * Shared base for fragments, built on BaseAppFragment. Its initView emits CREATE_VIEW, binds
 * ButterKnife to the inflated view and caches the host activity and application context.
 * onDestroyView emits DESTROY_VIEW. setUserVisibleHint keeps isVisible in step with the visibility
 * hint and calls onVisible, which runs lazyLoad, or onInvisible; subclasses override these hooks.
 * It also has the same screen-launch helpers as the activity base.
 */
package com.example.liujiancheng.tn_snp_supplier.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.base.fragments.BaseAppFragment;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

import rx.subjects.BehaviorSubject;

public abstract class BaseFragment extends BaseAppFragment {

    protected Context mAppContext;
    protected Activity activity;
    /**
     * Mirrors getUserVisibleHint and is updated only in setUserVisibleHint.
     */
    protected boolean isVisible;
    protected boolean isPrepared;
    /**
     * Feeds RxLifecycle.bindFragment with CREATE_VIEW and DESTROY_VIEW, so a bound request ends with
     * the view it fills.
     */
    protected final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();


    public Context getApplicationContext() {
        // Before initView has set activity, this falls back to getActivity(), and it returns null
        // when the fragment is not attached.
        if (activity == null) {
            return getActivity() == null ? null : getActivity().getApplicationContext();
        } else {
            return activity.getApplicationContext();
        }
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // 绑定Butterknife
        ButterKnife.bind(this, view);
        // activity and mAppContext are assigned only here.
        activity = getActivity();
        mAppContext = activity.getApplicationContext();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view is created, so onVisible and lazyLoad may run while
        // activity and mAppContext are still null.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onInvisible() {
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void lazyLoad() {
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

    private void initLoadView() {
    }
}
