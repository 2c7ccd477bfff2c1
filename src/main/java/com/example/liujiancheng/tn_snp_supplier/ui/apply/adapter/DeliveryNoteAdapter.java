/*
 * Shows one row per delivery note bean, joining several bean fields into labelled strings and
 * forwarding row taps with the note number. The list comes in through the constructor and is read
 * on every bind and count. The click listener must be set before a row is tapped.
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
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;

import java.util.List;

/**
 * 配送单张列表适配器
 */

public class DeliveryNoteAdapter extends RecyclerView.Adapter<DeliveryNoteAdapter.DeliveryNoteViewHold> {


    /**
     * Held as given; the adapter reads it directly, so changes made by the caller appear when rows
     * are next bound.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    private OnItemMenuClick mOnItemMenuClick;

    public DeliveryNoteAdapter(List<ApplyNoticeBean.ApplyBean> applyBeans) {
        this.mBeanList = applyBeans;
    }

    @Override
    public int getItemCount() {
        // One row per bean with no extra header rows, so positions map straight to list indices.
        return mBeanList.size();
    }

    /**
     * 列表项ViewHold
     */
    static class DeliveryNoteViewHold extends RecyclerView.ViewHolder {
        TextView pendNumOrder;
        TextView pendDeliverAddress;
        TextView pend_deliver_company;
        TextView pendStatueNow;
        TextView pendRequestDate;
        LinearLayout mLinearLayout;

        DeliveryNoteViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 赋值
         */
        @SuppressLint("SetTextI18n")
        void setData(String numOrder, String supplier, String deliverAddress, String statueNow, String purOrderNo) {
            // Arguments go to the views in order; pendRequestDate receives the purOrderNo
            // argument, which the adapter fills with the order-number text.
            pendNumOrder.setText(numOrder);
            pend_deliver_company.setText("【供应商】:" + supplier);
            pendDeliverAddress.setText("【送货地址】:" + deliverAddress);
            pendStatueNow.setText(statueNow);
            pendRequestDate.setText(purOrderNo);
        }
    }

    @Override
    public void onBindViewHolder(DeliveryNoteViewHold holder, int position) {
        // Builds display strings first: delivery number D1 and input date X give "D1【送货单】X",
        // account A and name N are joined with no separator as "AN", and the purchase id becomes
        // "订单号:" followed by the id. The click handler below captures this bind's position and
        // passes empty strings and nulls for the item number, quantity and views, so the shared
        // OnItemMenuClick callback gets only the note number and position from this list.
        holder.setData(mBeanList.get(position).getDelivOrderNo() + "【送货单】" + mBeanList.get(position).getInputDate(), mBeanList.get(position).getSupplierAcct() + mBeanList.get(position).getSupplierName(), mBeanList.get(position).getDelivAddr(), mBeanList.get(position).getStatus(), "订单号:" + mBeanList.get(position).getPurId());
        //添加点击事件
        holder.mLinearLayout.setOnClickListener(v -> {
            //送货单号
            mOnItemMenuClick.setOnItemMenuClick(mBeanList.get(position).getDelivOrderNo(),"","",position,null,null);
        });
    }

    /**
     * 创建ViewHold
     */
    @Override
    public DeliveryNoteViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single row type, so viewType is ignored and every row uses
        // delivery_note_layout.
        return new DeliveryNoteViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_note_layout, parent, false));
    }

    /**
     * 点击事件
     */
    public void setOnItemMenuClick(OnItemMenuClick mOnItemMenuClick) {
        // Must be set before any row is tapped, since the row click calls it without a null check.
        this.mOnItemMenuClick = mOnItemMenuClick;
    }
}
