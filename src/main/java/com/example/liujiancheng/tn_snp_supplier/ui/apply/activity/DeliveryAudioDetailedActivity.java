/*
 * Shows one purchase voucher's delivery-review rows in a three-column grid, where the supplier can
 * edit up to three planned delivery quantities per row, save a row's plan, and approve the whole
 * list. initData fetches the rows for the voucher and item passed as extras, builds a fresh
 * adapter and attaches the three listeners to it; later actions call initData again to reload.
 * Quantities confirmed in the editor dialog are written into the mBeanList rows. The group-save
 * handler checks totals and dates against the row before uploading, and the item-click handler
 * sends every row's identifiers for approval. The field date, set in initView, is the baseline for
 * all date checks.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemGroupOnClick;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemTextViewClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryAudioDetailedAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 送货审核详情
 */
public class DeliveryAudioDetailedActivity extends BaseActivity {
    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    CustomEmptyView mCustomEmptyView;
    private DeliveryAudioDetailedAdapter mAudioDetailedAdapter;
    /**
     * Rows from the last successful load. They are replaced on every reload, and every handler
     * indexes them by adapter position.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    /**
     * Current value behind the quantity dialog's plus and minus buttons; it is reset from the
     * row's quantity each time the dialog opens.
     */
    private Double count;
    /**
     * Today's date as yyyyMMdd, filled in initView. It is the default for blank dates and the
     * lower bound in the date check.
     */
    private String date;

    /**
     * Called after a successful load to show the list and hide the error view.
     */
    private void heldEmptyView() {
        mAudioDetailedAdapter.notifyDataSetChanged();
        mCustomEmptyView.setVisibility(View.GONE);
    }

