package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;
import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ProductInspectionAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists inspection batches waiting for the current user and opens a batch's detail screen on
 * click. One adapter is created in initView and refilled by initData, which runs once on entry and
 * again on each pull-to-refresh. A success status pushes the data into the adapter and shows the
 * list; a failed status or an error shows the empty view. Both outcomes stop the refresh spinner.
 */
public class ProductInspectionActivity extends BaseActivity {

    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    CustomEmptyView mCustomEmptyView;
    private ProductInspectionAdapter mProductInspectionAdapter;

    public static void start(Activity startingActivity) {
        Intent intent = new Intent(startingActivity, ProductInspectionActivity.class);
        startingActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_product_inspection;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("来料质检");
        // The toolbar is installed as the action bar before its icon and click listener are set.
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull-to-refresh re-runs the same request.
        mSwipeRefreshLayout.setOnRefreshListener(this::initData);
        // The post defers the first load until initView has finished, by which time the adapter
        // exists, and shows the spinner on a view already laid out.
        mSwipeRefreshLayout.post(() -> { //进页面自动加载数据
            mSwipeRefreshLayout.setRefreshing(true);
            initData();
        });
        // Created once and reused across refreshes; only its data is replaced.
        mProductInspectionAdapter = new ProductInspectionAdapter();
        mProductInspectionAdapter.setOnItemClick(mOnItemClick);
        mRecyclerView.addItemDecoration(new ListViewDecoration()); //添加分割线
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mProductInspectionAdapter);
    }

    /**
     * The string passed with the click is used as the batch id for the detail screen.
     */
    public OnItemClick mOnItemClick = new OnItemClick() {

        @Override
        public void setOnItemClick(int position, String id) {
            ProductInspectionDetaileActivity.start(activity, id);
        }
    };

    //待检批次数据请求
    private void initData() {
        // Bound to the activity lifecycle. The request runs on an io thread, and the result is
        // handled on the main thread.
        RetrofitHelper.queryListInfo().queryAllInspection(PreferenceUtil.getString(TnSapConst.USER, TnSapConst.EMPTY))
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Status 0 means success; anything else falls to the empty view with the
                    // server's message.
                    if (bean.getStatus() == 0) {
                        mProductInspectionAdapter.setinfo(bean.getData());
                        mProductInspectionAdapter.notifyDataSetChanged();
                        // On success the empty view is hidden again, so a good refresh after a
                        // failure brings the list back.
                        heldEmptyView();
                    } else {
                        ToastUtils.shortToast("数据请求失败," + bean.getMessage());
                        initEmptyView();
                    }
                }, throwable -> {
                    ToastUtils.shortToast("数据请求异常," + throwable.getMessage());
                    initEmptyView();
                });
    }

    private void initEmptyView() {
        // Redraws the list with whatever data the adapter already holds, then hides it behind the
        // empty view.
        mProductInspectionAdapter.notifyDataSetChanged();
        mRecyclerView.setVisibility(View.GONE);
        // Stops the spinner on the failure path too, so a failed refresh does not leave it
        // spinning.
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
    }

    //隐藏空数据布局，显示列表
    private void heldEmptyView() {
        // Stops the spinner and puts the list back in place of the empty view.
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }
}
