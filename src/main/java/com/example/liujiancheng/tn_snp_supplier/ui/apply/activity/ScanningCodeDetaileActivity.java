/*
 * Shows the delivery items of one scanned record in a three-column grid, lets the user edit each
 * item's quantity, unit, move type and storage location, and submits the checked items for
 * warehouse entry. The record arrives through the static mScanningBean, which must be set before
 * start() opens the screen, because initView hands it straight to ScanningCodeDetaileAdapter. The
 * adapter reports row clicks to mOnItemClickListener, which routes them to the edit dialogs, and
 * check-box changes to checkGroup, which keeps mItemBeanList. Edits are written into the record's
 * items by position, and upLoadInfo then validates and sends the values the dialogs set.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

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
import com.example.liujiancheng.tn_snp_supplier.bean.LocationListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.ScanningListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.UnitListBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemScanningClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ScanningCodeDetaileAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.DiaLogUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanningCodeDetaileActivity extends BaseActivity implements ScanningCodeDetaileAdapter.CheckInterface {

    /**
     * Static hand-off from the caller; the adapter, the dialog handlers and checkGroup all read
     * this same record.
     */
    public static ScanningListBean.ScanningBean mScanningBean;
    private ScanningCodeDetaileAdapter mScanningCodeDetaileAdapter;
    /**
     * Working quantity of the open quantity dialog; it is reset from the row's text each time the
     * dialog opens.
     */
    private Double count = 0.0;//输入的数量
    /**
     * Reused by each network call; each one is shown as non-cancelable, so the user waits for the
     * request to finish.
     */
    private ProgressDialog progressDialog;
    /**
     * Checked items in the order they were checked; its size drives both count labels, and it is
     * the only input to upLoadInfo.
     */
    private List<ScanningListBean.ScanningItemBean> mItemBeanList = new ArrayList<>();
    /**
     * The view fields below are assigned by ScanningCodeDetaileActivity_ViewBinding and cleared
     * again by its unbind.
     */
    Toolbar mToolbar;

    RecyclerView mRecyclerView;

    CustomEmptyView mCustomEmptyView;

    TextView total_number;

    TextView go_pay;

    /**
     * Starts the screen without extras, so the data must already sit in mScanningBean.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ScanningCodeDetaileActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void checkGroup(int groupPostion, boolean isChecked) {
        if (isChecked) {
            mItemBeanList.add(mScanningBean.getDeliveryItem().get(groupPostion));
        } else {
            mItemBeanList.remove(mScanningBean.getDeliveryItem().get(groupPostion));
        }
        total_number.setText(String.valueOf(mItemBeanList.size()));
        go_pay.setText("去入库" + mItemBeanList.size());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scanning_code_detaile;
    }

    /**
     * Receives row clicks from the adapter. s carries the cell's current text: it is the starting
     * quantity for type 1 and the query id for type 4. Unknown types are ignored.
     */
    private OnItemScanningClickListener mOnItemClickListener = new OnItemScanningClickListener() {
        @Override
        public void setOnItemScanningClickListener(int clickType, int position, int groupPosition, View view, String s) {
            // The click types of the item row: 1 quantity, 2 unit, 3 move type, 4 location.
            switch (clickType) {
                case 1:
                    changeNumberItem(groupPosition, view, s);
                    break;
                case 2:
                    getScanningUnit(groupPosition, view);
                    break;
                case 3:
                    getMoveType(groupPosition, view);
                    break;
                case 4:
                    getLocationInfo(view, s, groupPosition);
                    break;
            }
        }
    };


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mToolbar.setTitle("入库扫描详情");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());

        // Three spans per row; the lookup lets the adapter decide how many of the three spans each
        // position fills. The lookup only runs during layout, after the adapter below has been
        // assigned.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return mScanningCodeDetaileAdapter.getSpanSize(i);
            }
        });

        mScanningCodeDetaileAdapter = new ScanningCodeDetaileAdapter(mScanningBean);

        mScanningCodeDetaileAdapter.setOnItemClickListener(mOnItemClickListener);

        mScanningCodeDetaileAdapter.setCheckInterface(this);

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mScanningCodeDetaileAdapter);

    }

    /**
     * Opens a quantity editor seeded with the row's current text s, which must parse as a number.
     * The plus and minus buttons change count and the field; confirming reads the field rather
     * than count, so typed text wins.
     */
    private void changeNumberItem(int groupPosition, final View view, String s) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(dialogView);


        final EditText num = dialogView.findViewById(R.id.dialog_num);
        TextView dialog_text = dialogView.findViewById(R.id.chose_buy_num);

        count = Double.parseDouble(s);
        num.setText(s);
        dialog_text.setText("修改订单数量");
        alertDialog.setOnShowListener(dialogInterface -> CommonUtil.showKeyboard(activity, view));

        TextView dialog_increaseNum = dialogView.findViewById(R.id.dialog_increaseNum);
        TextView dialog_reduceNum = dialogView.findViewById(R.id.dialog_reduceNum);
        TextView dialog_Pbutton = dialogView.findViewById(R.id.dialog_Pbutton);
        TextView dialog_Nbutton = dialogView.findViewById(R.id.dialog_Nbutton);

        dialog_Nbutton.setOnClickListener(v -> alertDialog.dismiss());
        // Confirm parses the field, and unparsable text keeps the dialog open with a toast. A zero
        // leaves the row and the item unchanged but still closes the dialog. Any other value, for
        // example 2.5, is shown on the tapped view and stored as the item's delivery quantity
        // "2.5".
        dialog_Pbutton.setOnClickListener(v -> {
            double number;
            try {
                number = Double.parseDouble(num.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.shortToast("填写内容有误，请重新输入");
                return;
            }

            if (number != 0) {
                Log.i("conut", "数量=" + number);
                num.setText(String.valueOf(number));
                count = number;
                ((TextView) view).setText(String.valueOf(count));
                mScanningBean.getDeliveryItem().get(groupPosition).setDelivQty(String.valueOf(count));
            }

            alertDialog.dismiss();
        });

        dialog_increaseNum.setOnClickListener(v -> {
            count++;
            num.setText(String.valueOf(count));
        });
        // Minus only acts while count is above 1. For example, from 1.5 one tap gives 0.5, and
        // further taps then do nothing.
        dialog_reduceNum.setOnClickListener(v -> {
            if (count <= 1) {
            } else {
                count--;
                num.setText(String.valueOf(count));
            }
        });

        alertDialog.show();

    }

    /**
     * Queries storage locations for id off the main thread and, on status 0, offers them in a
     * picker. Any other status, or an error, only shows a toast. The progress dialog is dismissed
     * on success, on a failure status and on error.
     */
    private void getLocationInfo(View view, String id, int position) {
        progressDialog = ProgressDialog.show(activity, "提示", "正在查询库位...", false, false);
        RetrofitHelper.queryListInfo().queryLocationInfo(id)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        t -> {

                            if (t.getStatus() == 0) {
                                _getInfo(view, t.getData(), position);
                            } else {
                                ToastUtils.shortToast("请求数据失败,请重试");
                            }
                            progressDialog.dismiss();

                        }, e -> {
                            ToastUtils.shortToast("请求数据异常,请重试");
                            progressDialog.dismiss();
                        }
                );
    }

    /**
     * If two locations produce the same label, the later id replaces the earlier one in the map,
     * so both entries resolve to the later id.
     */
    private void _getInfo(View view, List<LocationListBean.LocationBean> data, int position) {
        HashMap<String, String> unitHasMap = new HashMap<>();
        List<String> stringList = new ArrayList<String>();
        for (int i = 0; i < data.size(); i++) {
            // Label example: inventoryId "L1", factoryName "A" and inventoryName "B" give "L1(AB）",
            // with a full-width closing bracket. The map turns each label back into its location
            // id, so only the id is shown and stored.
            stringList.add(data.get(i).getInventoryId() + "(" + data.get(i).getFactoryName() + data.get(i).getInventoryName() + "）");
            unitHasMap.put(stringList.get(i), data.get(i).getInventoryId());
        }
        String[] unit = stringList.toArray(new String[stringList.size()]);
        DiaLogUtil.ShowArrayDialog(R.string.plz_chose_unit, activity, unit, (dialog, which) -> {
            ((TextView) view).setText(unitHasMap.get(stringList.get(which)));
            mScanningBean.getDeliveryItem().get(position).setInventoryLoc(unitHasMap.get(stringList.get(which)));
            dialog.dismiss();
        }, null);
    }


    /**
     * Move types are a fixed list of three codes; the chosen code goes to both the tapped view and
     * the item at position.
     */
    private void getMoveType(int position, View view) {
        String[] unit = {"101", "103", "105"};
        DiaLogUtil.ShowArrayDialog(R.string.plz_chose_unit, activity, unit, (dialog, which) -> {
            ((TextView) view).setText(unit[which]);
            mScanningBean.getDeliveryItem().get(position).setMoveType(unit[which]);
            dialog.dismiss();
        }, null);
    }

    /**
     * Fetches units with an empty query argument, then hands the list to initUnitData; the status
     * check and the dismissal work as in getLocationInfo.
     */
    private void getScanningUnit(int position, View view) {
        progressDialog = ProgressDialog.show(activity, "提示", "正在查询单位...", false, false);

        RetrofitHelper.queryListInfo().queryUnitInfo("")
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        t -> {

                            if (t.getStatus() == 0) {
                                initUnitData(t.getData(), view, position);
                            } else {
                                ToastUtils.shortToast("请求数据失败，请重试");
                            }

                            progressDialog.dismiss();
                        },

                        e -> {
                            ToastUtils.shortToast("请求数据异常，请重试");
                            progressDialog.dismiss();
                        }
                );
    }

    /**
     * Each label is the name followed by the value in brackets; for example, name "Box" and val
     * "12" give "Box(12)". That full label, not just the value, is stored as the item's order
     * unit.
     */
    private void initUnitData(List<UnitListBean.UnitBean> data, View view, int position) {
        List<String> unitNames = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            unitNames.add(data.get(i).getName() + "(" + data.get(i).getVal() + ")");
        }
        String[] unit = unitNames.toArray(new String[unitNames.size()]);
        DiaLogUtil.ShowArrayDialog(R.string.plz_chose_unit, activity, unit, (dialog, which) -> {
            ((TextView) view).setText(unit[which]);
            mScanningBean.getDeliveryItem().get(position).setOrderUnit(unit[which]);
            dialog.dismiss();
        }, null);
    }

    /**
     * Runs on the go_pay click. Nothing is sent if no item is checked, or if any checked item
     * lacks a unit, move type, location or quantity. The checks run item by item and stop at the
     * first gap, with a toast naming the missing field.
     */
    void upLoadInfo() {
        if (mItemBeanList.size() == 0) {
            ToastUtils.shortToast("请选择入库单再提交");
            return;
        }
        String content = "";
        for (int i = 0; i < mItemBeanList.size(); i++) {

            if (DataUtil.isEmpty(mItemBeanList.get(i).getOrderUnit())) {
                ToastUtils.shortToast("请选择单位再提交");
                return;
            } else if (DataUtil.isEmpty(mItemBeanList.get(i).getMoveType())) {
                ToastUtils.shortToast("请选择移动类型再提交");
                return;
            } else if (DataUtil.isEmpty(mItemBeanList.get(i).getInventoryLoc())) {
                ToastUtils.shortToast("请选择库位再提交");
                return;
            } else if (DataUtil.isEmpty(mItemBeanList.get(i).getDelivQty())) {
                ToastUtils.shortToast("请填写数量再提交");
                return;
            } else {
                // Each item adds its order number, item number, move type, location, quantity and
                // unit with no separator, followed by a comma. For example, "D1", "10", "101",
                // "L1", "2.0" and "Box(12)" give "D110101L12.0Box(12),".
                content += mItemBeanList.get(i).getDelivOrderNo() + mItemBeanList.get(i).getItemNo() + mItemBeanList.get(i).getMoveType() + mItemBeanList.get(i).getInventoryLoc()
                        + mItemBeanList.get(i).getDelivQty() + mItemBeanList.get(i).getOrderUnit() +  ",";
            }
        }

        progressDialog = ProgressDialog.show(activity, "提示", "正在提交数据...", false, false);

        // Submits the stored user name with the built string. Status 0 closes this screen;
        // anything else leaves it open so the user can retry.
        RetrofitHelper.upLoadListInfo().applyScanningUpLoadInfo(PreferenceUtil.getString("user", ""), content)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //更改为main线程 ,订阅
                .subscribe(
                        t -> {

                            if (t.getStatus() == 0) {
                                ToastUtils.shortToast("提数据成功,即将返回上一页");

                                activity.finish();
                            } else {
                                ToastUtils.shortToast("提交数据失败，请重试'");
                            }
                            progressDialog.dismiss();
                        },

                        e -> {
                            ToastUtils.shortToast("提交数据异常，请联系管理员");
                            progressDialog.dismiss();
                        }
                );
    }
}
