/*
 * Turns a list of inspection beans into RecyclerView rows showing order, batch, material,
 * supplier, factory and quantity, with a fixed status text. The owner passes the list through
 * setInfo and the click callback through setOnItemClick, and the adapter keeps both as plain
 * references. onCreateViewHolder inflates one row, whose holder constructor binds its views.
 * onBindViewHolder then fills that row from the bean at the given position. Tapping the row's
 * LinearLayout reports the position and inspection batch to the callback.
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

public class InspectionResultAdapter extends RecyclerView.Adapter<InspectionResultAdapter.InspectionResultViewHold> {
    /**
     * Null until setInfo runs, and getItemCount treats null as zero rows. setInfo does not notify
     * the adapter, so the caller has to trigger a refresh after handing in a list.
     */
    private List<InspectionListBean.InspectionBean> data ;
    private OnItemClick mOnItemClick;

    @Override
    public InspectionResultViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_inspection_layout, parent, false);
        return new InspectionResultViewHold(view);
    }

    @Override
    public int getItemCount() {
        if (data != null)
            return data.size();
        else
            return 0;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(InspectionResultViewHold holder, int position) {
        // Header is purchase id, batch in 【】, then creation value; e.g. id P100, batch B2 and
        // created T give "P100【B2】T". Any null getter result shows as the text null.
        holder.pend_num_order.setText(data.get(position).getPurId() +"【"+data.get(position).getInspectionBatch()+"】" + data.get(position).getCreated());
        holder.pend_deliver_company.setText("物料描述 : " + data.get(position).getMatName());
        holder.pend_deliver_address.setText("供应商 : " + data.get(position).getNameFirst());
        holder.pend_deliver_factoryId.setText("工厂 : " + data.get(position).getFactoryId());
        // The status is the same fixed text for every row and is not read from the bean.
        holder.pend_statue_now.setText("已检测");
        // Count and unit are joined with no separator, e.g. 5 and KG show as 5KG.
        holder.child_buyNum.setText(data.get(position).getMatCount() +data.get(position).getUnit());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnItemClick is read only when the tap happens, so setOnItemClick must have run
                // before the user taps. The position is the one captured when this row was bound.
                mOnItemClick.setOnItemClick(position,data.get(position).getInspectionBatch());
            }
        });
    }

    /**
     *  设置数据
     * */
    public void setInfo(List<InspectionListBean.InspectionBean> data) {
        this.data = data;
    }

    /**
     * 点击事件
     * */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    /**
     * Fields are package-private so the matching _ViewBinding class in this package can assign
     * them. They are null until ButterKnife.bind returns in the constructor.
     */
    class InspectionResultViewHold extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        TextView pend_num_order;
        TextView pend_deliver_company;
        TextView pend_deliver_address;
        TextView pend_statue_now;
        TextView child_buyNum;
        TextView  pend_deliver_factoryId;

        InspectionResultViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
