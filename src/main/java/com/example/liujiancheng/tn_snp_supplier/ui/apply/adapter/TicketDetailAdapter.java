/*
 * Lists ticket-detail records in rows, drawing on the data list, layout id and item-click listener
 * inherited from BaseNormalAdapter. onCreateViewHolder inflates the given layout for each row and
 * onBindViewHolderOperator fills it from the record's standard debit response, formatting time and
 * amounts through string resources. Tapping a row's delete view reports the row position to the
 * item-click listener.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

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
import com.example.liujiancheng.tn_snp_supplier.bean.TicketDetailBean;

public class TicketDetailAdapter extends BaseNormalAdapter<TicketDetailBean,TicketDetailAdapter.TicketDetailViewHolder> {
    /**
     * layoutID is the row layout that onCreateViewHolder inflates; it must contain the five ids
     * the holder binds.
     */
    public TicketDetailAdapter(int layoutID) {
        super(layoutID);
    }

    @Override
    public int getItemCount() {
        // The row count follows data directly, so data must be set before the list asks for it.
        return data.size();
    }

    @Override
    public void onBindViewHolderOperator(@NonNull TicketDetailViewHolder holder, int position) {
        TicketDetailBean ticketDetailBean = data.get(position);
        Context context = holder.itemView.getContext();
        holder.textTitle.setText(ticketDetailBean.getStandardDebitResponse().getInvoiceCode());
        // Time and amounts go into format strings from resources, so their layout and wording live
        // in the string files.
        holder.textTime.setText(context.getResources().getString(R.string.ticket_detail_credit,ticketDetailBean.getStandardDebitResponse().getCreated()));
        holder.textContent.setText(context.getResources().getString(R.string.ticket_detail_credit_content,ticketDetailBean.getStandardDebitResponse().getInvoiceTotal(),ticketDetailBean.getStandardDebitResponse().getInvoiceTotalTax(),ticketDetailBean.getStandardDebitResponse().getInvoiceAmountSmall()));
        holder.textState.setText(ticketDetailBean.getStandardDebitResponse().getInvoiceExamStatusDes());
        // Reports the position captured at bind time; onItemClickListener must be set before a
        // tap.
        holder.textDel.setOnClickListener(view ->
                onItemClickListener.onItemClick(view,position));
    }

    @NonNull
    @Override
    public TicketDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TicketDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutID,parent,false));
    }
     static class TicketDetailViewHolder extends  RecyclerView.ViewHolder{
         @BindView(R.id.ticket_title)
         TextView textTitle;
         @BindView(R.id.ticket_time)
         TextView textTime;
         @BindView(R.id.ticket_content_original)
         TextView textContent;
         @BindView(R.id.ticket_del)
         TextView textDel;
         @BindView(R.id.ticket_states)
         TextView textState;

        public TicketDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
