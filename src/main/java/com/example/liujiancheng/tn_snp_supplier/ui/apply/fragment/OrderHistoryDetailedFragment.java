/*
 * Shows the details of one order line: a static factory records a voucher number and an item
 * number, and view setup requests that line from the server. The text views are filled from the
 * first record returned, or an error view replaces them if the request fails. The two keys live in
 * static fields, so the shared instance queries with whatever the latest getInstance call stored.
 * OrderHistoryDetailedFragment_ViewBinding fills and clears the view fields.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Intro 订单详情
 */
public class OrderHistoryDetailedFragment extends BaseFragment {
    @SuppressLint("StaticFieldLeak")
    protected static OrderHistoryDetailedFragment mHistoryDetailedFragment;
    CustomEmptyView mCustomEmptyView;
    LinearLayout mLinearLayout;
    TextView pendNumOrder;
    TextView pendDateNow;
    TextView pendStatueNow;
    TextView pendRequestUser;
    TextView pendCompanyAddress;
    TextView pendHangNum;
    TextView pendOrderType;
    TextView pendProductDescribe;
    TextView pendFactoryName;
    TextView pendUnitPrice;
    TextView pendOrderNumber;
    TextView pendDispatchUnit;
    TextView pendArrivalDate;
    TextView pendOtherRemark;
    /**
     * Query keys written by getInstance and read by initData; being static, each getInstance call
     * overwrites them for the shared instance.
     */
    private static String purVouchNo, vouchItemNo;

    /**
     * The keys are stored before the instance is returned, so a later call changes what an
     * existing instance loads the next time initData runs.
     */
    public static OrderHistoryDetailedFragment getInstance(String pur, String voch) {
        purVouchNo = pur;
        vouchItemNo = voch;
        if (mHistoryDetailedFragment == null) {
            mHistoryDetailedFragment = new OrderHistoryDetailedFragment();
        }
        return mHistoryDetailedFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_history_detailed;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        initData();
    }

    /**
     * 有网络
     *
     * @param getBean 通知引用实体
     */
    private void heldEmptyView(ApplyNoticeBean.ApplyBean getBean) {
        // Hides the error view and reveals the detail layout, undoing initEmptyView if an earlier
        // load failed.
        mCustomEmptyView.setVisibility(View.GONE);
        mLinearLayout.setVisibility(View.VISIBLE);
        pendNumOrder.setText(getBean.getPurVouchNo());
        pendDateNow.setText(getBean.getSapCreated());
        pendStatueNow.setText(getBean.getVouchTypeTxt());
        pendRequestUser.setText(getBean.getSapCreatedBy());
        pendCompanyAddress.setText(getBean.getCompanyTxt());
        //行号
        pendHangNum.setText(getBean.getVouchItemNo());
        pendOrderType.setText(getBean.getVouchTypeTxt());
        pendProductDescribe.setText(getBean.getMatText());
        pendFactoryName.setText(getBean.getFactoryId());
        pendUnitPrice.setText(getBean.getTaxPrice());
        pendOrderNumber.setText(getBean.getOrderQuantity());
        //单位
        pendDispatchUnit.setText(getBean.getOrderUnit());
        pendArrivalDate.setText(getBean.getReqDelivDate());
        //其他标记text;
        pendOtherRemark.setText(getBean.getItemText());
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Sends the user name saved under "user" (empty if absent), the voucher number, two empty
        // filters and the item number. The call runs on the IO scheduler and results arrive on the
        // main thread, where views may be touched. RxLifecycle ends the subscription with the
        // fragment's lifecycle.
        RetrofitHelper.queryListInfo().historyGetOrderDetailedListInfo(PreferenceUtil.getString
                ("user", ""), purVouchNo, "", "", vouchItemNo).compose(RxLifecycle
                .bindFragment(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getInfo -> heldEmptyView(getInfo.getData().get(0)), throwable -> {
                    // On any error, the message appears in a short toast before the error view is
                    // shown.
                    ToastUtils.shortToast("加载数据失败," + throwable.getMessage());
                    initEmptyView();
                });
    }

    /**
     * 加载失败
     */
    private void initEmptyView() {
        mLinearLayout.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }
}
