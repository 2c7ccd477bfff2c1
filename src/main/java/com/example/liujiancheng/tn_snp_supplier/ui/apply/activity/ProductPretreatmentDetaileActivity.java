/*
 * Shows the delivery-order lines fetched for the order number passed to start, lets the user pick
 * rows and edit each picked row's quantity, storage location and move type, then checks the picked
 * rows and submits them. initView loads the list through initData, whose success replaces the
 * adapter and clears the selection. The adapter calls back into mOnItemMenuClick,
 * mOnMenuClickListener and checkChild, which write straight into the shared ApplyBean objects.
 * checkBeanList holds those same objects, so edits made after a row is ticked still reach
 * setPayClick. setPayClick turns the picked rows into one string and hands it to
 * initDeliveryCount, which finishes the screen on success.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnDetaileClick;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnMenuClickListener;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.bean.LocationListBean;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.PretreatmentDetaileAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.DiaLogUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @Description:产品预入库订单明细
 */
public class ProductPretreatmentDetaileActivity extends BaseActivity implements PretreatmentDetaileAdapter.CheckInterface {


    Toolbar mToolbar;
    CustomEmptyView mCustomEmptyView;
    RecyclerView mRecyclerView;
    TextView go_pay;
    TextView total_price;
    LinearLayout add_linear;
    /**
     * Rows of the current order as returned by the server; null until the first successful load.
     */
    private List<ApplyNoticeBean.ApplyBean> mApplyBeanList;
    private PretreatmentDetaileAdapter mDetaileAdapter;
    /**
     * Picked rows, in the order they were ticked; they are the same objects as in mApplyBeanList,
     * not copies.
     */
    private List<ApplyNoticeBean.ApplyBean> checkBeanList;
    private ProgressDialog progressDialog;
    /**
     * Quantity shown in the open edit dialog; reset each time a dialog opens and changed by its
     * plus and minus buttons.
     */
    private Double count;

    //选择移动类别
    private Dialog dialog;
    /**
     * The only move-type choice offered in showMoveTypeDialog.
     */
    private String[] title = new String[]{"101"};

