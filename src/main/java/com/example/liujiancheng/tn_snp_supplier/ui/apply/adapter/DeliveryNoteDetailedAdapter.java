/*
 * Shows one delivery note as a RecyclerView list of three row kinds: a header with order data, a
 * fixed title row, and then one row per line item. getItemCount adds two to the bean count, and
 * getItemViewType picks the kind from the position. onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills it, taking two off line-item positions to index
 * the list. A caller-set OnItemMenuClick receives taps on a line item's sent quantity, together
 * with that row's views.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;

import java.util.List;

public class DeliveryNoteDetailedAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Stored as given, with no copy, so each bind reads the caller's list: the header takes
     * element 0 and line-item rows take the elements from 0 upward.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    /**
     * View type codes; getItemViewType maps position 0, position 1 and every later position to
     * these three in that order.
     */
    private static final int TYPE_REPORT = 0;
    private static final int TYPE_ENTRANCE = 1;
    private static final int TYPE_PARTITION = 2;
    private OnItemMenuClick mOnItemMenuClick;

    public DeliveryNoteDetailedAdapter(Context context, List<ApplyNoticeBean.ApplyBean> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    /**
     * Parses the text as a double and returns it, returning zero as the literal 0.00; a
     * non-numeric or null string makes parseDouble throw. Once concatenated with an empty string,
     * an input of "5" shows as "5.0" and "0" shows as "0.0".
     */
    private Double getNumber(String value) {
        if (Double.parseDouble(value) == 0) {
            return 0.00;
        } else {
            return Double.parseDouble(value);
        }
    }

    @Override
    public int getItemCount() {
        // The header and the title come before the beans: three beans give five rows, with
        // positions 2 to 4 showing beans 0 to 2. An empty list still reports two rows.
        return mBeanList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_REPORT;
        } else if (position == 1) {
            return TYPE_ENTRANCE;
        } else {
            return TYPE_PARTITION;
        }
    }

    /**
     * Every type returns 3, so every row asks for three spans; the fallback 0 is reached only for
     * a code that getItemViewType does not produce.
     */
    public int getSpanSize(int position) {
        switch (getItemViewType(position)) {
            case TYPE_REPORT:
            case TYPE_ENTRANCE:
            case TYPE_PARTITION:
                return 3;
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReportViewHold) {
            ((ReportViewHold) holder).deliveryNumOrder.setText(mBeanList.get(0).getDelivOrderNo());
            ((ReportViewHold) holder).deliveryDateNow.setText("日期:" + mBeanList.get(0).getInputDate().substring(0, 10));
            ((ReportViewHold) holder).deliverOrderUser.setText(mBeanList.get(0).getSupplierName());
            ((ReportViewHold) holder).deliverCaigouNum.setText(mBeanList.get(0).getPurId());

            ((ReportViewHold) holder).deliverOrderCompany.setText(mBeanList.get(0).getCompanyTxt());
            ((ReportViewHold) holder).deliverOrderAddress.setText(mBeanList.get(0).getDelivAddr());
        } else if (holder instanceof EntranceViewHold) {
            ((EntranceViewHold) holder).textTitle.setText(R.string.the_delivery_note_detailed);
        } else if (holder instanceof PartitionViewHold) {
            // Skip the header and title rows: adapter position 2 becomes bean index 0.
            position = position - 2;
            ((PartitionViewHold) holder).deliverModuleType.setText(mBeanList.get(position).getItemNo());
            ((PartitionViewHold) holder).deliverModuleDescribe.setText(mBeanList.get(position).getMatName());

            ((PartitionViewHold) holder).deliverModuleNumber.setText(mBeanList.get(position).getOrderQuantity());
            ((PartitionViewHold) holder).deliverSendNumber.setText(mBeanList.get(position).getDelivQty());
            ((PartitionViewHold) holder).deliverModuleId.setText(mBeanList.get(position).getVouchItemNo());

            // The lambda needs an effectively final copy because position was reassigned above;
            // the copy also fixes the index that the click will report for this bind.
            int finalPosition = position;
            ((PartitionViewHold) holder).deliverSendNumber.setOnClickListener(view -> {
                mOnItemMenuClick.setOnItemMenuClick(mBeanList.get(finalPosition).getDelivOrderNo(),
                        mBeanList.get(finalPosition).getDelivQty(),
                        ((PartitionViewHold) holder).deliverLittleNumber.getText().toString(), finalPosition,
                        ((PartitionViewHold) holder).deliverSendNumber,
                        ((PartitionViewHold) holder).deliverLittleNumber);
            });

            ((PartitionViewHold) holder).deliverLittleNumber.setText(getNumber(mBeanList.get(finalPosition).getAvailableQuantity()) + "");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the three type codes are handled; each inflate uses attachToRoot false so that
        // RecyclerView attaches the row itself.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_REPORT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_report_note, parent, false);
                holder = new ReportViewHold(view);
                break;
            case TYPE_ENTRANCE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_entrance_note, parent, false);
                holder = new DeliveryNoteDetailedAdapter.EntranceViewHold(view);
                break;
            case TYPE_PARTITION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_partition_note, parent, false);
                holder = new DeliveryNoteDetailedAdapter.PartitionViewHold(view);
                break;
        }
        return holder;
    }

    static class ReportViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.delivery_num_order)
        TextView deliveryNumOrder;
        @BindView(R.id.delivery_date_now)
        TextView deliveryDateNow;
        @BindView(R.id.deliver_order_user)
        TextView deliverOrderUser;
        @BindView(R.id.deliver_caigou_num_)
        TextView deliverCaigouNum;
        @BindView(R.id.deliver_order_company)
        TextView deliverOrderCompany;
        @BindView(R.id.deliver_order_address)
        TextView deliverOrderAddress;

        ReportViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class EntranceViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView textTitle;

        EntranceViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class PartitionViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.deliver_module_type)
        TextView deliverModuleType;
        @BindView(R.id.deliver_module_id)
        TextView deliverModuleId;
        @BindView(R.id.deliver_module_describe)
        TextView deliverModuleDescribe;
        @BindView(R.id.deliver_module_number)
        TextView deliverModuleNumber;
        @BindView(R.id.deliver_send_number)
        TextView deliverSendNumber;
        @BindView(R.id.deliver_little_number)
        TextView deliverLittleNumber;
        @BindView(R.id.deliver_other_remark)
        TextView deliverOtherRemark;

        PartitionViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the one callback used by every line-item click listener; a later call replaces it.
     */
    public void setOnItemMenuClick(OnItemMenuClick onItemMenuClick) {
        mOnItemMenuClick = onItemMenuClick;
    }
}
