/*
 * Shows a pull-to-refresh list of application notices loaded from the server. Each row has a
 * swipe-out action, and tapping a row opens that notice's detail screen. initView sets up the
 * toolbar and the refresh control, then posts the first load. initData runs the request off the
 * main thread; on success it stores the rows in list, rebuilds the adapter and shows the list, and
 * on failure it shows the error empty view. The list field is shared with onItemClickListener,
 * which turns a tapped position into that row's rid.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.PublicityNoticeAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.trello.rxlifecycle.RxLifecycle;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.Closeable;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述:申请公告
 */
public class PublicityNoticeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recycleView)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;

    private PublicityNoticeAdapter mNoticeAdapter;
    /**
     * Rows from the latest successful load, replaced on every refresh; the adapter is built from
     * this same list, so adapter positions index it directly.
     */
    private List<ApplyNoticeBean.ApplyBean> list;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_publicity_notice);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        // The back arrow only finishes this screen.
        mToolbar.setNavigationOnClickListener(v -> finish());

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh reruns the full load with no other state reset.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData());
        // Posted so it runs once the layout is attached. initData returns at once because results
        // arrive later through the main-thread scheduler, so the setRefreshing(true) below comes
        // before the handler that turns the spinner off.
        mSwipeRefreshLayout.post(() -> {
            initData();
            mSwipeRefreshLayout.setRefreshing(true);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_publicity_notice;
    }

    /**
     * Tap handler given to every new adapter; reads list at tap time, so it uses the rows from the
     * most recent load.
     */
    public OnItemClickListener onItemClickListener = position -> {
        PublicityDetailedActivity.start(this, list.get(position).getRid());
    };

    /**
     * 函数目的:echo数据...
     */
    @SuppressLint("CheckResult")
    private void initData() {
        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // both handlers touch views. The RxLifecycle step ends delivery according to the activity
        // lifecycle events in lifecycleSubject.
        RetrofitHelper.queryListInfo().applyGetNoticeListInfo("")
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyNoticeBean -> {
                    list = applyNoticeBean.getData();
                    // A new layout manager, creator, listener and adapter are installed on every
                    // successful load, replacing the previous ones.
                    mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // The guard stops repeated refreshes from stacking dividers: after three
                    // refreshes the decoration count is still 1.
                    if (mSwipeMenuRecyclerView.getItemDecorationCount() == 0)
                        mSwipeMenuRecyclerView.addItemDecoration(new ListViewDecoration());
                    mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
                    mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
                    // The adapter wraps the freshly assigned list, keeping list and adapter
                    // positions in step.
                    mNoticeAdapter = new PublicityNoticeAdapter(list);
                    mNoticeAdapter.setOnItemClickListener(onItemClickListener);
                    mSwipeMenuRecyclerView.setAdapter(mNoticeAdapter);
                    heldEmptyView();
                }, throwable -> {
                    // Every failure path builds its message from the throwable and ends in the
                    // error empty view, which also stops the spinner.
                    ToastUtils.shortToast("请求失败，" + throwable.getMessage());
                    initEmptyView();
                });
    }

    /**
     * Called per row type; adds a single right-hand item whose width comes from the item_width
     * dimension and whose height matches the row.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.item_width);
        //添加右侧菜单
        SwipeMenuItem SwipeMenuItem = new SwipeMenuItem(this)
                .setBackgroundDrawable(R.drawable.selector_green)
                .setText("忽略消息")
                .setTextSize(20)
                .setTextColor(Color.WHITE)
                .setWidth(dimensionPixelOffset)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(SwipeMenuItem);
    };

    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable menuBridge, int adapterPosition, int menuPosition, int direction) {
            // Position 0 is the only item the creator adds to the right menu.
            if (menuPosition == 0) {
                ToastUtils.shortToast("ddddddddddddd");
            }
        }
    };

    /**
     * 函数目的:显示空View...
     */
    private void initEmptyView() {
        // Failure end state: hides the list, stops the spinner and shows the error image and text.
        mSwipeMenuRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }

    /**
     * 函数目的:隐藏空View,并且去掉刷新View...
     */
    private void heldEmptyView() {
        // Success end state: the reverse of initEmptyView, without changing the empty view's
        // content.
        mCustomEmptyView.setVisibility(View.GONE);
        mSwipeMenuRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Launches this screen with no extras; all data comes from the load in initData.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, PublicityNoticeActivity.class);
        context.startActivity(starter);
    }
}
