/*
 * Lists ticket records in rows, using the data list and layout id inherited from
 * BaseNormalAdapter. onCreateViewHolder inflates that layout for each row and
 * onBindViewHolderOperator fills the five text views from the record's debit invoice response,
 * passing date, company and amount values through string resources.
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
import com.example.liujiancheng.tn_snp_supplier.bean.TicketBean;

public class TicketMainAdapter extends BaseNormalAdapter<TicketBean,TicketMainAdapter.TicketMainViewHold> {
    /**
     * itemLayoutID is the row layout inflated for every row and must hold the five ids
     * TicketMainViewHold binds.
     */
    public TicketMainAdapter(int itemLayoutID) {
       super(itemLayoutID);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Silences lint's format-string check on the getString calls below.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolderOperator(@NonNull TicketMainViewHold holder, int position) {
        TicketBean ticketBean = data.get(position);
        Context context = holder.itemView.getContext();
        // Each getString call substitutes the values into a format string from resources, so
        // wording and order come from the string files.
        holder.publishData.setText(context.getResources().getString(R.string.ticket_publish_data,ticketBean.getDebitInvoiceResponse().getRecordCreated()));
        holder.statusDes.setText(ticketBean.getDebitInvoiceResponse().getStatusDes());
        holder.ticket_title.setText(ticketBean.getDebitInvoiceResponse().getBillNo());
        holder.ticket_company.setText(context.getResources().getString(R.string.ticket_publish_company,ticketBean.getDebitInvoiceResponse().getCompanyTxt()));
        // Three values fill one format string: creditor account, standard currency amount and the
        // withhe value.
        holder.ticket_info.setText(context.getResources().getString(R.string.ticket_publish_info,ticketBean.getDebitInvoiceResponse().getSupplierCreditorAccount(),ticketBean.getDebitInvoiceResponse().getStandardCurMoneyAmount(),ticketBean.getDebitInvoiceResponse().getWithhe()));
    }

    @NonNull
    @Override
    public TicketMainViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one layout; viewType is not used.
        return new TicketMainViewHold(LayoutInflater.from(parent.getContext()).inflate(layoutID, parent, false));
    }

    static class TicketMainViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.publish_data) TextView publishData;
        @BindView(R.id.statusDes) TextView statusDes;
        @BindView(R.id.ticket_title) TextView ticket_title;
        @BindView(R.id.ticket_company) TextView ticket_company;
        @BindView(R.id.ticket_info) TextView ticket_info;

        public TicketMainViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
