/*
 * Shows a list of field-certification records. setInfo stores the list; onCreateViewHolder
 * inflates a row whose holder binds its views; onBindViewHolder copies one record's credit code,
 * company name, certifier and time into the row. A click on the row's table layout passes the
 * position and six of the record's fields to the registered OnApplyClickListener. setInfo does not
 * notify the RecyclerView, so the caller has to call a notify method before the new list is shown.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.fieldListBean;

import java.util.List;

/**
 * 实地认证适配器
 */
public class ApplyFieldAdapter extends RecyclerView.Adapter<ApplyFieldAdapter.ApplyFieldViewHold> {
    class ApplyFieldViewHold extends RecyclerView.ViewHolder {


        TextView item_feild_credit_code;


        TextView item_feild_company_name;


        TextView item_feild_user_name;


        TextView item_feild_certification_time;


        TableLayout mTableLayout;


        ImageView is_or_certification;

        ApplyFieldViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Null until setInfo is called; getItemCount then reports zero, so no row is bound against a
     * null list.
     */
    private List<fieldListBean.fieldBean> data;

    private OnApplyClickListener mOnApplyClickListener;

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public ApplyFieldViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApplyFieldViewHold(LayoutInflater.from(parent.getContext())
                                                    .inflate(R.layout.item_apply_feild_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ApplyFieldViewHold holder, int position) {
        holder.item_feild_credit_code.setText(data.get(position)
                                                  .getSociCreditCode());
        holder.item_feild_company_name.setText(data.get(position)
                                                   .getEntName());
        holder.item_feild_user_name.setText(data.get(position)
                                                 .getAttestMan());
        holder.item_feild_certification_time.setText(data.get(position)
                                                          .getAttestTime());
        // A new listener is set on every bind, replacing the one left from the row's earlier
        // record. It reads the record at click time, using the position captured here.
        holder.mTableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnApplyClickListener.setOnClickListener(position, data.get(position).getSociCreditCode(), data.get(position).getEntName(), data.get(position).getEntAddress(), data.get(position).getBusiRange(), data.get(position).getRemark1(), data.get(position).getSceneState());
            }
        });
        // The certified badge shows only when sceneState is exactly "1". Any other value, such as
        // "0", sets it to GONE so it takes no space.
        holder.is_or_certification.setVisibility(data.get(position)
                                                     .getSceneState()
                                                     .equals("1") ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it appear after the next
     * refresh.
     */
    public void setInfo(List<fieldListBean.fieldBean> data) {
        this.data = data;
    }

    /**
     * Receives the position, then creditCode, entName, entAddress, busiRange, remark1 and
     * sceneState, in that order.
     */
    public interface OnApplyClickListener {
        void setOnClickListener(int position, String creditCode, String entName, String entAddress,String busiRange,String remark1,String sceneState);
    }

    /**
     * Must be set before any row is clicked, because the click handler calls it without a null
     * check.
     */
    public void setOnApplyClickListener(OnApplyClickListener mOnApplyClickListener) {
        this.mOnApplyClickListener = mOnApplyClickListener;
    }

}
