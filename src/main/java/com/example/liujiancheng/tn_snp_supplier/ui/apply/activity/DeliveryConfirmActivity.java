/*
 * Loads the list of delivery-confirmation rows from the server and lets the user narrow it by
 * order number (search view) or by day (date picker). The user ticks rows and opens the detail
 * screen, either for one row or for a set of ticked rows. initData drives every load and is called
 * on first layout, on pull-to-refresh, on resume, on search submit and on date choice. mBeanList
 * holds the last response, which item clicks and checkbox callbacks index by position. list holds
 * the ticked rows, and the button label and counter show its size.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryConfirmAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 送货单确认
 */
public class DeliveryConfirmActivity extends BaseActivity implements DeliveryConfirmAdapter.CheckInterface {

    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    CustomEmptyView mCustomEmptyView;
    MaterialSearchView mSearchView;
    TextView createMaterial;
    TextView totalCount;

    private DeliveryConfirmAdapter mConfirmAdapter;
    /**
     * Rows the user has ticked, in tick order; emptied whenever a non-empty result is loaded,
     * since its entries belong to the previous response.
     */
    private List<ApplyNoticeBean.ApplyBean> list = new ArrayList<>();

    /**
     * Rows of the last response; null until the first response arrives, so position-based
     * callbacks rely on a load having finished first.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;

    private String mTotalString = "";

    private int mTotalCount = 0;


    /**
     * Keeps only the day part, matching the picker, which offers year, month and day but no time
     * fields.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }



    /**
     * Empty strings mean no filter, so initData("", "", "") fetches the full list; the user comes
     * from the "user" preference. bindActivity ties the request to the activity lifecycle, the
     * call runs on the io scheduler and results come back on the main thread because they touch
     * views.
     */
    @SuppressLint("NewApi")
    private void initData(String orderNo, String time, String compCode) {

        RetrofitHelper.queryListInfo()
                .deliveryGetConfirmListInfo(PreferenceUtil.getString("user", ""), orderNo, time, compCode, "")
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Replaced before branching so clicks and ticks index the same data the new
                    // adapter will show.
                    mBeanList = bean.getData();
                    //当返回的状态码为0时 & 并且返回的数据条数不为空时
                    if (bean.getStatus() == 0 && mBeanList.size() > 0) {
                        // A new adapter is built on each load instead of updating the old one, so
                        // listeners must be set again each time.
                        mConfirmAdapter = new DeliveryConfirmAdapter(bean.getData());
                        mConfirmAdapter.setOnItemClickListener(mOnItemMenuClick);
                        mConfirmAdapter.setCheckInterface(this);
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        // Repeat loads would otherwise stack one divider decoration per load.
                        if (mRecyclerView.getItemDecorationCount() == 0)
                            mRecyclerView.addItemDecoration(new ListViewDecoration());
                        mRecyclerView.setAdapter(mConfirmAdapter);
                        heldEmptyView();
                    } else if (bean.getStatus() == 0 && (mBeanList.size() == 0)) {
                        ToastUtils.shortToast("当前暂无查询到此类订单信息");
                        // The old rows go with the old list, as clicks index mBeanList.
                        mRecyclerView.setAdapter(null);
                        // Status 0 makes initEmptyView hide the empty view, so an empty result
                        // shows only the toast over a blank list.
                        initEmptyView(bean.getStatus());
                    } else {
                        ToastUtils.shortToast("请求失败," + bean.getMessage());
                        // A non-zero status shows the error view after the list is cleared.
                        mRecyclerView.setAdapter(null);
                        initEmptyView(bean.getStatus());
                    }

                }, throwable -> {
                    // Passing 1 forces the error view; unlike the status branches, the current
                    // adapter is left in place.
                    initEmptyView(1);
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                });
    }

    /**
     * Resets the selection after a fresh list arrives: label and counter drop to 0, the spinner
     * stops and the empty view is hidden.
     */
    private void heldEmptyView() {
        list.clear();
        createMaterial.setText("创建送货单" + "(" + list.size() + ")");
        totalCount.setText("" + list.size());
        mConfirmAdapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
    }

    /**
     * Status 0 hides the view; any other value shows it with the load-failure text, so the
     * status-0 text is set but not seen.
     */
    private void initEmptyView(int status) {
        // 首次加载为空或失败时适配器尚未创建
        if (mConfirmAdapter != null) {
            mConfirmAdapter.notifyDataSetChanged();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText(status == 0 ? "没有查询到订单信息，请重试" : "加载失败~(≧▽≦)~啦啦啦.");
    }

    /**
     * Starts this screen with no extras; every filter starts empty.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DeliveryConfirmActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_confirm;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //设置title
        mToolbar.setTitle(R.string.the_delivery_confirm);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        //刷新页面
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData("", "", ""));

        //第一次进入页面的时候显示加载进度条
        mSwipeRefreshLayout.post(() -> {
            initData("", "", "");
            mSwipeRefreshLayout.setRefreshing(true);
        });

        //搜索按钮设置
        mSearchView.setHint("请输入订单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Searching filters by order number alone and clears the date and company filters;
                // returning false leaves the submit to the search view's own handling.
                initData(s, "", "");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pend_detailed, menu);
        MenuItem item = menu.findItem(R.id.id_action_search);
        // Handing the menu item to the search view lets a tap on it open the search bar.
        mSearchView.setMenuItem(item);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.id_action_date) {
            /**
             * 时间选择器
             */
            TimePickerView.Builder builder = new TimePickerView.Builder(activity, (date, v) -> initData("", getTime(date), ""));
            // Flags select year, month and day columns and hide hour, minute and second.
            builder.setType(new boolean[]{true, true, true, false, false, false});
            builder.setLabel("", "", "", "", "", "");
            builder.isCenterLabel(false);
            builder.setDividerColor(Color.DKGRAY);
            builder.setContentSize(21);
            builder.setDecorView(null);
            builder.build().show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 添加菜单监听
     */
    private OnItemMenuClick mOnItemMenuClick = (purchaseId, vouchItemNo, status, position, view, itemView) -> {
        if ("未查看".equals(status) || "已查看".equals(status) || "已回复交期".equals(status)) {
            ToastUtils.shortToast("当前订单状态不允许创建送货单，请确认后在操作");
        } else {
            // position indexes mBeanList, which matches the adapter only because each load sets
            // both together.
            if (mBeanList.get(position).getDelivFlag().equals("X")) {
                //结案标志为X时
                ToastUtils.shortToast("该订单已结案，请联系与你对接的禾润采购员！！！");
            } else {
                DeliveryConfirmDetailedActivity.start(activity, purchaseId, vouchItemNo);
            }
        }
    };

    @Override
    @SuppressLint("SetTextI18n")
    public void checkGroup(int position, boolean isChecked) {
        // Ticks map to rows by position in mBeanList; List.remove(Object) drops the first element
        // equal to that row.
        if (isChecked) {
            list.add(mBeanList.get(position));
        } else {
            list.remove(mBeanList.get(position));
        }
        createMaterial.setText("创建送货单" + "(" + list.size() + ")");
        totalCount.setText("" + list.size());
    }

    /**
     * Checks run in order: nothing ticked, mixed order numbers, blocked status or closed row; the
     * confirm dialog appears only if all pass.
     */
    void createMaterialLayout() {
        if (list.size() == 0) {
            ToastUtils.shortToast("请选择要提交的送货单");
        } else {
            //判断订单中的订单号是否相同
            Boolean oderNoJudge = true;
            // Row i is compared with rows i to size-1-i; with i = 0 this covers every row against
            // row 0, which is enough to tell if all match. For order numbers A, A, B, row 0
            // against row 2 differs, so the flag turns false.
            for (int i = 0; i < list.size(); i++) {
                for (int j = i; j < list.size() - i; j++) {
                    if (oderNoJudge) {
                        //采购单号不同 ——》提示信息
                        if (!list.get(i).getPurVouchNo().equals(list.get(j).getPurVouchNo())) {
                            oderNoJudge = false;
                            // break leaves only the inner loop; the false flag makes the remaining
                            // passes skip their comparisons.
                            break;
                        }
                    }
                }
            }
            if (!oderNoJudge) {
                ToastUtils.shortToast("当前暂不支持不同的订单号一起创建送货单，请重新选择");
            } else {
                //订单状态需符合要求，否则提示
                for (int i = 0; i < list.size(); i++) {
                    // The first ticked row that fails stops the whole submit, so no dialog is
                    // shown.
                    if ("未查看".equals(list.get(i).getOrderStatus()) || "已查看".equals(list.get(i).getOrderStatus()) || "已回复交期".equals(list.get(i).getOrderStatus())) {
                        ToastUtils.shortToast("当前订单状态不允许创建送货单，请确认后在操作");
                        return;
                    }else if(list.get(i).getDelivFlag().equals("X")) {
                        //结案标志为X时
                        ToastUtils.shortToast("该订单已结案，请联系与你对接的禾润采购员！！！");
                        return;
                    }
                }

                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                alertDialog.setMessage("总计:" + list.size() + "种送货单");
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "提交", (dialog, which) -> {
                    //修改确定button的默认事件
                    String vouchItemNos = "";
                    for (int i = 0; i < list.size(); i++) {
                        vouchItemNos += list.get(i).getVouchItemNo() + "-";
                    }
                    // The first row's order number stands for all rows, since the earlier check
                    // required them to be equal.
                    DeliveryConfirmDetailedActivity.start(activity,list.get(0).getPurVouchNo(), vouchItemNos.trim());
                });
                // The cancel button does nothing beyond the dialog's default dismissal.
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
                });

                alertDialog.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads the unfiltered list, dropping any search or date
        // filter.
        mSwipeRefreshLayout.setRefreshing(true);
        initData("", "", "");
    }
}
