/*
 * Shows a three-column grid of menu tiles with badge counts from one server query, and opens the
 * screen behind a tile when it is tapped. initView sets up pull-to-refresh and the grid, then
 * initData fetches the counts off the main thread. Back on the main thread it builds a
 * twelve-entry list whose index matches the tile position the click listener switches on. The
 * adapter is created on the first successful load and reused after that, and
 * ApplyFragment_ViewBinding assigns the two view fields.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnViewClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.InspectionResultActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyStorageOrderActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplySupplierActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryAudioActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryConfirmActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryNoteActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.OrderHistoryActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PendTreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductInspectionActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductPretreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PublicityNoticeActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ReceivRecordsActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.TicketMainListActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ApplyFragmentAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyFragment extends BaseFragment {
    public static final String CONTENT = "content";

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    ApplyFragmentAdapter fragmentAdapter;
    /**
     * Badge counts indexed by tile position; a new list is built on every successful load.
     */
    private List<Integer> mCountBeans;

    public static ApplyFragment getInstance() {
        return new ApplyFragment();
    }

    private void initData() {
        // Binding to lifecycleSubject ends the subscription with the fragment's lifecycle; the
        // request runs on the io scheduler and results arrive on the main thread, where the views
        // may be touched.
        RetrofitHelper.queryListInfo()
                .applyQueryOrderCountListInfo(PreferenceUtil.getString("user", ""))
                .compose(RxLifecycle.bindFragment(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyCountBean -> {
                    // Status 0 means success; any other status keeps the current grid and only
                    // shows a toast containing the returned data.
                    if (applyCountBean.getStatus() == 0) {
                        ToastUtils.shortToast("加载数据成功");
                        // Exactly twelve entries, one per tile position 0 to 11. Only positions 1,
                        // 2 and 3 carry server counts (untreated, delivery-confirm and delivery
                        // counts); the rest are fixed at 0. Adding or removing a tile means
                        // changing this list and the click switch together.
                        mCountBeans = new ArrayList<>();
                        mCountBeans.add(0);
                        mCountBeans.add(applyCountBean.getData().getUntreatedCount());
                        mCountBeans.add(applyCountBean.getData().getDelivConfirmCount());
                        mCountBeans.add(applyCountBean.getData().getDeliveryCount());
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        // The first success creates the adapter; later refreshes hand the new list
                        // to the existing adapter and call notifyDataSetChanged so the tiles
                        // redraw with the new counts.
                        if (mRecyclerView.getAdapter() == null) {
                            fragmentAdapter = new ApplyFragmentAdapter(activity, mRecyclerView, mCountBeans);
                        } else {
                            fragmentAdapter.mList = mCountBeans;
                            fragmentAdapter.notifyDataSetChanged();
                        }
                        // The listener and adapter are set again on every success. This is needed
                        // for a newly created adapter and repeats harmlessly for a reused one.
                        fragmentAdapter.setOnViewClickListener(mOnViewClickListener);
                        mRecyclerView.setAdapter(fragmentAdapter);
                    } else {
                        ToastUtils.shortToast("请求失败," + applyCountBean.getData());
                    }
                    // Stops the spinner whether or not the status was 0, so a failed status does
                    // not leave pull-to-refresh spinning.
                    mSwipeRefreshLayout.setRefreshing(false);
                }, throwable -> {
                    // Network and parsing errors end here, and the spinner is stopped just as in
                    // the result path.
                    ToastUtils.shortToast("加载数据失败`," + throwable.getMessage());
                    mSwipeRefreshLayout.setRefreshing(false);
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_applys_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        //设置刷新图标颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Each pull re-runs the same query, and initData stops the spinner when the result or the
        // error arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            initData();
        });

        // Posting defers setRefreshing(true) until the view is attached, so the spinner is visible
        // for the first load.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData();
        });

        // Three columns, so the twelve tiles fill four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        initData();
    }


    /**
     * Item点击监听
     */
    private OnViewClickListener mOnViewClickListener = position -> {
        // Positions match the indices of mCountBeans; any position above 11 falls to default and
        // does nothing.
        switch (position) {
            case 0:
                //通告通知
                PublicityNoticeActivity.start(activity);
                break;
            case 1:
                //待处理通知单
                PendTreatmentActivity.start(activity);
                break;
            case 2:
                //送货通知单确认
                if ("供应商".equals(PreferenceUtil.getString("permission", ""))) {
                    DeliveryConfirmActivity.start(activity);
                } else {
                    DeliveryAudioActivity.start(activity);
                }

                break;
            case 3:
                //待接收送货单
                DeliveryNoteActivity.start(activity);
                break;
            case 4:
                //送货单处理记录
                OrderHistoryActivity.start(activity);
                break;
            case 5:
                //接收记录
                ReceivRecordsActivity.start(activity);
                break;
            case 6:
                //品质检验
                ProductInspectionActivity.start(activity);
                break;
            case 7:
                //待生成检查结果
                InspectionResultActivity.start(activity);
                break;
            // Only the three listed role values open this screen; any other value, including an
            // empty preference, gets a toast instead.
            case 8:
                //待办预处理
                if (PreferenceUtil.getString("permission", "").equals("内部仓管员") || PreferenceUtil.getString("permission", "").equals("仓库管理SM") || PreferenceUtil.getString("permission", "").equals("超级管理员")) {
                    ProductPretreatmentActivity.start(activity);
                } else {
                    ToastUtils.shortToast("当前账户角色无法使用该模块功能");
                }
                break;
            // Same role gate as position 8.
            case 9:
                //待办订单，送货仓业务
                if (PreferenceUtil.getString("permission", "").equals("内部仓管员") || PreferenceUtil.getString("permission", "").equals("仓库管理SM") || PreferenceUtil.getString("permission", "").equals("超级管理员")) {
                    ApplyStorageOrderActivity.start(activity);
                } else {
                    ToastUtils.shortToast("当前账户角色无法使用该模块功能");
                }
                break;
            case 10:
                //供应商合同
                ApplySupplierActivity.start(activity);
                break;
            // Position 11 has no role check.
            case 11:
                TicketMainListActivity.start(activity);
                break;
            default:
                break;
        }
    };
}
