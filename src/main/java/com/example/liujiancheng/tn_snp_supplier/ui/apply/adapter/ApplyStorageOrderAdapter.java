/*
 * Shows a list of inventory-location records as swipeable rows, one row per record. The caller
 * hands the list over through setInfo. The swipe library asks onCreateContentView for the row's
 * content layout and then onCompatCreateViewHolder to wrap it in a holder whose views ButterKnife
 * fills. onBindViewHolder then writes one record's fields into those views as labelled text.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.inventoryLocationListBean;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ApplyStorageOrderAdapter extends SwipeMenuAdapter<ApplyStorageOrderAdapter.ApplyStorageOrderViewHold> {


    /**
     * Held by reference from setInfo and read on every bind; it stays null until setInfo runs.
     */
    private List<inventoryLocationListBean.inventoryLocationBean> data;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can attach before data arrives without
        // binding any row.
        return data != null ? data.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ApplyStorageOrderViewHold holder, int position) {

        // The header line joins the inventory number, the material voucher number in brackets and
        // the inventory date into one string.
        holder.pend_num_order.setText(data.get(position).getInventoryNo() + "【物料凭证:" + data.get(position).getMatVouNo() + "】" + data.get(position).getInventoryDate());
        holder.pend_deliver_code.setText("物料描述 : " + data.get(position).getMatName());
        holder.pend_deliver_address.setText("工厂 : " + data.get(position).getFactoryTxt());
        holder.pend_deliver_isGood.setText("供应商 : " + data.get(position).getSupplierName());
        holder.pend_statue_now.setText(data.get(position).getSynStatus());
        // Quantity and unit are joined with a slash, so qty 12 and unit PC show as 12/PC.
        holder.child_buyNum.setText(data.get(position).getQty() + "/" + data.get(position).getUnit());
        holder.pend_deliver_itemNo.setText("送货单号/行号 : " + data.get(position).getDelivOrderNo() + "/" + data.get(position).getItemNo());
        holder.pend_deliver_cgNo.setText("采购订单号 : " + data.get(position).getPurId());
        holder.pend_deliver_kcAddress.setText("库存地点 : " + data.get(position).getLocation());
        // When DataUtil.isEmpty reports the remove flag as empty the field is blanked, otherwise
        // it shows a fixed marker text. Setting it both ways matters because a recycled holder
        // keeps the previous row's text.
        holder.pend_request_date.setText(DataUtil.isEmpty(data.get(position).getRemoveFlag()) ? "" : "已删除");
    }

    @Override
    public ApplyStorageOrderViewHold onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ApplyStorageOrderViewHold(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_order_layout, parent, false);
    }

    class ApplyStorageOrderViewHold extends RecyclerView.ViewHolder {

        TextView pend_num_order;
        TextView pend_deliver_code;
        TextView pend_deliver_address;
        TextView pend_deliver_isGood;
        TextView pend_statue_now;
        TextView child_buyNum;
        TextView pend_deliver_itemNo;
        TextView pend_deliver_cgNo;
        TextView pend_deliver_kcAddress;
        TextView pend_request_date;
        LinearLayout mLinearLayout;

        ApplyStorageOrderViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller has to call a
     * notify method afterwards for the rows to refresh.
     */
    public void setInfo(List<inventoryLocationListBean.inventoryLocationBean> data) {
        this.data = data;
    }
}
