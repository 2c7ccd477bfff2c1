/*
 * Shows the current user's storage-in records in a pull-to-refresh list, lets the user search them
 * by delivery order number, and deletes a record through a swipe-out button. Every load goes
 * through initData: the first show, pull-to-refresh, a search submit and a successful delete.
 * initData fetches on an IO thread, then on the main thread either fills the adapter or shows the
 * error empty view. mInventoryLocationBean holds the last loaded list and is the same list given
 * to the adapter, so the delete dialog and request read the record at the swiped position.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.inventoryLocationListBean;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ApplyStorageOrderAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle.RxLifecycle;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyStorageOrderActivity extends BaseActivity {

    /**
     * Package-private so ApplyStorageOrderActivity_ViewBinding can assign these from the layout
     * views and null them on unbind.
     */
    Toolbar mToolbar;
    SwipeRefreshLayout mSwipeRefreshLayout;
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    CustomEmptyView mCustomEmptyView;
    MaterialSearchView mSearchView;

    //适配器
    private ApplyStorageOrderAdapter mOrderAdapter;

    /**
     * Holds the list from the last load with status 0, and is null until then. Each later
     * successful load replaces it instead of merging, and a failed load leaves it and the adapter
     * as they were.
     */
    private List<inventoryLocationListBean.inventoryLocationBean> mInventoryLocationBean;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ApplyStorageOrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_storage_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mToolbar.setTitle("入库查询");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh always reloads with an empty keyword, which drops any search term
        // submitted earlier.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            initData("");
        });
        // Posted to the view's queue so it runs after the current UI pass. It turns the spinner on
        // and starts the first load with an empty keyword.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData("");
        });

        mSearchView.setHint("请输入交货单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The spinner is turned on by hand here because only the swipe gesture sets it by
                // itself. Returning false leaves MaterialSearchView to apply its own submit
                // handling.
                mSwipeRefreshLayout.setRefreshing(true);
                initData(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        mOrderAdapter = new ApplyStorageOrderAdapter();

        // The swipe menu creator and click listener are field initializers, so they already exist
        // by the time they are registered here.
        mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        mSwipeMenuRecyclerView.setAdapter(mOrderAdapter);

    }

    //初始化数据
    private void initData(String Keyword) {
        // Sends the stored "user" preference (an empty string if it is absent) and the keyword.
        // The RxLifecycle binding unsubscribes at the activity's lifecycle end. Status 0 means
        // success; any other status, or a thrown error, shows a toast and the error empty view.
        RetrofitHelper.queryListInfo().queryInventoryLocation(PreferenceUtil.getString("user", ""), Keyword)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        inventoryLocationListBean -> {
                            if (inventoryLocationListBean.getStatus() == 0) {
                                mInventoryLocationBean = inventoryLocationListBean.getData();
                                mOrderAdapter.setInfo(mInventoryLocationBean);
                                mOrderAdapter.notifyDataSetChanged();
                                heldEmptyView();
                            } else {
                                ToastUtils.shortToast("请求数据失败，" + inventoryLocationListBean.getMessage());
                                initEmptyView();
                            }

                        }, throwable -> {
                            initEmptyView();
                            ToastUtils.shortToast("请求数据异常," + throwable.getMessage());
                        }
                );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_general_layout, menu);
        // Links the toolbar search action to the search view, so tapping the action opens the
        // search bar.
        MenuItem item = menu.findItem(R.id.id_action_search);
        mSearchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * 创建菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // Adds a single delete button on the right of every row, so menuPosition 0 in the click
        // listener is always that button. Its width comes from the menu_width dimension and its
        // height fills the row.
        int width = getResources().getDimensionPixelOffset(R.dimen.menu_width);

        SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
        deleteItem.setBackgroundDrawable(R.drawable.shape_msg_btn_white);
        deleteItem.setImage(R.mipmap.delete);
        deleteItem.setText("删除");
        deleteItem.setTextColor(Color.RED);
        deleteItem.setTextSize(16);
        deleteItem.setWidth(width);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * 菜单点击监听
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable menuBridge, int position, int menuPosition, int direction) {
            // Closes the menu at once; the record is only deleted if the user confirms the dialog
            // that upload opens.
            if (menuPosition == 0) {
                upload(position);// 删除
                menuBridge.smoothCloseMenu();
            }

        }
    };


    //确认删除对话框
    private void upload(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog alertDialog = builder.create();
        // The position comes from the swipe click and indexes mInventoryLocationBean, the list the
        // adapter shows.
        alertDialog.setMessage("当前入库单号 " + mInventoryLocationBean.get(position).getDelivOrderNo() + ",确定删除吗 ???");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialogInterface, i) -> {
            uploadNo(position);
        });
        // The negative button does nothing, so the list stays as it is.
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "不想删除了", (dialogInterface, i) -> {
        });
        alertDialog.show();
    }

    //从服务器删除数据
    private void uploadNo(int position) {
        // The last two arguments make it non-cancelable, so the user waits for the request. The
        // success callback and the error callback both dismiss it.
        ProgressDialog progressDialog = ProgressDialog.show(activity, "提示:", "正在删除...", false, false);
        // The server key is the delivery order number and the item number joined by a hyphen, e.g.
        // order A100 with item 20 gives "A100-20".
        String params = mInventoryLocationBean.get(position).getDelivOrderNo() + "-" + mInventoryLocationBean.get(position).getItemNo();
        RetrofitHelper.upLoadListInfo().removeInventory(params)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            progressDialog.dismiss();
                            // On success the whole list is reloaded with an empty keyword instead
                            // of the row being dropped locally, which also clears an active
                            // search.
                            if (s.getStatus() == 0) {
                                ToastUtils.shortToast("删除数据成功");
                                //重新显示数据
                                initData("");
                            } else {
                                ToastUtils.shortToast("删除数据失败哦，" + s.getData());
                            }
                        }
                        , throwable -> {
                            progressDialog.dismiss();
                            ToastUtils.shortToast("删除数据异常哦，" + throwable.getMessage());
                        }
                );

    }

    /**
     * Used when a load succeeds: stops the spinner and hides the empty view so the list shows.
     */
    private void heldEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
        mOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Used when a load fails: stops the spinner and shows the error image and text in the empty
     * view.
     */
    private void initEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mOrderAdapter.notifyDataSetChanged();
    }


}
