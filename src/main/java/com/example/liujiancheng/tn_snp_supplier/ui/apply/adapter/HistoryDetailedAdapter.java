/*
 * Lists delivery history entries one row per bean, with no header rows. onCreateViewHolder
 * inflates the same row layout for every position. onBindViewHolder reads eleven getters from the
 * bean at that position and passes them to the holder's setData, which writes each one into its
 * TextView in parameter order. The bean list is stored without copying, so its size and contents
 * at bind time decide what is shown.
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

public class HistoryDetailedAdapter extends RecyclerView.Adapter<HistoryDetailedAdapter.HistoryDetailedViewHold> {
    private List<ApplyNoticeBean.ApplyBean> mBeanList;

    public HistoryDetailedAdapter(List<ApplyNoticeBean.ApplyBean> beanList) {
        mBeanList = beanList;
    }

    @Override
    public int getItemCount() {
        // The row count equals the bean count, so position indexes the list directly and an empty
        // list shows no rows.
        return mBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryDetailedAdapter.HistoryDetailedViewHold holder, int position) {
        holder.setData(mBeanList.get(position).getDelivOrderNo(),
                mBeanList.get(position).getVouPostDate(), mBeanList.get(position).getOrderStatus(),
                "", mBeanList.get(position).getCompanyTxt(),
                mBeanList.get(position).getShippingAddress(), mBeanList.get(position).getItemNo(),
                mBeanList.get(position).getMatName(), mBeanList.get(position).getOrderQuantity(),
                mBeanList.get(position).getDelivQty(), mBeanList.get(position).getBasicUnit());
    }

    @NonNull
    @Override
    public HistoryDetailedAdapter.HistoryDetailedViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryDetailedAdapter.HistoryDetailedViewHold(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_detailed_layout, parent, false));
    }

    static class HistoryDetailedViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.pend_num_order)
        TextView pendNumOrder;
        @BindView(R.id.pend_date_now)
        TextView pendDateNow;
        @BindView(R.id.pend_statue_now)
        TextView pendStatueNow;
        @BindView(R.id.pend_request_user)
        TextView pendRequestUser;
        @BindView(R.id.pend_company_text)
        TextView pendCompanyText;
        @BindView(R.id.pend_company_address)
        TextView pendCompanyAddress;
        @BindView(R.id.history_hang_number)
        TextView historyHangNumber;
        @BindView(R.id.history_product_detailed)
        TextView historyProductDetailed;
        @BindView(R.id.history_order_number)
        TextView historyOrderNumber;
        @BindView(R.id.history_send_number)
        TextView historySendNumber;
        @BindView(R.id.history_curing_number)
        TextView historyCuringNumber;

        HistoryDetailedViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sets every field on each call, so no value from a previous bean survives recycling; each
         * parameter goes to the view in the same place in the list.
         */
        void setData(String numOrder, String dateNow, String statueNow, String requestUser, String companyText,
                     String companyAddress, String hangNumber, String productDetailed, String orderNumber,
                     String sendNumber, String curingNumber) {
            pendNumOrder.setText(numOrder);
            pendDateNow.setText(dateNow);
            pendStatueNow.setText(statueNow);
            pendRequestUser.setText(requestUser);
            pendCompanyText.setText(companyText);
            pendCompanyAddress.setText(companyAddress);
            historyHangNumber.setText(hangNumber);
            historyProductDetailed.setText(productDetailed);
            historyOrderNumber.setText(orderNumber);
            historySendNumber.setText(sendNumber);
            historyCuringNumber.setText(curingNumber);
        }
    }
}