    private void initData() {
        // Reads the user from preferences and the voucher and item numbers from the launch intent
        // (see start). The request runs on the IO scheduler and delivers on the main thread. It is
        // bound to the activity lifecycle through RxLifecycle, so results stop arriving once the
        // activity ends.
        RetrofitHelper.queryListInfo().deliveryGetAudioListInfo(
                PreferenceUtil.getString("user", ""),
                getIntent().getStringExtra("purVouchNo"),
                getIntent().getStringExtra("vouchItemNo"))
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // A non-zero status is a server-side failure: the old list, if any, stays, and
                    // the error view is shown.
                    if (l.getStatus() != 0) {
                        ToastUtils.shortToast("加载数据失败," + l.getMessage());
                        initEmptyView();
                        return;
                    }
                    mBeanList = l.getData();
                    // A new adapter is built on every load, so the listeners must be attached
                    // again each time.
                    mAudioDetailedAdapter = new DeliveryAudioDetailedAdapter(mBeanList, activity);
                    mAudioDetailedAdapter.setOnItemClickListener(mOnItemClickListener);
                    mAudioDetailedAdapter.setOnItemTextViewClickListener(mOnItemTextViewClickListener);
                    mAudioDetailedAdapter.setGroupDataObtainOnClick(mGroupDataObtainOnClick);
                    mRecyclerView.setAdapter(mAudioDetailedAdapter);
                    heldEmptyView();
                }, e -> {
                    ToastUtils.shortToast("加载数据失败," + e.getMessage());
                    initEmptyView();
                });
    }

    /**
     * Shared by the status-failure path and the transport-error path.
     */
    private void initEmptyView() {
        // the adapter does not exist yet if the first load failed
        if (mAudioDetailedAdapter != null) {
            mAudioDetailedAdapter.notifyDataSetChanged();
        }
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }

    /**
     * The extra keys here must match the ones initData reads.
     */
    public static void start(Activity activity, String PurVouchNo, String VouchItemNo) {
        activity.startActivity(new Intent(activity, DeliveryAudioDetailedActivity.class)
                .putExtra("purVouchNo", PurVouchNo)
                .putExtra("vouchItemNo", VouchItemNo));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_audio_detailed;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_delivery_audio_detailed);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
        // The request is asynchronous, so its result arrives after the layout manager below is
        // installed.
        initData();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Lets the adapter decide how many of the three columns each position fills.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAudioDetailedAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        // The pattern has no dashes, so the result parses as an int and compares numerically with
        // dates whose dashes are stripped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        date = sdf.format(new Date());
    }

    /**
     * Save handler for one row's three-part plan. Blank quantities count as zero and blank dates
     * as today, but only for the checks; the upload sends the values as received.
     */
    public OnItemGroupOnClick mGroupDataObtainOnClick = (position, PurVouchNo, VouchItemNo, firstQuantity, firstDate, secondQuantity, secondDate, thirdQuantity, thirdDate) -> {
        String first = firstQuantity.equals("") ? "0" : firstQuantity;
        String second = secondQuantity.equals("") ? "0" : secondQuantity;
        String third = thirdQuantity.equals("") ? "0" : thirdQuantity;
        String firstDay = firstDate.equals("") ? date : firstDate;
        String secondDay = secondDate.equals("") ? date : secondDate;
        String thirdDay = thirdDate.equals("") ? date : thirdDate;

        Double firstNum = Double.parseDouble(first);
        Double secondNum = Double.parseDouble(second);
        Double thirdNum = Double.parseDouble(third);

        // The total must lie between the order quantity and that quantity raised by the
        // excess-limit percent. Example: order 100 with limit 10 gives a range of 100 to 110, so
        // 40+40+25=105 passes, while a total of 95 or 120 is rejected.
        if ((firstNum + secondNum + thirdNum) < Double.parseDouble(mBeanList.get(position).getOrderQuantity()) ||
                (firstNum + secondNum + thirdNum) > (Double.parseDouble(mBeanList.get(position).getOrderQuantity())
                        * (1 + Double.parseDouble(mBeanList.get(position).getExcessiveLimit()) / 100))) {
            ToastUtils.shortToast("当前配送计划数量不符合配送规定，请重新配送");
            // A rejection reloads from the server, which discards unsaved edits shown in the list.
            initData();
        } else {
            // Each date, with its dashes removed (yyyy-MM-dd becomes yyyyMMdd), must be today or
            // later. A blank date (a plan of fewer than three deliveries) counts as today and passes.
            if (Integer.parseInt(date) <= Integer.parseInt(firstDay.replaceAll("-", ""))
                    && Integer.parseInt(date) <= Integer.parseInt(secondDay.replaceAll("-", ""))
                    && Integer.parseInt(date) <= Integer.parseInt(thirdDay.replaceAll("-", ""))) {
                // Modal and not cancelable; both result callbacks dismiss it.
                ProgressDialog dialog = ProgressDialog.show(activity, "提示", "正在提交...", false, false);
                RetrofitHelper.upLoadListInfo().applyUploadListInfo(
                        PreferenceUtil.getString("user", ""),
                        PurVouchNo,
                        VouchItemNo,
                        firstDate,
                        firstQuantity,
                        secondDate,
                        secondQuantity,
                        thirdDate,
                        thirdQuantity)
                        .compose(RxLifecycle.bindActivity(lifecycleSubject))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Added -> {
                            // On a non-zero status, the response data is shown as the reason. The
                            // list is reloaded in either case.
                            ToastUtils.shortToast(Added.getStatus() == 0 ? "修改保存成功" : "修改保存失败," + Added.getData());
                            initData();
                            dialog.dismiss();
                        }, e -> {
                            dialog.dismiss();
                            ToastUtils.shortToast("修改保存失败," + e.getMessage());
                        });
            } else {
                ToastUtils.shortToast("当前配送时间不能低于今日，请重新配送");
                initData();
            }
        }
    };

    /**
     * Only item ids 0, 2 and 4 open the editor; showMessageDialog maps them to the first, second
     * and third delivery counts.
     */
    public OnItemTextViewClickListener mOnItemTextViewClickListener = (position, itemId, SchQuantity, view) -> {
        if (itemId == 0 || itemId == 2 || itemId == 4) {
            showMessageDialog(position, itemId, SchQuantity, view);
        }
    };

    /**
     * Opens a quantity editor for one delivery slot of a row. The plus and minus buttons change
     * count and rewrite the text field, but confirm reads the text field, so typed input wins.
     */
    @SuppressLint("SetTextI18n")
    public void showMessageDialog(int position, int itemId, String SchQuantity, TextView view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
        AlertDialog dialog = builder.create();
        dialog.setView(layout);
        // A blank quantity starts the editor at zero.
        count = Double.parseDouble(SchQuantity.equals("") ? "0" : SchQuantity);
        EditText dialog_Num = layout.findViewById(R.id.dialog_num);
        TextView chose_buy_num = layout.findViewById(R.id.chose_buy_num);
        dialog_Num.setText(count + "");
        chose_buy_num.setText("修改数量");
        // Shows the keyboard once the dialog is visible.
        dialog.setOnShowListener(dialogInterface -> CommonUtil.showKeyboard(activity, view));
        TextView increaseButton = layout.findViewById(R.id.dialog_increaseNum);
        TextView reduceButton = layout.findViewById(R.id.dialog_reduceNum);
        TextView confirmButton = layout.findViewById(R.id.dialog_Pbutton);
        TextView cancelButton = layout.findViewById(R.id.dialog_Nbutton);

        cancelButton.setOnClickListener(v -> dialog.dismiss());
        // Non-numeric text leaves the dialog open, and zero closes it without changing anything. A
        // value up to the row's order quantity is written to the tapped view and to the matching
        // row field; a larger value leaves the dialog open. Example: with order 50, entering 30
        // saves and entering 60 is refused.
        confirmButton.setOnClickListener(v -> {
            Double conut;
            try {
                conut = Double.parseDouble(dialog_Num.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.shortToast("填写内容有误，请重新输入");
                return;
            }
            if (conut != 0) {
                if (conut <= Double.parseDouble(mBeanList.get(position).getOrderQuantity())) {
                    Log.i("conut", "数量=" + conut);
                    dialog_Num.setText(String.valueOf(conut));
                    count = conut;
                    view.setText(String.valueOf(conut));
                    switch (itemId) {
                        case 0:
                            mBeanList.get(position).setFirstDeliveryCount(String.valueOf(conut));
                            break;
                        case 2:
                            mBeanList.get(position).setSecondDeliveryCount(String.valueOf(conut));
                            break;
                        case 4:
                            mBeanList.get(position).setThirdDeliveryCount(String.valueOf(conut));
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtils.shortToast("填写内容有误，请重新输入");
                    return;
                }
            }
            dialog.dismiss();
        });
        increaseButton.setOnClickListener(v -> {
            //每次点击+号，配送数量加1
            count = count + 1;
            dialog_Num.setText(String.valueOf(count));
        });
        reduceButton.setOnClickListener(v -> {
            //判断配送数量是否大于1
            if (count > 1) {
                count = count - 1;
                dialog_Num.setText(String.valueOf(count));
            }
        });
        dialog.show();
    }

    /**
     * Comma-joined row keys, rebuilt by the approval handler on every click.
     */
    String ids = "";

    /**
     * Approval handler. The tapped position is not used; every loaded row is submitted together.
     */
    public OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            ids = "";
            for (int i = 0; i < mBeanList.size(); i++) {
                // Each row adds voucher-item followed by a comma, so rows A/1 and B/2 give
                // "A-1,B-2," with a trailing comma.
                ids = ids + mBeanList.get(i).getPurVouchNo() + "-" + mBeanList.get(i).getVouchItemNo() + ",";
            }
            final ProgressDialog dialog = ProgressDialog.show(activity, "提示:", "正在审核...", false, false);
            RetrofitHelper.upLoadListInfo().applyAudioDeliveryListInfo(ids)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (s.getStatus() == 0) {
                            ToastUtils.shortToast("审核成功");
                            // Success closes this screen; failure keeps it open and shows the
                            // server's message.
                            activity.finish();
                        } else {
                            ToastUtils.shortToast("审核失败," + s.getData());
                        }
                        dialog.dismiss();
                    }, e -> {
                        ToastUtils.shortToast("审核失败," + e.getMessage());
                        dialog.dismiss();
                    });
        }
    };
}
