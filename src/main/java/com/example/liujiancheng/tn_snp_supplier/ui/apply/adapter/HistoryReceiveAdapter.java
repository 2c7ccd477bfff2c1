/*
 * Shows received history entries one per row, each position mapping to the bean at the same index.
 * onCreateViewHolder inflates one shared row layout, and onBindViewHolder sets every TextView
 * straight from the bean's getters. The only change to a value is on the unit: a basic unit equal
 * to "ST" is displayed as "PC", and any other unit is shown as given. The list passed to the
 * constructor is held by reference, not copied.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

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

import java.util.List;

public class HistoryReceiveAdapter extends RecyclerView.Adapter<HistoryReceiveAdapter.HistoryReceiveViewHold> {
    private List<ApplyNoticeBean.ApplyBean> mBeanList;

    public HistoryReceiveAdapter(List<ApplyNoticeBean.ApplyBean> beanList) {
        mBeanList = beanList;
    }

    @Override
    public int getItemCount() {
        // One row per bean, so an empty list shows nothing and position needs no offset.
        return mBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryReceiveAdapter.HistoryReceiveViewHold holder, int position) {
        // The text follows the getter rather than the field name: pendNumOrder shows getPurId, and
        // further down pendSendNumber shows getDelivOrderNo.
        holder.pendNumOrder.setText(mBeanList.get(position).getPurId());
        holder.pendDateNow.setText(mBeanList.get(position).getVouPostDate());
        holder.pendOrderNumber.setText(mBeanList.get(position).getMatVouNo());
        holder.pendSendNumber.setText(mBeanList.get(position).getDelivOrderNo());
        holder.pendCompanyText.setText(mBeanList.get(position).getCompanyTxt());
        holder.pendCompanyAddress.setText(mBeanList.get(position).getShippingAddress());
        holder.historyHangNumber.setText(mBeanList.get(position).getItemNo());
        holder.historyProductDetailed.setText(mBeanList.get(position).getMatName());
        holder.historyMoveType.setText(mBeanList.get(position).getMoveType());
        // Every field is reassigned on each bind, so recycled rows keep no old text.
        holder.historyCuringNumber.setText(mBeanList.get(position).getOrderUnitRecqty());
        // Comparing from the literal side means a null unit takes the else branch and passes null
        // to setText instead of throwing. For example, "ST" shows "PC" while "KG" shows "KG".
        if ("ST".equals(mBeanList.get(position).getBasicUnit())) {
            holder.historyProductUnit.setText("PC");
        } else {
            holder.historyProductUnit.setText(mBeanList.get(position).getBasicUnit());
        }
    }

    @NonNull
    @Override
    public HistoryReceiveAdapter.HistoryReceiveViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new HistoryReceiveAdapter.HistoryReceiveViewHold(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_receive_layout, parent, false));
    }

    static class HistoryReceiveViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.pend_num_order)
        TextView pendNumOrder;
        @BindView(R.id.pend_date_now)
        TextView pendDateNow;
        @BindView(R.id.pend_order_number)
        TextView pendOrderNumber;
        @BindView(R.id.pend_send_number)
        TextView pendSendNumber;
        @BindView(R.id.pend_company_text)
        TextView pendCompanyText;
        @BindView(R.id.pend_company_address)
        TextView pendCompanyAddress;
        @BindView(R.id.history_hang_number)
        TextView historyHangNumber;
        @BindView(R.id.history_product_detailed)
        TextView historyProductDetailed;
        @BindView(R.id.history_move_type)
        TextView historyMoveType;
        @BindView(R.id.history_curing_number)
        TextView historyCuringNumber;
        @BindView(R.id.history_product_unit)
        TextView historyProductUnit;

        HistoryReceiveViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
