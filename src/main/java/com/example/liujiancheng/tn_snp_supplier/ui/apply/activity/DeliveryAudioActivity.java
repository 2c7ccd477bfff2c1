/*
 * Fetches the signed-in user's pending delivery rows, groups them by purchase voucher number into
 * an expandable checklist, and lets the user either forward the chosen rows to a detail screen or
 * cancel them. initData runs the request on an IO thread and delivers the result on the main
 * thread. On a non-empty success, initInspection builds groups and mListMap, which the adapter,
 * the check callbacks, calulate and both submit paths all read. Every checkbox change returns
 * through CheckInterface, and calulate recounts the chosen rows into mTotalCount. The footer,
 * toolbar and confirmation dialogs show that count, and both submit paths refuse to run while it
 * is zero.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.bean.BatteryBean;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryAudioAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliveryAudioActivity extends BaseActivity implements DeliveryAudioAdapter.CheckInterface {

    /**
     * View fields are package-private so the binding class in this package can assign them; they
     * stay null until binding runs and again after unbind.
     */
    Toolbar mToolbar;
    PtrFrameLayout mPtrFrameLayout;
    ExpandableListView mExpandableListView;
    LinearLayout llCart;
    LinearLayout emptyShopCart;
    TextView totalPrice;
    TextView goPay;
    TextView cancelToPlay;
    LinearLayout orderInfo;
    MaterialSearchView mSearchView;
    private AlertDialog dialog;

    public final String TAG = DeliveryAudioActivity.class.getSimpleName();

    private DeliveryAudioAdapter mAudioAdapter;
    /**
     * Number of chosen rows as last computed by calulate; goPayLayout and cancelToPlay treat zero
     * as nothing selected.
     */
    private int mTotalCount = 0;
    /**
     * Keys are group names, which are voucher numbers, and each value holds that voucher's rows;
     * it is built with groups in initInspection and is null until the first non-empty successful
     * response.
     */
    private Map<String, List<ApplyNoticeBean.ApplyBean>> mListMap;
    /**
     * One entry per distinct voucher number, in the order each first appears in the response.
     */
    private List<BatteryBean> groups;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_audio;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("待审核(" + 0 + ")");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
        // Loads the unfiltered list straight away; later pulls reload it with the same empty
        // filters.
        initData("", "");

        // The classic header is both the drawn header view and a UI handler, so it is registered
        // twice and shows pull and refresh states.
        final PtrClassicDefaultHeader headerView = new PtrClassicDefaultHeader(activity);
        headerView.setPadding(PtrLocalDisplay.dp2px(20.0F),
                PtrLocalDisplay.dp2px(20.0F),
                0,
                0);
        mPtrFrameLayout.setHeaderView(headerView);
        mPtrFrameLayout.addPtrUIHandler(headerView);
        mPtrFrameLayout.autoRefresh();
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The load is posted to the view's queue; heldEmptyView or initEmptyView calls
                // refreshComplete when the response or error arrives, which ends the spinner.
                mPtrFrameLayout.post(() -> {
                    initData("", "");
                });
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * 计算总数
     */
    @SuppressLint("SetTextI18n")
    private void calulate() {
        // Starts from zero and counts every chosen row across all groups; each group name has a
        // list because getMapList puts one per group.
        mTotalCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            BatteryBean group = groups.get(i);
            List<ApplyNoticeBean.ApplyBean> childs = mListMap.get(group.getGroupName());
            for (int j = 0; j < childs.size(); j++) {
                ApplyNoticeBean.ApplyBean child = childs.get(j);
                if (child.isChoosed()) {
                    mTotalCount++;
                }
            }
        }
        // Footer total, both buttons and the title all show the same count; for example, two
        // chosen rows under one voucher and one under another give 3.
        totalPrice.setText(mTotalCount + "");
        mAudioAdapter.notifyDataSetChanged();
        goPay.setText("审核(" + mTotalCount + ")");
        cancelToPlay.setText("取消审核(" + mTotalCount + ")");
        mToolbar.setTitle("待审核(" + mTotalCount + ")");
    }

    /**
     * Makes one BatteryBean per row, keyed by voucher number and starting with all three flags
     * false. It then drops later duplicates so only the first occurrence of each voucher survives,
     * in input order: vouchers A, B, A, C give groups A, B, C.
     */
    private List<BatteryBean> getGroupMenu(List<ApplyNoticeBean.ApplyBean> copyList) {
        List<BatteryBean> list = new ArrayList<>();
        for (int i = 0; i < copyList.size(); i++) {
            list.add(new BatteryBean(copyList.get(i).getRow_id(), copyList.get(i).getPurVouchNo(), copyList.get(i).getSapCreated(), false, false, false));
        }
        for (int i = 0; i < list.size(); i++) {
            // Scanning j downward from the end means a removal never shifts an index that still
            // has to be checked.
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getGroupName().equals(list.get(i).getGroupName())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * For each group, collects the rows whose voucher number matches, in response order; with rows
     * A1, B1, A2 this gives A to [A1, A2] and B to [B1]. Every group gets a non-empty list because
     * each group name came from a row.
     */
    private Map<String, List<ApplyNoticeBean.ApplyBean>> getMapList(List<BatteryBean> groupList, List<ApplyNoticeBean.ApplyBean> copyList) {
        Map<String, List<ApplyNoticeBean.ApplyBean>> mListMaps = new HashMap<>();
        for (int i = 0; i < groupList.size(); i++) {
            List<ApplyNoticeBean.ApplyBean> list = new ArrayList<>();
            for (int j = 0; j < copyList.size(); j++) {
                if (groupList.get(i).getGroupName().equals(copyList.get(j).getPurVouchNo())) {
                    list.add(copyList.get(j));
                }
            }
            mListMaps.put(groupList.get(i).getGroupName(), list);
        }
        return mListMaps;
    }

    /**
     * Called by the adapter when a group box changes; it sets every row in that group to the same
     * state, then calulate recounts and refreshes the list.
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        BatteryBean group = groups.get(groupPosition);
        List<ApplyNoticeBean.ApplyBean> childs = mListMap.get(group.getGroupName());
        for (int j = 0; j < childs.size(); j++) {
            childs.get(j).setChoosed(isChecked);
        }
        mAudioAdapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * Compares each row in the group with isChecked, so the group is ticked only when all of its
     * rows share that state. For example, ticking the last unticked of three rows ticks the group,
     * while unticking any one row clears it.
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        boolean allChildSameState = true;
        BatteryBean group = groups.get(groupPosition);
        List<ApplyNoticeBean.ApplyBean> childs = mListMap.get(group.getGroupName());
        for (int i = 0; i < childs.size(); i++) {
            ApplyNoticeBean.ApplyBean child = childs.get(i);
            if (child.isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {
            group.setChoosed(isChecked);
        } else {
            group.setChoosed(false);
        }
        mAudioAdapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * Ends the refresh, shows the list footer and order panel, hides the placeholder, and recounts
     * against the newly built rows.
     */
    private void heldEmptyView() {
        mPtrFrameLayout.refreshComplete();
        orderInfo.setVisibility(View.VISIBLE);
        llCart.setVisibility(View.VISIBLE);
        calulate();
        emptyShopCart.setVisibility(View.GONE);
    }

    /**
     * Ends the refresh, shows zero in the title and total, and swaps the list panels for the empty
     * placeholder.
     */
    private void initEmptyView() {
        mPtrFrameLayout.refreshComplete();
        mToolbar.setTitle("待审核(" + 0 + ")");
        totalPrice.setText("0");
        orderInfo.setVisibility(View.GONE);
        llCart.setVisibility(View.GONE);
        emptyShopCart.setVisibility(View.VISIBLE);
    }

    /**
     * The group and order arguments go to the request as filters together with the stored user
     * name, which defaults to an empty string. The lifecycle binding ends the subscription with
     * the activity's lifecycle.
     */
    private void initData(String group, String order) {
        RetrofitHelper.queryListInfo()
                .deliveryGetAudioListInfo(PreferenceUtil.getString("user", ""), group, order)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAuditListBean -> {
                    // Status 0 with rows shows the groups. An empty list or another status shows
                    // the placeholder instead.
                    if ((mAuditListBean.getStatus() == 0) && (mAuditListBean.getData().size() > 0)) {
                        initInspection(mAuditListBean.getData());
                        heldEmptyView();
                    } else if ((mAuditListBean.getStatus() == 0) && (mAuditListBean.getData().size() == 0)) {
                        ToastUtils.shortToast(",当前暂无订单的入库，快去采购啦");
                        initEmptyView();
                    } else {
                        ToastUtils.shortToast("请求失败," + mAuditListBean.getMessage());
                        initEmptyView();
                    }
                }, throwable -> {
                    // A transport or parsing error takes the same placeholder path as a failed
                    // status.
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                    initEmptyView();
                });
    }

    /**
     * Each successful load rebuilds groups, the map and a new adapter, so any earlier selection is
     * dropped; the scroll and search listeners are installed again on each load as well.
     */
    private void initInspection(List<ApplyNoticeBean.ApplyBean> copyList) {
        groups = getGroupMenu(copyList);
        mListMap = getMapList(groups, copyList);
        mAudioAdapter = new DeliveryAudioAdapter(groups, mListMap, activity);
        mAudioAdapter.setCheckInterface(this);
        //去除Google的侧边栏
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.setDivider(getResources().getDrawable(R.color.colorPrimary));
        mExpandableListView.setAdapter(mAudioAdapter);
        // Every group is expanded so all rows are visible without tapping.
        for (int i = 0; i < mAudioAdapter.getGroupCount(); i++) {
            mExpandableListView.expandGroup(i);
        }
        mExpandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int fistVisiablePosition = view.getFirstVisiblePosition();
                View firstView = view.getChildAt(firstVisibleItem);
                Log.i("TAG", "childCount=" + view.getChildCount());
                // When no child view sits at that index, top is -1, which keeps pull-to-refresh
                // disabled.
                int top = firstView != null ? firstView.getTop() : -1;
                Log.i("TAG", "firstVisiableItem=" + firstVisibleItem + ",fistVisiablePosition=" + fistVisiablePosition + ",firstView=" + firstView + ",top=" + top);
                // pull-to-refresh only while the list is scrolled to the very top
                if (firstVisibleItem == 0 && top == 0) {
                    mPtrFrameLayout.setEnabled(true);
                } else {
                    mPtrFrameLayout.setEnabled(false);
                }
            }
        });
        mSearchView.setHint("请输入订单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submitted query is sent as the group filter and reloads the list; returning
                // false leaves the event to the search view's default handling.
                initData(s, "");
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
        getMenuInflater().inflate(R.menu.menu_general_layout, menu);
        MenuItem searchItem = menu.findItem(R.id.id_action_search);
        // Attaching the menu item lets the toolbar's search action open the search view.
        mSearchView.setMenuItem(searchItem);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DeliveryAudioActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Click target for go_pay, wired by the binding class. With nothing chosen it only shows a
     * toast; otherwise a confirmation dialog shows the count, and confirming runs
     * startIntentActivity.
     */
    void goPayLayout() {
        if (0 == mTotalCount) {
            ToastUtils.shortToast("请选择要提交的订单");
        } else {
            dialog = new AlertDialog.Builder(activity).create();
            dialog.setMessage("总计:" + mTotalCount + "种订单，");
            // The negative button only dismisses the dialog.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "提交", (dialogInterface, i) -> startIntentActivity());
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialogInterface, i) -> {
            });
            dialog.show();
        }
    }

    /**
     * 跳转新界面
     */
    private void startIntentActivity() {
        // Gathers the voucher number of each chosen row and appends each item number followed by
        // "-" to cateNo; items 10 and 20 give "10-20-".
        String orderNo, cateNo = "";
        List<String> mOrderList = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            BatteryBean group = groups.get(i);
            List<ApplyNoticeBean.ApplyBean> childs = mListMap.get(group.getGroupName());
            for (int j = 0; j < childs.size(); j++) {
                ApplyNoticeBean.ApplyBean child = childs.get(j);
                if (child.isChoosed()) {
                    mOrderList.add(child.getPurVouchNo());
                    cateNo += child.getVouchItemNo() + "-";
                }
            }
        }
        Boolean isSameOrder = true;
        // On the pass with k equal to 0, every entry is compared with the first, so any differing
        // voucher clears the flag: A, A, B fails at B.
        for (int k = 0; k < mOrderList.size(); k++) {
            for (int i = k; i < mOrderList.size() - k; i++) {
                if (isSameOrder && !mOrderList.get(k).equals(mOrderList.get(i))) {
                    isSameOrder = false;
                    break;
                }
            }
        }
        if (isSameOrder) {
            // Relies on goPayLayout having seen a nonzero count, so the list holds at least one
            // entry.
            orderNo = mOrderList.get(0);
        } else {
            ToastUtils.shortToast("当前暂不支持不同的订单号一起创建送货单，请重新选择");
            return;
        }
        // Only the single voucher number and the joined item numbers are passed on to the detail
        // screen.
        DeliveryAudioDetailedActivity.start(activity, orderNo, cateNo);
    }

    /**
     * Click target for cancel_to_play; it follows the same zero check and confirmation as
     * goPayLayout, and confirming runs startIntentCancelPlay.
     */
    void cancelToPlay() {
        if (0 == mTotalCount) {
            ToastUtils.shortToast("请选择要取消审核的订单");
        } else {
            dialog = new AlertDialog.Builder(activity).create();
            dialog.setMessage("总计:" + mTotalCount + "种订单，");
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "提交", (dialogInterface, i) -> startIntentCancelPlay());
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialogInterface, i) -> {
            });
            dialog.show();
        }
    }

    /**
     * @desc 取消审核
     */
    private void startIntentCancelPlay() {
        // Builds one "voucher-item," entry per chosen row; for example, A-10,A-20,B-5, with a
        // trailing comma.
        String cancelPlanLists = "";
        for (int i = 0; i < groups.size(); i++) {
            BatteryBean group = groups.get(i);
            List<ApplyNoticeBean.ApplyBean> childs = mListMap.get(group.getGroupName());
            for (int j = 0; j < childs.size(); j++) {
                ApplyNoticeBean.ApplyBean child = childs.get(j);
                if (child.isChoosed()) {
                    cancelPlanLists += child.getPurVouchNo() + "-" + child.getVouchItemNo() + ",";
                }
            }
        }
        Log.i(TAG, cancelPlanLists);
        RetrofitHelper.upLoadListInfo()
                .applyCancelDeliveryPlansListInfo(cancelPlanLists)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRtnBean -> {
                    // Status 0 means the cancel succeeded; the list is then reloaded, which
                    // rebuilds the groups and clears the selection. Any other status shows the
                    // returned data in the toast.
                    if (mRtnBean.getStatus() == 0) {
                        ToastUtils.shortToast("取消审核成功");
                        mPtrFrameLayout.autoRefresh();
                        initData("", "");
                    } else {
                        ToastUtils.shortToast("取消审核失败," + mRtnBean.getData());
                    }
                }, throwable -> {
                    Log.e(TAG, "取消审核失败", throwable);
                    ToastUtils.shortToast("取消审核失败," + throwable.getMessage());
                });
    }
}
