/*
 * Shows one inspection entry per row from a list supplied through setinfo, joining bean values
 * with fixed label strings. A tap on a row's LinearLayout is reported to an OnItemClick together
 * with the row position and the inspection batch. Before setinfo the list may be null, and then
 * the adapter has no rows.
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
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;
import com.example.liujiancheng.tn_snp_supplier.bean.InspectionListBean;

import java.util.List;

public class ProductInspectionAdapter extends RecyclerView.Adapter<ProductInspectionAdapter.ProductInspectionViewHold> {
    private List<InspectionListBean.InspectionBean> data;
    private OnItemClick mOnItemClick;
    private final int[] newsImage = {R.mipmap.msg_notice, R.mipmap.app_notification, R.mipmap.msg_conference, R.mipmap.menu_notify_undo, R.mipmap.msg_done, R.mipmap.msg_copy, R.mipmap.app_schedule};

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ProductInspectionViewHold holder, final int position) {
        // The first line joins the purchase id, the inspection batch inside 【】 brackets, and the
        // created value, e.g. P1, B2 and C3 give P1【B2】C3.
        holder.pend_num_order.setText(data.get(position).getPurId() + "【" + data.get(position).getInspectionBatch() + "】" + data.get(position).getCreated());
        holder.pend_deliver_company.setText("物料描述 : " + data.get(position).getMatName());
        holder.pend_deliver_address.setText("供应商 : " + data.get(position).getNameFirst());
        // The status text is a fixed string, the same on every row.
        holder.pend_statue_now.setText("未检测");
        holder.pend_deliver_factoryId.setText("工厂 : " + data.get(position).getFactoryId());
        // Count and unit are joined with no separator.
        holder.child_buyNum.setText(data.get(position).getMatCount() + data.get(position).getUnit());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. mOnItemClick must be set through
                // setOnItemClick before any row is tapped.
                mOnItemClick.setOnItemClick(position, data.get(position).getInspectionBatch());
            }
        });
    }

    @Override
    public ProductInspectionViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_inspection_layout, parent, false);
        return new ProductInspectionViewHold(item);
    }

    /**
     * Only replaces the list reference. No refresh happens here, so a notify call is needed before
     * the rows change.
     */
    public void setinfo(List<InspectionListBean.InspectionBean> info) {
        data = info;
    }


    class ProductInspectionViewHold extends RecyclerView.ViewHolder {
        TextView pend_num_order;
        TextView pend_deliver_company;
        TextView pend_deliver_address;
        TextView pend_statue_now;
        TextView child_buyNum;
        TextView pend_deliver_factoryId;
        LinearLayout linearLayout;

        public ProductInspectionViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }


}
