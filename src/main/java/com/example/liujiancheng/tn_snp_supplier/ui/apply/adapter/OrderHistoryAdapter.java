/*
 * Shows purchase-order history as RecyclerView rows and reports row taps to an OnOrderListener.
 * The bean list comes in through the constructor and the listener through setOnOrderListener.
 * onBindViewHolder builds display strings from the bean at a position and hands them to the
 * holder's setData, which adds the bracketed labels. A tap on the row's LinearLayout sends the
 * position, voucher number and item number to the listener.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.ItemTouchHelperCallback;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnOrderListener;

import java.util.List;

public class OrderHistoryAdapter  extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHold> implements ItemTouchHelperCallback {
    /**
     * 历史订单
     */
    private OnOrderListener mOnOrderListener;
    /**
     * Held by reference from the constructor. getItemCount calls size() with no null check, so the
     * constructor needs a non-null list.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;


    public OrderHistoryAdapter(List<ApplyNoticeBean.ApplyBean> data) {
        mBeanList = data;

    }
    @Override
    public OrderHistoryViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderHistoryViewHold(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_oreder_history,parent,false));
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }


    @Override
    public void onBindViewHolder(OrderHistoryViewHold holder, int position) {
        // Arguments follow setData's order: header, supplier, company text, shipping address,
        // status, required date. The supplier is account plus name with no separator, e.g. S01 and
        // X give S01X. The header appends "【历史订单】" and the SAP creation value after the voucher
        // number.
        holder.setData(
                mBeanList.get(position).getPurVouchNo() + "【历史订单】"+mBeanList.get(position).getSapCreated(),
                mBeanList.get(position).getSupplierAcct() +mBeanList.get(position).getSupplierName(),
                mBeanList.get(position).getCompanyTxt(),
                mBeanList.get(position).getShippingAddress(),
                mBeanList.get(position).getOrderStatus(),
                mBeanList.get(position).getReqDelivDate()
        );
        // mOnOrderListener is read at tap time, so setOnOrderListener must run before the first
        // tap. The position is the one captured at bind time.
        holder.linearLayout.setOnClickListener(view -> mOnOrderListener.setOnOrderListener(position,mBeanList.get(position).getPurVouchNo(),
                mBeanList.get(position).getVouchItemNo()));
    }

    @Override
    public void onItemDelete(int position) {
        Log.e("TAG",""+position);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        Log.e("TAG",""+fromPosition);
        Log.e("TAG",""+toPosition);
    }

    /**
     * Static nested holder. ButterKnife.bind assigns its package-private view fields from the
     * matching _ViewBinding class.
     */
    static class OrderHistoryViewHold extends RecyclerView.ViewHolder {

        TextView historyNumOrder;  //编号orderId
        TextView historyDeliverAddress;  //送货地址
        TextView historyRequestDate;  //到货日期
        TextView historyStatueNow; //状态
        TextView history_deliver_gongyingshang; //供应商
        TextView history_deliver_company;   //公司地址
        LinearLayout linearLayout;


        OrderHistoryViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Each parameter goes to one TextView by position, so calls with swapped arguments still
         * compile but put text under the wrong label. Every text except the order number and
         * status gets a 【】 label in front.
         */
        @SuppressLint("SetTextI18n")
        void setData(String numOrder, String deliverCompany, String companyAddress,
                     String deliverAddress,String statueNow,String requestDate) {
            historyNumOrder.setText(numOrder);
            historyDeliverAddress.setText("【送货地址】"+deliverAddress);
            historyStatueNow.setText(statueNow);
            historyRequestDate.setText("【到货时间】"+requestDate);
            history_deliver_gongyingshang.setText("【供应商】"+deliverCompany);
            history_deliver_company.setText("【公司地址】"+companyAddress);

        }
    }
    /**
     * Kept by reference and read only inside row click lambdas.
     */
    public void setOnOrderListener(OnOrderListener mOnOrderListener) {
        this.mOnOrderListener = mOnOrderListener;
    }
}
