/*
 * Feeds a RecyclerView with a delivery note. Row 0 shows header fields read from the first list
 * item, row 1 shows a fixed title, and each later row shows one list item with a selection
 * CheckBox. An item row finds its list entry by subtracting 2 from the adapter position. Its click
 * listeners are set again on every bind, so they carry the current index. Taps go to an
 * OnDetaileClick, an OnMenuClickListener and a CheckInterface, which must be set through the
 * setters before a row is tapped; the checkbox state is kept in each ApplyBean.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnDetaileClick;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnMenuClickListener;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;

import java.util.List;

public class PretreatmentDetaileAdapter extends RecyclerView.Adapter {
    private List<ApplyNoticeBean.ApplyBean> data;
    private CheckInterface checkInterface;
    /**
     * Each view type value equals the position that produces it: 0 and 1 for the two fixed rows, 2
     * for all item rows.
     */
    private static final int TYPE_REPORT = 0;
    private static final int TYPE_ENTRANCE = 1;
    private static final int TYPE_PARTITION = 2;
    private OnDetaileClick mOnDetaileClick;
    private OnMenuClickListener mOnMenuClickListener;


    public PretreatmentDetaileAdapter(List<ApplyNoticeBean.ApplyBean> data) {
        this.data = data;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public CheckInterface getCheckInterface() {
        return checkInterface;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows come before the items: with 3 items the list has 5 rows, and positions 2
        // to 4 show items 0 to 2.
        return data.size() + 1 + 1;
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
     * Every view type returns 3. The 0 fallback is not reached, because getItemViewType only
     * returns the three constants.
     */
    public int getSpanSize(int position) {
        int childViewType = getItemViewType(position);

        switch (childViewType) {
            case TYPE_REPORT:
                return 3;
            case TYPE_ENTRANCE:
                return 3;
            case TYPE_PARTITION:
                return 3;
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row reads data.get(0), so the list must hold at least one item whenever row 0
        // is bound. The date shows only its first ten characters, which needs an input date at
        // least that long.
        if (holder instanceof ReportViewHold) {
            ((ReportViewHold) holder).deliveryNumOrder.setText(data.get(0).getDelivOrderNo());
            ((ReportViewHold) holder).deliveryDateNow.setText(data.get(0).getInputDate().substring(0, 10));
            ((ReportViewHold) holder).deliverOrderUser.setText(data.get(0).getSupplierName());
            ((ReportViewHold) holder).deliverCaigouNum.setText(data.get(0).getPurId());
        } else if (holder instanceof EntranceViewHold) {
            ((EntranceViewHold) holder).textTitle.setText(R.string.the_delivery_note_detailed);
        } else if (holder instanceof PartitionViewHold) {
            // Maps the adapter position back to a list index, e.g. position 2 gives index 0. It is
            // final so the listeners below can capture it. The send number shows the quantity
            // followed directly by the order unit.
            final int finalPosition = position - 2;
            ((PartitionViewHold) holder).deliverModuleType.setText(data.get(finalPosition).getPurItemId());
            ((PartitionViewHold) holder).deliverModuleId.setText(data.get(finalPosition).getItemNo());
            ((PartitionViewHold) holder).deliverModuleDescribe.setText(data.get(finalPosition).getMatName());
            ((PartitionViewHold) holder).deliverSendNumber.setText(data.get(finalPosition).getDelivQty() + data.get(finalPosition).getOrderUnit());
            ((PartitionViewHold) holder).deliverLittleNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row index, order and item numbers, the quantity, the field's
                    // current text and the TextView itself to mOnDetaileClick.
                    mOnDetaileClick.setOnClick(finalPosition, data.get(finalPosition).getDelivOrderNo(), data.get(finalPosition).getItemNo(), data.get(finalPosition).getDelivQty(), ((PartitionViewHold) holder).deliverLittleNumber.getText().toString(), ((PartitionViewHold) holder).deliverLittleNumber);
                }
            });
            ((PartitionViewHold) holder).deliverOtherMoveType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 1 tells the shared menu listener that the move type field was tapped,
                    // and sends that field's current text with it.
                    mOnMenuClickListener.setOnMenuClcikListener(1, finalPosition, ((PartitionViewHold) holder).deliverOtherMoveType.getText().toString(), ((PartitionViewHold) holder).deliverOtherMoveType);
                }
            });
            ((PartitionViewHold) holder).deliverOtherMoveAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 2 marks the address field; here the item's factory id is passed instead
                    // of the view's text.
                    mOnMenuClickListener.setOnMenuClcikListener(2, finalPosition, data.get(finalPosition).getFactoryId(), ((PartitionViewHold) holder).deliverOtherMoveAddress);
                }
            });
            ((PartitionViewHold) holder).singleCheckBox.setOnClickListener(new View.OnClickListener() {
                // An OnClickListener is used rather than a checked-change listener. The setChecked
                // call at the end of binding restores the stored state on a recycled holder, and
                // this way it does not fire checkChild.
                @Override
                public void onClick(View view) {
                    // The bean is updated before checkChild runs, so the callback already sees the
                    // new state in the list.
                    data.get(finalPosition).setCheck(((CheckBox) view).isChecked());
                    ((PartitionViewHold) holder).singleCheckBox.setChecked(((CheckBox) view).isChecked());
                    checkInterface.checkChild(finalPosition, ((CheckBox) view).isChecked());
                }
            });
            ((PartitionViewHold) holder).singleCheckBox.setChecked(data.get(finalPosition).isCheck());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_REPORT:
                return new ReportViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_reports_notes, parent, false));
            case TYPE_ENTRANCE:
                return new EntranceViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_entrance_note, parent, false));
            case TYPE_PARTITION:
                return new PartitionViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_partitions_notes, parent, false));
        }
        // Only reached for a type outside the three constants, which getItemViewType never
        // returns.
        return null;
    }

    /**
     * ButterKnife.bind fills these fields through the class with the same name plus _ViewBinding,
     * which assigns them directly, so they must stay package-private.
     */
    static class ReportViewHold extends RecyclerView.ViewHolder {
        TextView deliveryNumOrder;
        TextView deliveryDateNow;
        TextView deliverOrderUser;
        TextView deliverCaigouNum;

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
        TextView deliverModuleId;
        TextView deliverModuleDescribe;
        TextView deliverSendNumber;
        TextView deliverLittleNumber;
        TextView deliverOtherMoveType;
        TextView deliverOtherMoveAddress;
        CheckBox singleCheckBox;

        PartitionViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 声明checkBox的改变接口
     */
    public interface CheckInterface {
        /**
         * @param childPosition 子
         * @param isChecked     是否选中
         * @description 按钮选择监听器
         */
        void checkChild(int childPosition, boolean isChecked);
    }

    /**
     * Must be called before any item row's deliverLittleNumber is tapped, since that click calls
     * this handler directly.
     */
    public void setOnItemMenuClick(OnDetaileClick onDetaileClick) {
        this.mOnDetaileClick = onDetaileClick;
    }

    /**
     * The move type and address clicks share this listener and are told apart by the codes 1 and
     * 2.
     */
    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.mOnMenuClickListener = onMenuClickListener;
    }
}