    /**
     * The extra key set here is the one initData reads to query the order.
     */
    public static void start(Activity activity, String delivOrderNo) {
        activity.startActivity(new Intent(activity, ProductPretreatmentDetaileActivity.class).putExtra("delivOrderNo", delivOrderNo));
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_product_pretreatment_detaile;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        mToolbar.setTitle(R.string.the_delivery_note_detailed);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener((view) -> finish());
        checkBeanList = new ArrayList<>();
        //初始化数据
        initData();

        // Three-column grid whose span per position comes from the adapter; the lookup is only
        // queried once an adapter is attached, which happens in initData at the same moment
        // mDetaileAdapter is assigned.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mDetaileAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(manager);

        // throttleFirst passes the first click and drops any further clicks in the next two
        // seconds, so a double tap cannot submit twice.
        RxView.clicks(go_pay).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                setPayClick();
            }
        });

    }

    //校验勾选的数据，然后提交
    void setPayClick() {
        // Each picked row becomes "delivOrderNo-itemNo-orderQuantity-location-orderUnit-moveType,"
        // so the string ends with a comma; for example rows A/10 and A/20 give "A-10-…,A-20-…,".
        String deliver_string = "";
        for (int i = 0; i < checkBeanList.size(); i++) {
            deliver_string += checkBeanList.get(i).getDelivOrderNo() + "-" +
                    checkBeanList.get(i).getItemNo() + "-" +
                    checkBeanList.get(i).getOrderQuantity() + "-" +
                    checkBeanList.get(i).getLocation() + "-" +
                    checkBeanList.get(i).getOrderUnit() + "-" +
                    checkBeanList.get(i).getMoveType() + ",";
        }

        String apply_string = "";

        // With nothing picked no validation runs and the user is asked to pick rows first.
        if (checkBeanList.size() != 0) {
            // Any break leaves canSubmit false and stops the loop at the first bad row. A row that
            // passes sets it true.
            boolean canSubmit = false;
            // The rows short of their lack limit; the user confirms them before anything is sent.
            String lack_string = "";
            // Rows are checked in tick order: location first, then quantity, then the over-receipt
            // limit; the first failure's message is the one shown.
            for (int j = 0; j < checkBeanList.size(); j++) {
                //判断是否有库位或数量没有填写
                if (checkBeanList.get(j).getLocation().equals("")) {
                    canSubmit = false;
                    apply_string = "请选择当前库位在提交";
                    break;
                } else if (checkBeanList.get(j).getOrderQuantity() == null) {
                    canSubmit = false;
                    apply_string = "请填写数量在提交";
                    break;
                } else {
                    // An empty quantity counts as 0.0 here, so it passes the upper limit and is
                    // then judged by the shortage check.
                    double order_num = Double.parseDouble(checkBeanList.get(j).getOrderQuantity().equals("") ? "0.0" : checkBeanList.get(j).getOrderQuantity());
                    //限制预入库数量不能超过送货单的数量
                    double Files_num = Double.parseDouble(checkBeanList.get(j).getDelivQty().equals("") ? "0.0" : checkBeanList.get(j).getDelivQty());  //凭证数量
                    double AddedLimit = Double.parseDouble(checkBeanList.get(j).getExcessiveLimit());  //超收限额
                    //超收限额数量
                    double one = 1;
                    // Upper bound is delivered quantity times (1 + excessive limit percent); e.g.
                    // delivQty 100 and limit 10 allow up to 110, so 111 is rejected.
                    if ((Files_num * ((AddedLimit / 100) + one) < order_num)) {
                        apply_string = "预入库数量已达到上限，请重新填写";
                        canSubmit = false;
                        break;
                    } else {
                        double lackLimit = Double.parseDouble(checkBeanList.get(j).getLackLimit());   //短缺限额
                        //当前的限额-- 预计入库数量<送货的数量，提示用户
                        if ((order_num) < ((Files_num) * (1 - (lackLimit / 100)))) {
                            lack_string += "送货单号:" + checkBeanList.get(j).getDelivOrderNo() + "行号:" + checkBeanList.get(j).getItemNo() + "入库数量不足，";
                        }
                    }
                    canSubmit = true;
                }
            }
            // Shortages need a confirmation dialog and submit only if its positive button is
            // chosen; without shortages the string is sent at once.
            if (canSubmit && !lack_string.equals("")) {
                // Copied into a final local because the lambda below cannot capture
                // deliver_string, which is reassigned in the loop.
                String deliver = deliver_string;
                DiaLogUtil.showNormalStringDialog(activity, lack_string + "请确定是否入库？？？", (dialog, which) -> initDeliveryCount(deliver), null);
            } else if (canSubmit) {
                initDeliveryCount(deliver_string);
            } else {
                ToastUtils.shortToast(apply_string);
            }
        } else {
            ToastUtils.shortToast("请选择当前数据在提交");
        }

    }

    private void initData() {
        //送货单查询详情
        RetrofitHelper.queryListInfo().queryPreStorageList(PreferenceUtil.getString("user", ""), getIntent().getStringExtra("delivOrderNo"))
                .compose(RxLifecycle.bindActivity(lifecycleSubject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
            // Status 0 means success; any other status, or an error, switches to the empty view
            // instead of the list.
            if (bean.getStatus() == 0) {
                mApplyBeanList = bean.getData();
                // A fresh adapter is built on every load and gets all three callbacks before it is
                // attached.
                mDetaileAdapter = new PretreatmentDetaileAdapter(mApplyBeanList);
                mDetaileAdapter.setOnItemMenuClick(mOnItemMenuClick);
                mDetaileAdapter.setOnMenuClickListener(mOnMenuClickListener);
                mDetaileAdapter.setCheckInterface(this);
                mRecyclerView.setAdapter(mDetaileAdapter);
                mDetaileAdapter.notifyDataSetChanged();

                //将勾选重置0
                checkBeanList.clear();
                go_pay.setText("去入库" + "(0)");
                total_price.setText(0 + "");
                heldEmptyView();
            } else {
                ToastUtils.shortToast("请求数据失败," + bean.getMessage());
                initEmptyView();
            }
        }, (e) -> {
            ToastUtils.shortToast("请求数据异常," + e.getMessage());
            initEmptyView();
        });
    }

    //提交送货单
    private void initDeliveryCount(String delivery_count) {
        // Modal and not cancelable; every branch below dismisses it, and only a successful
        // response closes the screen.
        progressDialog = ProgressDialog.show(activity, "提示", "正在提交数据...", false, false);
        RetrofitHelper.upLoadListInfo().createInspection(PreferenceUtil.getString("user", ""),
                delivery_count)
                .compose(RxLifecycle.bindActivity(lifecycleSubject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
            if (bean.getStatus() == 0) {
                ToastUtils.longToast("提交数据成功," + bean.getData());
                progressDialog.dismiss();
                activity.finish();
            } else {
                ToastUtils.shortToast("提交数据失败，请重试," + bean.getData());
                progressDialog.dismiss();
            }
        }, (e) -> {
            ToastUtils.shortToast("提交数据异常，请联系管理员," + e.getMessage());
            progressDialog.dismiss();
        });
    }

    //移动类别
    private OnMenuClickListener mOnMenuClickListener = new OnMenuClickListener() {
        @Override
        public void setOnMenuClcikListener(int type, int pos, String vendorId, View view) {
            // Type 1 opens the move-type picker and type 2 the location picker; any other type is
            // ignored.
            switch (type) {
                case 1:
                    showMoveTypeDialog(view, pos);
                    break;
                case 2:
                    //选择库位
                    queryAddressDialog(vendorId, view, pos);
                    break;
            }
        }
    };
    //修改数量方法
    private OnDetaileClick mOnItemMenuClick = new OnDetaileClick() {
        @SuppressLint("SetTextI18n")
        @Override
        public void setOnClick(int pos, String pickingUserId, String pickingReason, String contactWay, String sendPath, View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
            AlertDialog one_Dialog = builder.create();
            one_Dialog.setView(dialogView);
            //初始化数据
            count = Double.parseDouble(sendPath.equals("") ? "0" : sendPath);
            //输入的编辑框
            EditText dialog_num = dialogView.findViewById(R.id.dialog_num);
            //修改数量方法
            TextView contont = dialogView.findViewById(R.id.chose_buy_num);
            dialog_num.setText("" + String.valueOf(count));
            contont.setText("修改预入库数量");
            //弹出键盘
            one_Dialog.setOnShowListener(dialogInterface -> CommonUtil.showKeyboard(activity, view));
            TextView dalog_I = dialogView.findViewById(R.id.dialog_increaseNum);
            TextView dalog_R = dialogView.findViewById(R.id.dialog_reduceNum);
            TextView dialog_Pbutton = dialogView.findViewById(R.id.dialog_Pbutton);
            TextView dialog_Nbutton = dialogView.findViewById(R.id.dialog_Nbutton);
            dialog_Nbutton.setOnClickListener(v -> {
                one_Dialog.dismiss();
            });
            //确定
            dialog_Pbutton.setOnClickListener(v -> {
                Double num;
                try {
                    // The typed text is parsed again here, so a value typed by hand overrides
                    // anything the plus and minus buttons set.
                    num = Double.parseDouble(dialog_num.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.shortToast("填写内容有误，请重新输入");
                    return;
                }
                // Confirming 0 closes the dialog and leaves the row's quantity unchanged.
                if (num != 0) {
                    //当前数量要小于或者等于超收限制数量
                    if (!(num <= Double.parseDouble(contactWay))) {
                        ToastUtils.shortToast("填写内容有误，请重新输入");
                    } else {
                        Log.i("conut", "数量=" + num);
                        dialog_num.setText(num + "");
                        count = num;
                        ((TextView) view).setText(num + "");
                        // Updating the bean, not only the view, is what makes the new quantity
                        // reach setPayClick.
                        mApplyBeanList.get(pos).setOrderQuantity(num + "");
                        one_Dialog.dismiss();
                    }
                } else {
                    one_Dialog.dismiss();
                }
            });
            //增加
            dalog_I.setOnClickListener(v -> {
                count++;
                dialog_num.setText(count + "");
            });
            dalog_R.setOnClickListener(v -> {
                // Minus only acts while the count is above 1, so it never takes a count of 1 or
                // less any lower; e.g. 1.5 becomes 0.5 and then stops.
                if (count > 1) {
                    count--;
                    dialog_num.setText(count + "");
                }
            });
            one_Dialog.show();
        }
    };


    //选库位
    private void queryAddressDialog(String vendorId, View view, int pos) {
        // The spinner is dismissed in both the success and the failure paths of the query below.
        progressDialog = ProgressDialog.show(activity, "提示", "正在查询库位...", false, false);
        RetrofitHelper.queryListInfo().queryLocationInfo(vendorId).compose(RxLifecycle.bindActivity(lifecycleSubject)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((bean) -> {
            if (bean.getStatus() == 0) {
                _getInfo(view, bean.getData(), pos);
            } else {
                ToastUtils.shortToast("请求数据失败,请重试");
            }
            progressDialog.dismiss();
        }, (e) -> {
            ToastUtils.shortToast("请求数据异常,请重试");
            progressDialog.dismiss();
        });
    }

    //移动类别
    private void showMoveTypeDialog(View view, int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Index 0 is preselected; choosing an item writes it to both the row view and the bean.
        builder.setSingleChoiceItems(title, 0, (dialogInterface, i) -> {
            ((TextView) view).setText(title[i]);
            mApplyBeanList.get(pos).setMoveType(title[i]);
            // dialog is the field assigned by builder.show() below, which runs before any item can
            // be tapped.
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", null);
        dialog = builder.show();
    }

    //弹出库位列表供选择
    private void _getInfo(View view, List<LocationListBean.LocationBean> locatins, int pos) {
        // Maps each displayed label to its inventory id; if two locations give the same label, the
        // id put last wins.
        final HashMap factoryName = new HashMap();
        final List<String> infosName = new ArrayList<>();
        String[] results;
        for (int i = 0; i < locatins.size(); i++) {
            //库位编号（工厂下拉框）
            infosName.add(locatins.get(i).getInventoryId() + "(" + locatins.get(i).getFactoryName() + locatins.get(i).getInventoryName() + ")");
            factoryName.put(infosName.get(i), locatins.get(i).getInventoryId());
        }
        results = infosName.toArray(new String[infosName.size()]);
        DiaLogUtil.ShowArrayDialog(R.string.plz_chose_unit, activity, results, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((TextView) view).setText((CharSequence) factoryName.get(infosName.get(which)));
                mApplyBeanList.get(pos).setLocation((String) factoryName.get(infosName.get(which)));
                // Picking a location also sets the move type to the same value as the only
                // move-type option.
                mApplyBeanList.get(pos).setMoveType("101");
                dialog.dismiss();
            }
        }, null);
    }

    @Override
    public void checkChild(int position, boolean isChecked) {
        // Ticking sets the bean's check flag and appends the row; unticking removes the first
        // entry equal to that bean.
        if (isChecked) {
            mApplyBeanList.get(position).setCheck(isChecked);
            checkBeanList.add(mApplyBeanList.get(position));
        } else {
            checkBeanList.remove(mApplyBeanList.get(position));
        }
        //根据判断提交数据
        calulate();
    }

    @SuppressLint("SetTextI18n")
    private void calulate() {
        // total_price shows the number of picked rows, not an amount.
        total_price.setText(String.valueOf(checkBeanList.size()));
        // Redraws the whole list so each row reflects its changed check state.
        mDetaileAdapter.notifyDataSetChanged();
        go_pay.setText("去入库" + "(" + String.valueOf(checkBeanList.size()) + ")");
    }


    //隐藏错误提示
    private void heldEmptyView() {
        add_linear.setVisibility(View.VISIBLE);
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    //显示空view
    private void initEmptyView() {
        add_linear.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        // The same empty text and image are used for both failed statuses and request errors.
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }
}
