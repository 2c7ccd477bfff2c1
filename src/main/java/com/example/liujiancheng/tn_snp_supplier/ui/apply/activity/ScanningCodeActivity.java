package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ScanningListBean;
import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemScanningClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ScanningCodeAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 扫码入库: the delivery found by a scanned (or typed) QR code, with its items. The checked items,
 * or all items of a tapped one's delivery, go on to ScanningCodeDetaileActivity to be stored.
 */
public class ScanningCodeActivity extends BaseActivity implements ScanningCodeAdapter.CheckInterface {
    Toolbar mToolbar;
    ExpandableListView mExpandableListView;
    CustomEmptyView mCustomEmptyView;
    MaterialSearchView mSearchView;
    TextView go_pay;
    TextView total_price;
    private List<ScanningListBean.ScanningBean> mGroups = new ArrayList<>();
    private Map<String, List<ScanningListBean.ScanningItemBean>> mItems = new HashMap<>();
    private ScanningCodeAdapter mScanningCodeAdapter;

    //the item's fields are filled in on the detail screen
    private OnItemScanningClickListener mOnItemScanningClickListener = (clickType, groupPosition, childPosition, view, value) ->
            showDetaile(groupPosition, mItems.get(mGroups.get(groupPosition).getDelivOrderNo()));

    public static void start(Activity activity, String qr) {
        activity.startActivity(new Intent(activity, ScanningCodeActivity.class).putExtra(TnSapConst.QRSCAN, qr));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scanning_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("扫码入库");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mSearchView.setHint("请输入送货单二维码进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                initData(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        mScanningCodeAdapter = new ScanningCodeAdapter(mGroups, mItems, activity);
        mScanningCodeAdapter.setCheckInterface(this);
        mScanningCodeAdapter.setOnItemClickListener(mOnItemScanningClickListener);
        mExpandableListView.setAdapter(mScanningCodeAdapter);
        initData(getIntent().getStringExtra(TnSapConst.QRSCAN));
    }

    //按二维码查询送货单
    private void initData(String qr) {
        RetrofitHelper.queryListInfo().scanningCodeGetListInfo(qr)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getStatus() == 0) {
                        mGroups.clear();
                        mItems.clear();
                        mGroups.add(bean.getData());
                        mItems.put(bean.getData().getDelivOrderNo(), bean.getData().getDeliveryItem());
                        calulate();
                        mExpandableListView.expandGroup(0);
                        heldEmptyView();
                    } else {
                        ToastUtils.shortToast("请求数据失败," + bean.getMessage());
                        initEmptyView();
                    }
                }, throwable -> {
                    ToastUtils.shortToast("请求数据异常," + throwable.getMessage());
                    initEmptyView();
                });
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        for (ScanningListBean.ScanningItemBean item : mItems.get(mGroups.get(groupPosition).getDelivOrderNo())) {
            item.setCheck(isChecked);
        }
        calulate();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        boolean all = true;
        for (ScanningListBean.ScanningItemBean item : mItems.get(mGroups.get(groupPosition).getDelivOrderNo())) {
            all &= item.isCheck();
        }
        mGroups.get(groupPosition).setCheck(all);
        calulate();
    }

    //勾选的行数
    private void calulate() {
        int count = 0;
        for (List<ScanningListBean.ScanningItemBean> items : mItems.values()) {
            for (ScanningListBean.ScanningItemBean item : items) {
                if (item.isCheck()) count++;
            }
        }
        total_price.setText(String.valueOf(count));
        go_pay.setText("去入库(" + count + ")");
        mScanningCodeAdapter.notifyDataSetChanged();
    }

    //勾选的行去入库
    void goUploadInfo() {
        for (int i = 0; i < mGroups.size(); i++) {
            List<ScanningListBean.ScanningItemBean> checked = new ArrayList<>();
            for (ScanningListBean.ScanningItemBean item : mItems.get(mGroups.get(i).getDelivOrderNo())) {
                if (item.isCheck()) checked.add(item);
            }
            if (!checked.isEmpty()) {
                showDetaile(i, checked);
                return;
            }
        }
        ToastUtils.shortToast("请选择入库单再提交");
    }

    private void showDetaile(int groupPosition, List<ScanningListBean.ScanningItemBean> items) {
        mGroups.get(groupPosition).setDeliveryItem(items);
        ScanningCodeDetaileActivity.mScanningBean = mGroups.get(groupPosition);
        ScanningCodeDetaileActivity.start(activity);
    }

    private void heldEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        mExpandableListView.setVisibility(View.VISIBLE);
    }

    private void initEmptyView() {
        mExpandableListView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_general_layout, menu);
        MenuItem item = menu.findItem(R.id.id_action_search);
        mSearchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }
}
