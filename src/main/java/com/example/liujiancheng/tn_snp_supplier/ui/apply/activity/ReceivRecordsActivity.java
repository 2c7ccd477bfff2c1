/*
 * Lists the current user's receive records in a pull-to-refresh list, with a toolbar search that
 * reloads the list using the submitted query. initView makes the toolbar the action bar so that
 * onCreateOptionsMenu can attach the search item to mSearchView. It then wires refresh and search
 * and posts the first load. Every load goes through initData(flag), where flag is "" for the first
 * load and for pull-to-refresh, or the query for a search. Each load ends in heldEmptyView or
 * initEmptyView, and both stop the spinner.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.HistoryReceiveAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述:领用记录
 */
public class ReceivRecordsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.searchView)
    MaterialSearchView mSearchView;

    private HistoryReceiveAdapter mReceiveAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_receive_detailed);
        // Needed so the options menu, and with it the search item, is inflated into this toolbar.
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Passes "", so a pull after a search drops the query: submitting "A1" loads with "A1",
        // and the next pull loads with "".
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData(""));
        // Posted until the layout is attached; the spinner is started before the request is sent.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData("");
        });

        mSearchView.setHint("请输入单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        // Search submits reuse initData, so results replace the list exactly as a refresh does.
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit does not come from the swipe gesture, so the spinner is turned on here.
                mSwipeRefreshLayout.setRefreshing(true);
                initData(query);
                // Returning false leaves the default submit handling to the search view.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_receiv_records;
    }

    /**
     * 函数目的:　此处获取信息...
     */
    @SuppressLint("CheckResult")
    private void initData(String flag) {
        // Arguments are the stored "user" preference (empty if unset), the flag, and an empty
        // third value; callbacks come back on the main thread and are bound to the activity
        // lifecycle.
        RetrofitHelper.queryListInfo().historyOrderGetDetailedListInfo(PreferenceUtil.getString("user", ""), flag, "")
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(historyReceiveBean -> {
                    // A nonzero status counts as a failure even though the call succeeded; the
                    // server's message is shown and the old adapter is left in place behind the
                    // empty view.
                    if (historyReceiveBean.getStatus() != 0) {
                        ToastUtils.shortToast("请求失败," + historyReceiveBean.getMessage());
                        initEmptyView();
                        return;
                    }
                    // A new adapter and layout manager are installed on every successful load.
                    mReceiveAdapter = new HistoryReceiveAdapter(historyReceiveBean.getData());
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // Keeps a single divider no matter how many loads or searches run.
                    if (mRecyclerView.getItemDecorationCount() == 0)
                        mRecyclerView.addItemDecoration(new ListViewDecoration());
                    mRecyclerView.setAdapter(mReceiveAdapter);
                    heldEmptyView();
                }, throwable -> {
                    // Transport failure: shows the throwable's message and the same error view as
                    // a bad status.
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                    initEmptyView();
                });
    }

    /**
     * 函数目的:显示空View...
     */
    private void initEmptyView() {
        // Failure end state: hides the list, stops the spinner and shows the error image and text.
        mRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
    }

    /**
     * 函数目的:隐藏空View,并且去掉刷新View...
     */
    private void heldEmptyView() {
        // Success end state: stops the spinner and swaps the empty view for the list.
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Launches this screen with no extras; the user comes from preferences instead.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, ReceivRecordsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated search item is handed to mSearchView, so tapping it opens the search view.
        getMenuInflater().inflate(R.menu.menu_general_layout, menu);
        MenuItem item = menu.findItem(R.id.id_action_search);
        mSearchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only delegates; back navigation is handled by the toolbar's navigation listener.
        return super.onOptionsItemSelected(item);
    }
}
