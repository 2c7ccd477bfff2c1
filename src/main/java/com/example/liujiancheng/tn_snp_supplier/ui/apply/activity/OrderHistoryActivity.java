/*
 * Shows the user's historical purchase orders in a pull-to-refresh list, with a toolbar search by
 * order number. initView sets up the toolbar, refresh and search, then posts an initial load.
 * Refresh, search submit and the first load all go through initData, which queries the server for
 * the stored user. A success builds a fresh adapter and shows the list. A failure shows an error
 * empty view and a toast. Tapping an order opens HistoryMenuActivity for that order and item.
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

import butterknife.BindView;

import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnOrderListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.OrderHistoryAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderHistoryActivity extends BaseActivity {

    /**
     * Log tag taken from the class's simple name.
     */
    public final  String  TAG= OrderHistoryActivity.class.getSimpleName();

    /**
     * Replaced with a new instance on every successful load.
     */
    private OrderHistoryAdapter  mHistoryAdapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;

    @BindView(R.id.recycleView)
    RecyclerView    mRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar         mToolbar;

    @BindView(R.id.searchView)
    MaterialSearchView mSearchView;

    /**
     * Opens this screen; no extras are needed, because the user comes from preferences.
     */
    public static void start(Activity activity){

        activity.startActivity(new Intent(activity,OrderHistoryActivity.class));
    }

    @Override
    public int getLayoutResId() {

        return R.layout.activity_order_history;
    }

    /**
     *       显示列表，隐藏空布局视图
     * */
    public void heldEmptyView(){

        // Stops the refresh spinner and shows the list; called after a successful load.
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setVisibility(View.GONE);
    }

    /**
     * Failure state: stops the spinner, hides the list and shows the load-error image and text.
     */
    public void initEmptyView(){

        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        super.initView(savedInstanceState);

        // The title is set before setSupportActionBar so the action bar picks it up.
        mToolbar.setTitle(R.string.the_history_order);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Pull-to-refresh reloads with an empty order number and dates, so a previous search
        // filter is dropped.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData("","",""));

        // Posted so it runs after the layout is attached; setRefreshing(true) would not show the
        // spinner before that. This is the screen's first load.
        mSwipeRefreshLayout.post(() -> {

            mSwipeRefreshLayout.setRefreshing(true);

            initData("","","");
        });


        mSearchView.setHint("请输入单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);

        // Fixed suggestion strings from resources, shown while typing.
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));

        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // The spinner is shown by hand here, because a search does not go through the
                // swipe gesture.
                mSwipeRefreshLayout.setRefreshing(true);

                // The submitted text is used as the purchase order number; the date range stays
                // empty.
                initData(query,"","");

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_general_layout,menu);
        MenuItem item = menu.findItem(R.id.id_action_search);
        // Links the search action in the toolbar menu to the search view, so tapping it opens the
        // search.
        mSearchView.setMenuItem(item);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // No items are handled here; everything falls through to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     *     初始化数据
     * */
    private void initData(String purVouchNo,String startDate,String endDate) {


        // The user name comes from the "user" preference, defaulting to an empty string; the last
        // argument is always empty here.
        RetrofitHelper.queryListInfo().historyGetOrderDetailedListInfo(PreferenceUtil.getString("user",""),
                    purVouchNo, startDate, endDate, "")
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(applyNoticeBean -> {

                    // A new adapter per load replaces old results entirely rather than appending.
                    mHistoryAdapter=new OrderHistoryAdapter(applyNoticeBean.getData());
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    // The divider is added only once; without this check each reload would stack
                    // another divider on the list.
                    if (mRecyclerView.getItemDecorationCount() == 0) {
                        mRecyclerView.addItemDecoration(new ListViewDecoration());
                    }
                    mHistoryAdapter.setOnOrderListener(mOnOrderListener);
                    mRecyclerView.setAdapter(mHistoryAdapter);

                    heldEmptyView();

                }, throwable -> {

                    // Any request or parsing error ends here, so the spinner also stops on
                    // failure.
                    initEmptyView();

                    ToastUtils.shortToast("加载失败,"+throwable.getMessage());

                });

    }

    /**
     * The type argument is ignored; only the order and item numbers are passed on to the history
     * menu.
     */
    private OnOrderListener   mOnOrderListener= (type, purVouchNo, vouchItemNo) -> HistoryMenuActivity.start(activity,purVouchNo,vouchItemNo);

}
