/*
 * Lays out a delivery confirmation list in a RecyclerView: a header row built from the first bean,
 * one fixed title row, then one row per bean. setInfo must be called before the list is measured,
 * because getItemCount and every bind read the bean list directly. getItemViewType maps position 0
 * to the report header, position 1 to the title and every later position to a partition row, and
 * onBindViewHolder subtracts 2 to reach the bean index. Clicks leave the adapter through two
 * listener fields that the owner sets with the setters.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemViewClickListener;

import java.util.List;

/**
 * 配送确定详情页适配器
 */

public class DeliveryConfirmDetailedAdapter extends RecyclerView.Adapter {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * getSpanSize.
     */
    private static final int TYPE_REPORT = 0;
    private static final int TYPE_ENTRANCE = 1;
    private static final int TYPE_PARTITION = 2;

    /**
     * Set only by setInfo, so it must be assigned before getItemCount runs; index 0 feeds the
     * header, and every index also feeds one partition row.
     */
    private List<ApplyNoticeBean.ApplyBean> mApplyBeans;
    private Context mContext;
    private OnItemMenuClick mOnItemMenuClick;
    private OnItemViewClickListener mOnItemViewClickListener;

    public DeliveryConfirmDetailedAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows come before the beans: with 3 beans the list shows 5 rows, positions 0
        // and 1 for header and title, positions 2 to 4 for beans 0 to 2.
        return mApplyBeans.size() + 2;
    }


    /**
     * Header holder; its fields are filled through ButterKnife.bind by the generated
     * ReportViewHold binding class.
     */
    static class ReportViewHold extends RecyclerView.ViewHolder {
        TextView deliveryNumOrder;
        TextView deliveryDateNow;
        TextView deliverOrderType;
        TextView deliverOrderDate;
        TextView deliverOrderCompany;
        TextView deliverOrderAddress;


        ReportViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    static class EntranceViewHold extends RecyclerView.ViewHolder {
        TextView textTitle;

        EntranceViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    static class PartitionViewHold extends RecyclerView.ViewHolder {
        TextView deliverModuleType;
        TextView deliverModuleDescribe;
        TextView deliverModuleNumber;
        TextView deliverSendNumber;
        TextView deliveryDispatchUnit;
        TextView deliverLittleNumber;

        PartitionViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_REPORT;
        } else if (position == 1) {
            return TYPE_ENTRANCE;
        }
        // Every position from 2 upward is a partition row, matching the offset of 2 subtracted in
        // onBindViewHolder.
        return TYPE_PARTITION;
    }

    /**
     * Each of the three types asks for 3 spans from a grid layout manager; the default branch is
     * not reached because getItemViewType returns only these three ids.
     */
    public int getSpanSize(int position) {
        switch (getItemViewType(position)) {
            case TYPE_REPORT:
            case TYPE_ENTRANCE:
            case TYPE_PARTITION:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type. The list must hold at
        // least one bean, since the header reads index 0 even when no partition rows exist.
        if (holder instanceof ReportViewHold) {
            ReportViewHold viewHold = (ReportViewHold) holder;
            viewHold.deliveryNumOrder.setText(mApplyBeans.get(0).getPurVouchNo());
            viewHold.deliveryDateNow.setText(mApplyBeans.get(0).getSapCreated());
            viewHold.deliverOrderType.setText(mApplyBeans.get(0).getVouchTypeTxt());
            viewHold.deliverOrderCompany.setText(mApplyBeans.get(0).getCompanyTxt());
            viewHold.deliverOrderAddress.setText(mApplyBeans.get(0).getShippingAddress());
            // The order date view gets no text here; a click reports position 0 and that view to
            // the item-view listener, which must already be set.
            viewHold.deliverOrderDate.setOnClickListener(v -> {
                mOnItemViewClickListener.onItemViewClickListener(0, viewHold.deliverOrderDate);
            });
        } else if (holder instanceof EntranceViewHold) {
            ((EntranceViewHold) holder).textTitle.setText(R.string.the_delivery_adapter_detailed);

        } else if (holder instanceof PartitionViewHold) {
            // Converts the adapter position to a bean index: position 2 maps to bean 0, position 4
            // to bean 2.
            position = position - 2;
            PartitionViewHold viewHold = (PartitionViewHold) holder;
            viewHold.deliverModuleType.setText(mApplyBeans.get(position).getVouchItemNo());
            viewHold.deliverModuleDescribe.setText(mApplyBeans.get(position).getMatText());
            viewHold.deliverModuleNumber.setText(mApplyBeans.get(position).getOrderQuantity());
            viewHold.deliverSendNumber.setHint("请输入");
            // Copied into an effectively final local so the lambda below can capture the adjusted
            // index.
            int finalPosition = position;
            // The tap passes the bean's order number, item number, available quantity, the bean
            // index and the deliverSendNumber and deliverLittleNumber views, so the listener can
            // update those views directly; mOnItemMenuClick must be set before the tap.
            viewHold.deliverSendNumber.setOnClickListener(v -> {
                mOnItemMenuClick.setOnItemMenuClick(mApplyBeans.get(finalPosition).getPurVouchNo(),mApplyBeans.get(finalPosition).getVouchItemNo(),mApplyBeans.get(finalPosition).getAvailableQuantity(),finalPosition,viewHold.deliverSendNumber,viewHold.deliverLittleNumber);
            });
            viewHold.deliveryDispatchUnit.setText(mApplyBeans.get(position).getOrderUnit());
            // The little-number view starts with the bean's available quantity, the same value
            // handed to the click listener.
            viewHold.deliverLittleNumber.setText(mApplyBeans.get(position).getAvailableQuantity());

        }
    }

    /**
     * 创建不同的ViewHold
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown viewType falls through to the null return; getItemViewType yields only the
        // three handled ids.
        switch (viewType) {
            case TYPE_ENTRANCE:
                return new EntranceViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_entrance_detailed, parent, false));
            case TYPE_REPORT:
                return new ReportViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_report_detailed, parent, false));
            case TYPE_PARTITION:
                return new PartitionViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_partition_detailed, parent, false));
            default:
                break;
        }
        return null;
    }

    /**
     * 配送单SetData信息
     */
    public void setInfo(List<ApplyNoticeBean.ApplyBean> applyBeans) {
        // Keeps the caller's list reference as is and does not notify the RecyclerView, so rows
        // reflect the list only when they are next bound.
        this.mApplyBeans = applyBeans;
    }

    /**
     * 发货数量点击监听
     */
    public void setOnItemMenuClick(OnItemMenuClick mOnItemMenuClick) {
        // Called from partition rows when the send-number view is tapped; set it before such a
        // tap, as the click handler calls it without a null check.
        this.mOnItemMenuClick = mOnItemMenuClick;
    }

    /**
     * View点击监听
     */
    public void setOnItemViewClickListener(OnItemViewClickListener mOnItemViewClickListener) {
        // Called when the header's order date view is tapped, with position 0; set it before that
        // tap.
        this.mOnItemViewClickListener = mOnItemViewClickListener;
    }
}
