/*
 * Lists the current user's pending orders and opens a row's detail screen on click. Data is
 * fetched again on every onResume, so the list refreshes after returning from a detail screen.
 * Each successful load builds a fresh adapter with the click handler and replaces the old one. A
 * non-zero status, an empty list or a request error swaps the list for the empty view with a
 * matching message.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.PendTreatmentAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 待处理订单
 */
public class PendTreatmentActivity extends BaseActivity {

    /**
     * Assigned by PendTreatmentActivity_ViewBinding before initView uses them.
     */
    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    CustomEmptyView mCustomEmptyView;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PendTreatmentActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pend_treatment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("待处理订单");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
        // Only the layout manager is set here; the adapter is attached once data arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void initData() {
        // Passes the stored user and four empty strings.
        RetrofitHelper.queryListInfo()
                .applyGetPendTreatmentListInfo(PreferenceUtil.getString("user", ""), "", "", "", "")
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A success status with zero rows is treated the same as a failed status.
                    if (bean.getStatus() == 0 && bean.getData().size() > 0) {
                        // A new adapter per load, so the click handler must be attached again each
                        // time.
                        PendTreatmentAdapter adapter = new PendTreatmentAdapter(bean.getData());
                        adapter.setOnItemClickListener(mOnItemMenuClick);
                        mRecyclerView.setAdapter(adapter);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mCustomEmptyView.setVisibility(View.GONE);
                    } else {
                        initEmptyView("没有查询到订单信息，请重试");
                    }
                }, throwable -> {
                    initEmptyView("加载失败~(≧▽≦)~啦啦啦.");
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                });
    }

    /**
     * Hides the list and shows the empty view, with the error image and the given text.
     */
    private void initEmptyView(String text) {
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText(text);
    }

    /**
     * 点击进入订单详情
     */
    private OnItemMenuClick mOnItemMenuClick = (purVouchNo, vouchItemNo, status, position, view, itemView) ->
            PendTreatDetailedActivity.start(activity, purVouchNo, vouchItemNo);

    /**
     * Runs on every return to this screen, not only at first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
