/*
 * Shows a searchable, pull-to-refresh list of inspection results for the stored user. initView
 * wires the toolbar, refresh layout, adapter and search view, then posts an initial load. The
 * initial load, a refresh and a search submit all go through initData. initData queries the server
 * off the main thread and, back on the main thread, either fills the adapter and shows the list or
 * shows the error view. Tapping a row opens ProductInspectionDetaileActivity with that row's id.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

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
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;
import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductInspectionDetaileActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.InspectionResultAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectionResultActivity extends BaseActivity {

    /**
     * These view fields are assigned by InspectionResultActivity_ViewBinding and must be set
     * before initView, which dereferences every one of them.
     */
    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    CustomEmptyView mCustomEmptyView;
    MaterialSearchView mSearchView;
    private InspectionResultAdapter mInspectionResultAdapter;

    public static void start(Activity startingActivity) {
        Intent  intent = new Intent(startingActivity, InspectionResultActivity.class);
        startingActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_inspection_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("检验结果查询");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull-to-refresh always reloads with an empty query, so any search filter is dropped.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData(""));
        // Posting defers the first load until the layout is attached, so the spinner set here can
        // be drawn; heldEmptyView or initEmptyView clears it again.
        mSwipeRefreshLayout.post(() -> { //进页面自动加载数据
            mSwipeRefreshLayout.setRefreshing(true);
            initData("");
        });
        mInspectionResultAdapter = new InspectionResultAdapter();
        // The adapter reports taps through mOnItemClick, which is a field initializer and so
        // already exists at this point.
        mInspectionResultAdapter.setOnItemClick(mOnItemClick);
        mRecyclerView.addItemDecoration(new ListViewDecoration()); //添加分割线
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mInspectionResultAdapter);

        mSearchView.setHint("请输入单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {  //执行查询
                mSwipeRefreshLayout.setRefreshing(true);
                initData(query);
                return false;
            }
        });

    }

    public OnItemClick mOnItemClick = new OnItemClick() {

        @Override
        public void setOnItemClick(int position, String id) {
            ProductInspectionDetaileActivity.start(activity, id);
        }
    };

    //查询接口数据请求
    private void initData(String msg) {

        // The user name is read from preferences on each call, so it reflects the current login;
        // RxLifecycle ties the subscription to lifecycleSubject so that it ends at the matching
        // lifecycle event.
        RetrofitHelper.queryListInfo().queryAllInspection2(PreferenceUtil.getString(TnSapConst.USER, TnSapConst.EMPTY), msg)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->{
                    // Status 0 is the only success case; any other status shows the server message
                    // and the error view, leaving the adapter's previous data in place.
                    if (bean.getStatus() == 0) {
                        mInspectionResultAdapter.setInfo(bean.getData());
                        mInspectionResultAdapter.notifyDataSetChanged();
                        heldEmptyView();
                    }else {
                        ToastUtils.shortToast("数据请求失败," + bean.getMessage());
                        initEmptyView();
                    }
                }
                ,throwable -> {
                    ToastUtils.shortToast("数据请求异常," + throwable.getMessage());
                    initEmptyView();
                }
        );
    }

    private void initEmptyView() {
        mInspectionResultAdapter.notifyDataSetChanged();
        mRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
    }

    //隐藏空数据布局，显示列表
    private void heldEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ball_send_product, menu);
        MenuItem item = menu.findItem(R.id.id_demand_search);
        // Links the search view to the menu item with id id_demand_search, so that item opens it;
        // the inflated menu must contain that id.
        mSearchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }

    //选项功能点
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The scan item only shows a notice; every item, including this one, is still passed to
        // the superclass.
        if (item.getItemId() == R.id.id_demand_scan) {
            ToastUtils.shortToast("当前二维码扫描查询暂无开启");
        }
        return super.onOptionsItemSelected(item);
    }
}
