/*
 * Lists field-certification applications for the stored user, with pull-to-refresh and a search
 * box that filter the same query. start passes a menu name that becomes the toolbar title.
 * initView sets up the views and posts a first load, and onResume reloads the full list each time
 * the screen comes back. initData fetches off the main thread and either fills the adapter or
 * shows the error view. A row tap arrives through the OnApplyClickListener callback and opens
 * ApplyFieldCertificationDeatileActivity with the row's fields.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ApplyFieldAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyFieldCertificationActivity extends BaseActivity implements ApplyFieldAdapter.OnApplyClickListener {

    Toolbar mToolbar;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    CustomEmptyView mCustomEmptyView;
    SearchView mSearchView;
    private ApplyFieldAdapter mApplyFieldAdapter;

    /**
     * menuName is stored under the MSG extra key and read back as the toolbar title in initView.
     */
    public static void start(Activity startingActivity, String menuName) {
        Intent intent = new Intent(startingActivity, ApplyFieldCertificationActivity.class);
        intent.putExtra(TnSapConst.MSG, menuName);
        startingActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_field_certification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(getIntent().getStringExtra(TnSapConst.MSG));
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData(TnSapConst.EMPTY));
        mSwipeRefreshLayout.post(() -> { //进页面自动加载数据
            mSwipeRefreshLayout.setRefreshing(true);
            initData(TnSapConst.EMPTY);
        });
        mApplyFieldAdapter = new ApplyFieldAdapter();
        // The activity itself is the click listener; see setOnClickListener below.
        mApplyFieldAdapter.setOnApplyClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mApplyFieldAdapter);

        mSearchView.setQueryHint("请输入相关查询内容");
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting sends the typed text as the query; it stays in effect only until the
                // next refresh or onResume, which both reload with EMPTY.
                initData(query);
                return false;
            }
        });
    }

    private void initData(String msg) {
        // The stored user and the query go out on an io thread, and results come back on the main
        // thread only while the activity's lifecycleSubject still allows the subscription.
        RetrofitHelper.queryListInfo().SupplierSceneAttestPhone(PreferenceUtil.getString(TnSapConst.USER, TnSapConst.EMPTY), msg)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only status 0 counts as success; other statuses show the server message with
                    // the error view.
                    if (bean.getStatus() == 0) {
                        mApplyFieldAdapter.setInfo(bean.getData());
                        mApplyFieldAdapter.notifyDataSetChanged();
                        heldEmptyView();
                    } else {
                        ToastUtils.shortToast("认证数据请求失败," + bean.getMessage());
                        initEmptyView();
                    }
                }, throwable -> {
                    ToastUtils.shortToast("请求异常," + throwable.getMessage());
                    initEmptyView();
                });
    }

    /**
     * Clears the spinner and swaps the list for an error image and text; the adapter keeps
     * whatever data it held.
     */
    private void initEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mApplyFieldAdapter.notifyDataSetChanged();
    }

    //隐藏空数据布局，显示列表
    private void heldEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first entry this runs in addition to the load posted from initView, so two requests
        // for the full list are made.
        initData(TnSapConst.EMPTY);
    }

    @Override
    public void setOnClickListener(
            int position, String idName,
            String supplierNumber, String fieldName,
            String startTime, String endTime,
            String applyStatus) {
        // position is not forwarded; the detail screen receives only the six text fields of the
        // tapped row.
        ApplyFieldCertificationDeatileActivity.start(
                activity,
                idName, supplierNumber,
                fieldName, startTime,
                endTime, applyStatus);
    }
}
