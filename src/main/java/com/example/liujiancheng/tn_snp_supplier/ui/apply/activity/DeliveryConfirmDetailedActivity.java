/*
 * Shows the lines of one purchase voucher item for delivery confirmation and turns the user's
 * edits into a delivery-note request. initData fetches the rows using the voucher extras passed by
 * start. The adapter calls back into mOnItemMenuClick to edit a row's quantity and into
 * mOnItemViewClickListener to pick a date. A confirmed quantity is written into the row bean, and
 * initDeliveryCount then asks the server for the available amount and shows what remains. The
 * menu's create action joins the rows into one string and submits it with the single chosen date,
 * closing the screen on success.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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

import com.bigkoo.pickerview.TimePickerView;
import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemViewClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryConfirmDetailedAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliveryConfirmDetailedActivity extends BaseActivity {
    /**
     * These three views are assigned from the layout by
     * DeliveryConfirmDetailedActivity_ViewBinding, not in this class.
     */
    Toolbar mToolbar;
    CustomEmptyView mCustomEmptyView;
    RecyclerView mRecyclerView;

    private DeliveryConfirmDetailedAdapter mConfirmDetailedAdapter;
    /**
     * Rows from the last successful load. The quantity dialog writes into them by position and the
     * create action reads them all, so both need a load to have succeeded first.
     */
    private List<ApplyNoticeBean.ApplyBean> mApplyBeans;
    /**
     * Value that the plus and minus buttons step. It is reset to 0 each time the dialog opens and
     * set to the typed value on a valid confirm.
     */
    private Double count;
    /**
     * Both are shared across all rows. deliveryDate holds the last accepted picker date as
     * yyyy-MM-dd and deliveryNumber the last confirmed quantity; the create action needs both to
     * be non-empty.
     */
    private String deliveryDate, deliveryNumber;
    private TimePickerView pvTime;
    @SuppressLint("SetTextI18n")
    public OnItemMenuClick mOnItemMenuClick = (purbillno, orderline, quan, currentModifyPosition, view, item) -> {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(contentView);
        count = Double.parseDouble("0");
        EditText view_num = contentView.findViewById(R.id.dialog_num);
        final TextView numText = contentView.findViewById(R.id.chose_buy_num);
        view_num.setText(count + "");
        numText.setText("修改送货数量" + ",当前限定值：" + 0 + "~" + Double.parseDouble(quan));
        // Raises the keyboard once the dialog is visible, passing the row's view.
        dialog.setOnShowListener(dialogInterface -> CommonUtil.showKeyboard(activity, view));
        TextView increaseNum = contentView.findViewById(R.id.dialog_increaseNum);//加号按钮
        TextView reduceNum = contentView.findViewById(R.id.dialog_reduceNum);//减号按钮

        TextView YButton = contentView.findViewById(R.id.dialog_Pbutton);//确定按钮
        TextView NButton = contentView.findViewById(R.id.dialog_Nbutton);//取消按钮
        NButton.setOnClickListener(v -> dialog.dismiss());
        // Unparsable text, or a value above quan, keeps the dialog open and shows a toast. 0
        // closes it without changes, and any other value is stored. For example, with quan "50" an
        // entry of 30 sets the row text and delivQty to "30.0" and then recomputes the available
        // amount.
        YButton.setOnClickListener(v -> {
           Double con;
           try {
               con = Double.parseDouble(view_num.getText().toString().trim());
           } catch (NumberFormatException e) {
               ToastUtils.shortToast("填写内容有误，请重新输入");
               return;
           }
            if (con == 0) {
                //数量为0码，直接取消
                dialog.dismiss();
                return;
            } else if (con <= Double.parseDouble(quan)) {
                Log.i("conut", "数量=" + con);
                view_num.setText(String.valueOf(con));
                count = con;
                deliveryNumber = String.valueOf(con);
                ((TextView) view).setText(deliveryNumber);
                mApplyBeans.get(currentModifyPosition).setDelivQty(deliveryNumber);
                dialog.dismiss();
                // Runs after the bean and the view text are updated, because initDeliveryCount
                // subtracts the number shown in view.
                initDeliveryCount(currentModifyPosition, view, item);
            } else {
                ToastUtils.shortToast("填写内容有误，请重新输入");
                return;
            }
        });
        // 添加选择数量的功能部分
        increaseNum.setOnClickListener(v -> {
            count++;
            view_num.setText(String.valueOf(count));
        });
        reduceNum.setOnClickListener(v -> {
            // Keeps the stepper at 1 or above; from the initial 0 the minus button does nothing.
            if (count > 1) {
                count--;
                view_num.setText(String.valueOf(count));
            }
        });
        dialog.show();
    };
    /**
     * Every date cell shows the one shared picker anchored to that cell, and the picker callback
     * writes its result into the same cell.
     */
    public OnItemViewClickListener mOnItemViewClickListener = (position, view) -> pvTime.show(view);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_confirm_detailed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_delivery_confirm_detailed);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        initData();
        // Three columns, with each row's width in columns taken from the adapter. initData creates
        // that adapter only when its response arrives.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(activity, 3);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mConfirmDetailedAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        TimePickerView.Builder builder = new TimePickerView.Builder(this, (date, v) -> {
            TextView btn = (TextView) v;
            String beginTime = getTime(date);
            btn.setText(beginTime);
            // Both dates become eight-digit yyyyMMdd integers, so comparing the numbers orders
            // them by calendar day. Today's string is formatted without dashes, so its replaceAll
            // changes nothing.
            int todayNum = Integer.parseInt(new SimpleDateFormat("yyyyMMdd")
                    .format(new Date()).replaceAll("-", ""));
            int chooseDay = Integer.parseInt(beginTime.replaceAll("-", ""));
            // A past day clears the cell and leaves deliveryDate at its previous value; today or
            // any later day is accepted.
            if (todayNum > chooseDay) {
                ToastUtils.shortToast("当前选择的时间不可小于今天，请重新选择");
                btn.setText("");
                return;
            }
            deliveryDate = beginTime;
        });
        // Shows only the year, month and day wheels, with empty unit labels.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("", "", "", "", "", "");
        builder.isCenterLabel(false);
        builder.setDividerColor(0xFF444444);
        builder.setContentSize(21);
        builder.setDecorView(null);
        pvTime = builder.build();
    }

    /**
     * initData reads these two extras back as the voucher number and item number for its query.
     */
    public static void start(Activity activity, String PurVouchNo, String VouchItemNo) {
        activity.startActivity(new Intent(activity, DeliveryConfirmDetailedActivity.class)
                .putExtra("purVouchNo", PurVouchNo)
                .putExtra("vouchItemNo", VouchItemNo));
    }

    private void initData() {
        // Queries the rows for the current user, read from the "user" preference with an empty
        // default. The lifecycle binding drops the result once the activity ends.
        RetrofitHelper.queryListInfo()
                .deliveryGetConfirmDetailListInfo(PreferenceUtil.getString("user", ""),
                        getIntent().getStringExtra("purVouchNo"),
                        getIntent().getStringExtra("vouchItemNo"))
                .compose(RxLifecycle.<ApplyNoticeBean>bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyNoticeBean -> {
                            // Each success replaces the row list and builds a fresh adapter wired
                            // to both listeners before handing it the rows.
                            mApplyBeans = applyNoticeBean.getData();
                            mConfirmDetailedAdapter = new DeliveryConfirmDetailedAdapter(activity);
                            mConfirmDetailedAdapter.setOnItemMenuClick(mOnItemMenuClick);
                            mConfirmDetailedAdapter.setOnItemViewClickListener(mOnItemViewClickListener);
                            mRecyclerView.setAdapter(mConfirmDetailedAdapter);
                            mConfirmDetailedAdapter.setInfo(mApplyBeans);
                            heldEmptyView();
                        }, throwable -> {
                            // On failure the list is hidden and the error placeholder is shown;
                            // mApplyBeans keeps whatever it held before.
                            ToastUtils.shortToast("请求失败," + throwable.getMessage());
                            initEmptyView();
                        }
                );
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Shows the list and hides the placeholder. initEmptyView does the reverse and also sets the
     * error text and image.
     */
    private void heldEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void initEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }

    /**
     * Fills availableView with the server's available quantity minus the quantity shown in view.
     * For example, a reply of 100 and an entry of 30 show 70.0. Both values are parsed as doubles
     * inside the callback.
     */
    public void initDeliveryCount(int position, View view, View availableView) {
        // The view is read only when the reply arrives, so it holds the quantity just confirmed. A
        // failed call shows a toast and leaves availableView unchanged.
        RetrofitHelper.upLoadListInfo()
                .applyCalAvailableQuantityInfo(PreferenceUtil.getString("user", ""),
                        "20", mApplyBeans.get(position).getPurVouchNo(),
                        mApplyBeans.get(position).getVouchItemNo()
                )
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    ((TextView) availableView).setText(String.valueOf(Double.parseDouble(bean.getData())
                            - Double.parseDouble(((TextView) view).getText().toString())));
                }, throwable -> {
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delivery_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.id_create_order) {
            // Blocks submission until a date has been picked and some quantity confirmed.
            // Returning false leaves the menu event to normal processing.
            if (DataUtil.isEmpty(deliveryDate) || DataUtil.isEmpty(deliveryNumber)) {
                ToastUtils.shortToast("请填入时间或者数量再进行提交");
                return false;
            }
            String delivbilllist = "";
            // Every row is sent, whether edited or not, as purVouchNo-vouchItemNo-delivQty
            // followed by a comma. For example, rows A/1 with 30.0 and B/2 with 10 give
            // "A-1-30.0,B-2-10,".
            for (int i = 0; i < mApplyBeans.size(); i++) {
                delivbilllist += mApplyBeans.get(i).getPurVouchNo() + "-" + mApplyBeans.get(i).getVouchItemNo() + "-" + mApplyBeans.get(i).getDelivQty() + ",";
            }
            // The progress dialog cannot be cancelled; each outcome below dismisses it.
            ProgressDialog dialog = ProgressDialog.show(activity, "提示:", "正在创建送货单...", false, false);
            RetrofitHelper.upLoadListInfo()
                    .applyBuildDeliveryListInfo(PreferenceUtil.getString("user", ""),
                            delivbilllist, deliveryDate)
                    .compose(RxLifecycle.bindActivity(lifecycleSubject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // Status 0 closes the screen after reporting the note returned in
                        // bean.getData(). Any other status reports the data and leaves the screen
                        // open for another try.
                        if (bean.getStatus() == 0) {
                            ToastUtils.longToast("送货单" + bean.getData() + "已创建成功");
                            dialog.dismiss();
                            activity.finish();
                        } else {
                            ToastUtils.longToast("送货单创建失败" + bean.getData());
                            dialog.dismiss();
                        }
                    }, throwable -> {
                        dialog.dismiss();
                        ToastUtils.shortToast("创建失败," + throwable.getMessage());
                    });

        }
        // Reached for every item, including after a submit has started.
        return super.onOptionsItemSelected(item);
    }
}
