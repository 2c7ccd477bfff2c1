/*
 * Lists the receive records of one purchase order line, identified by the two keys passed to
 * getInstance. initView copies those arguments into fields and starts the first load with the
 * spinner showing. Each load, including pull-to-refresh, calls initData, which queries by the
 * stored user and the two keys. initData then switches between the list and the empty view.
 * heldEmptyView and initEmptyView are the two display states, and both stop the spinner.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.HistoryReceiveAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryReceiveDetailedFragment extends BaseFragment {

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    CustomEmptyView mCustomEmptyView;
    private HistoryReceiveAdapter mReceiveAdapter;
    /**
     * Read from the arguments getInstance sets, so each instance queries its own order line,
     * refreshes included.
     */
    String purVouchNo;
    String vouchItemNo;
    /**
     * Checked by getInstance; while it is null, each call returns a new fragment.
     */
    static HistoryReceiveDetailedFragment historyReceiveDetailedFragment;

    /**
     * Puts both keys in the arguments, which survive recreation of the fragment. While the static
     * field is null, a fresh fragment with these arguments is returned. Once the field holds an
     * instance, that instance comes back with the arguments it already had, and the keys passed
     * here are not used.
     */
    public static HistoryReceiveDetailedFragment getInstance(String purVouchNo, String vouchItemNo) {
        Bundle args = new Bundle();
        args.putString("purVouchNo", purVouchNo);
        args.putString("vouchItemNo", vouchItemNo);
        if (historyReceiveDetailedFragment == null) {
            synchronized (HistoryReceiveDetailedFragment.class) {
                if (historyReceiveDetailedFragment == null) {
                    HistoryReceiveDetailedFragment fragment = new HistoryReceiveDetailedFragment();
                    fragment.setArguments(args);
                    return fragment;
                }
            }
        }

        return historyReceiveDetailedFragment;
    }


    /**
     * Success state: hides the empty view, shows the list and ends the refresh spinner.
     */
    private void heldEmptyView() {
        //空视图
        mCustomEmptyView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_history_receive_detailed_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Needs the arguments from getInstance; for a fragment created without them,
        // getArguments() returns null and this line throws.
        purVouchNo = getArguments().getString("purVouchNo");
        vouchItemNo = getArguments().getString("vouchItemNo");
        //设置刷新图标颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            initData();
        });

        // Posting delays the spinner and the first request until the view is attached.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData();
        });
    }

    /**
     * Status 0 with rows builds a new adapter and layout manager on every load. Status 0 with no
     * rows shows empty view type 1. Other statuses show the load-failure text (type 2).
     */
    private void initData() {
        //接口
        RetrofitHelper.queryListInfo()
                .historyOrderGetDetailedListInfo(PreferenceUtil.getString("user", ""), purVouchNo, vouchItemNo)
                .compose(RxLifecycle.bindFragment(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyNoticeBean -> {
                    // Status is checked first, so a non-zero status goes to the failure branch
                    // even when rows are present.
                    if (applyNoticeBean.getStatus() == 0 && applyNoticeBean.getData().size() > 0) {
                        mReceiveAdapter = new HistoryReceiveAdapter(applyNoticeBean.getData());
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        // Each success builds a new adapter, but the divider is added only once;
                        // without this check, each refresh would stack another ListViewDecoration.
                        if (mRecyclerView.getItemDecorationCount() == 0)
                            mRecyclerView.addItemDecoration(new ListViewDecoration());
                        mRecyclerView.setAdapter(mReceiveAdapter);
                        heldEmptyView();
                    } else if (applyNoticeBean.getStatus() == 0 && applyNoticeBean.getData().size() == 0) {
                        initEmptyView(1);
                    } else {
                        // The server's message goes in the toast before the view switches to the
                        // failure state.
                        ToastUtils.shortToast("加载数据失败," + applyNoticeBean.getMessage());
                        initEmptyView(2);
                    }

                }, throwable -> {
                    // Request errors get the same failure view as a non-zero status.
                    ToastUtils.shortToast("加载数据失败," + throwable.getMessage());
                    initEmptyView(2);
                });
    }

    /**
     * Type 1 shows the no-records text, and any other type shows the load-failure text. Both use
     * the same error image and hide the list; for example, initEmptyView(2) from the error
     * callback shows the failure text.
     */
    private void initEmptyView(int type) {
        mSwipeRefreshLayout.setRefreshing(false);
        //空视图
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText(type == 1 ? "当前暂无此订单的收货记录哟~(≧▽≦)~啦啦啦" : "加载失败~(≧▽≦)~啦啦啦.");
    }
}
