/*
 * Shows the lines of one delivery note in a three-column grid, and lets users whose saved
 * permission is not 采购员 change a line's delivery quantity. Users whose permission is 供应商 can also
 * cancel the whole note. initView starts the fetch for the note number passed by start, and the
 * response builds the adapter, hooks the quantity dialog to it and fills mBeanList. Confirming a
 * quantity updates that line in mBeanList, then initDeliveryCount sends every line and, on
 * success, fetches the lines again. Each request runs on the IO scheduler, delivers on the main
 * thread and is bound to the activity lifecycle through lifecycleSubject.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryNoteDetailedAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliveryNoteDetailedActivity
        extends BaseActivity {

    /**
     * These are package-private so DeliveryNoteDetailedActivity_ViewBinding, in the same package,
     * can assign them. They stay null until that binding has run.
     */
    Toolbar mToolbar;
    CustomEmptyView mCustomEmptyView;
    RecyclerView mRecyclerView;

    private List<ApplyNoticeBean.ApplyBean> mBeanList;                            //数据列表
    private DeliveryNoteDetailedAdapter mNoteDetailedAdapter;     //适配器
    /**
     * The quantity the open dialog works on. It is set from the tapped line when the dialog opens
     * and changed by plus, minus and an accepted confirm.
     */
    private double count = 0;
    /**
     * Last accepted quantity as text; it is what gets written into the edited line's bean and sent
     * by initDeliveryCount.
     */
    private String deliveryNumber;

    /**
     * The note number goes into the delivOrderNo extra, which initData reads again on every fetch,
     * including the refetch after a successful edit.
     */
    public static void start(Activity activity, String delivOrderNo) {
        activity.startActivity(new Intent(activity, DeliveryNoteDetailedActivity.class)
                .putExtra("delivOrderNo", delivOrderNo));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_note_detailed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_delivery_note_detailed);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());

        initData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);  //设置方向

        //每项所占列数由适配器决定
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mNoteDetailedAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    //请求数据
    private void initData() {
        // Fetches the note's lines for the stored user and the intent's note number. A non-zero
        // status or an error shows the failure view with a toast. On success a new adapter
        // replaces any earlier one, so a refetch after an edit redraws the whole list.
        RetrofitHelper.queryListInfo().deliveryGetOrderDetailListInfo(PreferenceUtil.getString("user", ""),
                getIntent().getStringExtra("delivOrderNo"))
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getStatus() != 0) {
                        initEmptyView();
                        ToastUtils.shortToast("请求失败," + bean.getMessage());
                        return;
                    }
                    // mBeanList stays null until the first good response; the dialog and the
                    // cancel menu both index into it.
                    mBeanList = bean.getData();
                    mNoteDetailedAdapter = new DeliveryNoteDetailedAdapter(activity, mBeanList);
                    mNoteDetailedAdapter.setOnItemMenuClick(mOnItemMenuClick);
                    mRecyclerView.setAdapter(mNoteDetailedAdapter);

                    // Hides the failure view in case an earlier request had shown it.
                    heldEmptyView();
                }, e -> {
                    initEmptyView();
                    ToastUtils.shortToast("请求失败," + e.getMessage());
                });

    }


    //dialog弹出框
    public OnItemMenuClick mOnItemMenuClick = new OnItemMenuClick() {
        // Opens the quantity dialog for the line at position, unless the saved permission is 采购员.
        // deliveryQty is the line's current quantity and exceedingQuantityPermitted is how far
        // above it the user may go. Both are parsed as doubles, so an empty excess or any
        // non-numeric text throws NumberFormatException here. view is handed to the keyboard
        // helper when the dialog shows; pName and buyTotal are not read.
        @Override
        @SuppressLint("SetTextI18n")
        public void setOnItemMenuClick(String pName, String deliveryQty, String exceedingQuantityPermitted
                , int position, View view, View buyTotal) {

            if ("采购员".equals(PreferenceUtil.getString("permission", ""))) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
            final AlertDialog dialog = builder.create();
            dialog.setView(v);

            deliveryQty = deliveryQty.equals("") ? "0" : deliveryQty;
            // For example, deliveryQty "10" with exceedingQuantityPermitted "2" sets count to 10.0
            // and the limit to 12.0, and the label below then reads 0~12.0.
            count = Double.parseDouble(deliveryQty);
            // The upper limit is fixed here; plus and minus don't move it.
            final double limit = count + Double.parseDouble(exceedingQuantityPermitted);

            //名称和数量
            EditText mEditText = v.findViewById(R.id.dialog_num);//修改当前数量输入框
            TextView change_buy_num = v.findViewById(R.id.chose_buy_num); //修改当前数量纯文字
            // Concatenating a double shows at least one decimal place, so a quantity of 10 appears
            // as 10.0.
            mEditText.setText(count + "");
            change_buy_num.setText("修改购买数量,当前限定值：" + 0 + "~" + (count + Double.parseDouble(exceedingQuantityPermitted)));
            //当dialog显示出来时,就弹出键盘
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                // The keyboard is raised only once the dialog is on screen.
                @Override
                public void onShow(DialogInterface dialog) {
                    //软键盘弹出
                    CommonUtil.showKeyboard(activity, view);
                }
            });

            //整体View
            TextView increaseButton = v.findViewById(R.id.dialog_increaseNum);//增加数量按钮
            TextView reduceButton = v.findViewById(R.id.dialog_reduceNum);  //减少数量按钮
            TextView confirmButton = v.findViewById(R.id.dialog_Pbutton);    //确认按钮
            TextView cancelButton = v.findViewById(R.id.dialog_Nbutton);    //取消按钮

            //取消事件
            cancelButton.setOnClickListener(button -> dialog.dismiss());
            //确认事件
            confirmButton.setOnClickListener(button -> {
                // This local value shadows the field.
                double count;
                // Text that cannot be parsed leaves the dialog open and shows a toast.
                try {
                    count = Double.parseDouble(mEditText.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.shortToast("填写内容有误，请重新输入");
                    return;
                }
                // Zero closes the dialog without saving or sending anything. Any other value that
                // does not exceed the limit is accepted: with a limit of 12.0, 12 passes and 12.5
                // is refused.
                if (count == 0) {
                    dialog.dismiss();
                } else {
                    // Accepted when the value is no more than the limit the dialog shows.
                    if (count <= limit) {
                        Log.i("conut", "数量=" + count);
                        mEditText.setText(String.valueOf(count));
                        DeliveryNoteDetailedActivity.this.count = count;
                        deliveryNumber = String.valueOf(count);
                        // The local list is updated before the server request is sent.
                        // A cancelled line is refused below and keeps its quantity.
                        if (!"D".equals(mBeanList.get(position).getStatus()))
                            mBeanList.get(position).setDelivQty(deliveryNumber);
                        dialog.dismiss();
                        // Sends the whole note, using the delivery number stored on the edited
                        // line.
                        initDeliveryCount(position,deliveryNumber,mBeanList.get(position).getDelivOrderNo());
                    } else {
                        ToastUtils.shortToast("填写内容有误，请重新输入");
                    }
                }
            });
            //加号事件
            increaseButton.setOnClickListener(button -> {
                // Plus has no upper bound, because the limit is checked only on confirm. It steps
                // from the field, not from the typed text, so typing 7 over 10.0 and pressing plus
                // shows 11.0.
                DeliveryNoteDetailedActivity.this.count++;
                mEditText.setText(String.valueOf(DeliveryNoteDetailedActivity.this.count));
            });
            //减号事件
            reduceButton.setOnClickListener(button -> {
                // Minus stops at 1. From 1.0 it does nothing; from 1.5 it goes to 0.5 and then
                // stops.
                if (DeliveryNoteDetailedActivity.this.count > 1) {
                    DeliveryNoteDetailedActivity.this.count--;
                    mEditText.setText(String.valueOf(DeliveryNoteDetailedActivity.this.count));
                }
            });
            dialog.show();

        }
    };
    //提交数量
    private void initDeliveryCount(int pos ,String delivQty,String delivOrderNo){
        // A line whose status is D blocks the upload with a toast. mBeanList must already be
        // loaded and pos must be inside it.
        if ("D".equals(mBeanList.get(pos).getStatus())){
            ToastUtils.shortToast("当前订单已取消，不能修改数据，请检查");
            return;
        }
        // Builds one comma-terminated record per line: itemNo_reqDelivDate_qty_purId_purItemId.
        // Each record carries its own line's quantity; the edited line's bean already holds the
        // new one. For example, with line A changed to 5 and line B at 3, the result is
        // "A_d1_5.0_p1_i1,B_d2_3_p2_i2,".
        String details = "";
        for (int i = 0; i < mBeanList.size(); i++) {
            details +=mBeanList.get(i).getItemNo()+"_"
                    +mBeanList.get(i).getReqDelivDate()+"_"
                    +mBeanList.get(i).getDelivQty()+"_"
                    +mBeanList.get(i).getPurId()+"_"
                    +mBeanList.get(i).getPurItemId()+",";
        }
        // On status 0 the lines are fetched again, so the grid shows what the server stored.
        // Otherwise a toast shows the response data, and the list keeps the locally changed
        // quantity.
        RetrofitHelper.upLoadListInfo().applyUpDateDeliveryListInfo(details, delivOrderNo)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getStatus() == 0) {
                        ToastUtils.shortToast("修改成功");
                        initData();

                    } else {
                        ToastUtils.shortToast("修改失败," + bean.getData());
                    }
                }, e -> {
                    ToastUtils.shortToast("修改失败," + e.getMessage());
                });
    }

    //显示错误信息
    private void initEmptyView() {
        // Swaps the list for the error view; it is used both for a non-zero status and for a
        // request error.
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }

    //显示数据信息
    private void heldEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The cancel item is added only when the saved permission is 供应商; any other value adds no
        // menu items here.
        if (!"采购员".equals(PreferenceUtil.getString("permission", ""))) {
            if ("供应商".equals(PreferenceUtil.getString("permission", ""))) {
                getMenuInflater().inflate(R.menu.delivery_note_detailed, menu);

            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The cancel item sends the note cancel; every item, this one included, then goes on
            // to the default handling.
            case R.id.id_action_cancel:
                upLoadCancelDate();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //提交取消
    private void upLoadCancelDate() {
        if (mBeanList == null || mBeanList.isEmpty()) {
            ToastUtils.shortToast("送货单明细未加载，不能取消");
            return;
        }
        // The whole note is judged by its first line: that line's status decides whether
        // cancelling is allowed, and its delivery number is the one sent.
        if ("已取消".equals(mBeanList.get(0).getStatus()) || "D".equals(mBeanList.get(0).getStatus())) {
            ToastUtils.shortToast("当前送货单状态不允许取消");
            return;
        }
        RetrofitHelper.upLoadListInfo().applyUpLoadCancelListInfo(mBeanList.get(0).getDelivOrderNo())
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On success the screen closes. On failure it stays open and a toast shows the
                    // response data.
                    if (bean.getStatus() == 0) {
                        ToastUtils.shortToast("取消成功");
                        activity.finish();

                    } else {
                        ToastUtils.shortToast("取消失败，请检查送货单" + bean.getData());
                    }
                }, e -> {
                    ToastUtils.shortToast("取消失败" + e.getMessage());
                });
    }
}
