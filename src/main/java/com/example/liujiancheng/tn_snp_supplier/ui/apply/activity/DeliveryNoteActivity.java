/*
 * Lists the user's delivery notes and lets the user search them by note number. initData fetches
 * the list and rebuilds the adapter. It runs on the first layout pass with the refresh spinner
 * showing, on every onResume, on pull-to-refresh and on search submit. Tapping a row opens
 * DeliveryNoteDetailedActivity for that row's number. Every load ends by stopping the spinner and
 * showing either the list or an error placeholder.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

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

import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryNoteAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliveryNoteActivity extends BaseActivity {
    /**
     * These views are assigned by DeliveryNoteActivity_ViewBinding.
     */
    Toolbar mToolbar;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    CustomEmptyView mCustomEmptyView;
    MaterialSearchView mSearchView;
    private DeliveryNoteAdapter mNoteAdapter;

    /**
     * Only purbillno is used; it is passed on as the note to open.
     */
    public OnItemMenuClick mOnItemMenuClick = (purbillno, orderline, quan, position, view, bill) -> {
        DeliveryNoteDetailedActivity.start(activity, purbillno);
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_note;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_delivery_note);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull reloads the full list and drops any search term.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            initData("", "");
        });
        //使下拉刷新的图标旋转
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData("", "");
        });
        mSearchView.setHint("请输入单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        // The search box offers the entries of the query_suggestions array.
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted text is sent to the server as delivbillno with an empty status;
                // the list is not filtered locally.
                mSwipeRefreshLayout.setRefreshing(true);
                initData(query, "");
                return false;
            }
        });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DeliveryNoteActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns, for instance after a detail screen closes, again
        // with no filter.
        initData("", "");
    }

    private void initData(String delivbillno, String delstatus) {
        // Both parameters go straight into the request along with the "user" preference. Every
        // call in this class passes an empty delstatus.
        RetrofitHelper.queryListInfo().deliveryGetNoteListInfo(PreferenceUtil.getString("user", ""), delivbillno, delstatus)
                .compose(RxLifecycle.<ApplyNoticeBean>bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyNoticeBean -> {
                    // Each success builds a new adapter and layout manager. The decoration is
                    // added only when none exists, so repeated loads don't stack dividers.
                    mNoteAdapter = new DeliveryNoteAdapter(applyNoticeBean.getData());
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    if (mRecyclerView.getItemDecorationCount() == 0)
                        mRecyclerView.addItemDecoration(new ListViewDecoration());
                    mNoteAdapter.setOnItemMenuClick(mOnItemMenuClick);
                    mRecyclerView.setAdapter(mNoteAdapter);
                    heldEmptyView();
                }, throwable -> {
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                    initEmptyView();
                });
    }

    /**
     * Both outcomes stop the refresh spinner, whichever call started it.
     */
    private void heldEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void initEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_general_layout, menu);
        MenuItem item = menu.findItem(R.id.id_action_search);
        // Linking the menu item lets the search action open mSearchView.
        mSearchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
