/*
 * Shows pending purchase-order lines as RecyclerView rows and reports taps to an OnItemMenuClick.
 * The list is fixed by the constructor, and the callback comes from setOnItemClickListener.
 * onBindViewHolder joins bean values into eight strings and passes them to the holder's setData,
 * which adds labels and sets the TextViews. A tap on the row's LinearLayout sends the voucher
 * number, item number and position to the callback. The other arguments in that call are fixed.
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
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;

import java.util.List;

public class PendTreatmentAdapter extends RecyclerView.Adapter<PendTreatmentAdapter.PendTreatmentViewHold> {
    /**
     * 待处理
     */
    private OnItemMenuClick mItemMenuClick;
    /**
     * Held by reference. getItemCount does not check for null, so the constructor must receive a
     * list.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;

    public PendTreatmentAdapter(List<ApplyNoticeBean.ApplyBean> beanList) {
        mBeanList = beanList;
    }

    @Override
    public PendTreatmentViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PendTreatmentViewHold(LayoutInflater.from(parent.getContext())

                .inflate(R.layout.pend_treatment_layouy, parent, false));
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    @Override
    public void onBindViewHolder(PendTreatmentViewHold holder, int position) {
        // Header is voucher number, item number in 【】, the order label, then the SAP creation
        // value; e.g. 4500, 10 and T give "4500【10】【采购订单】T". The quantity string is order quantity
        // followed directly by unit.
        holder.setData(mBeanList.get(position).getPurVouchNo()+"【"+mBeanList.get(position).getVouchItemNo()+"】"+"【采购订单】"+mBeanList.get(position).getSapCreated(),
                mBeanList.get(position).getSupplierAcct()+mBeanList.get(position).getSupplierName(),
                mBeanList.get(position).getOrderStatus(),
                mBeanList.get(position).getReqDelivDate(),
                mBeanList.get(position).getCompanyTxt(),
                mBeanList.get(position).getShippingAddress(),
                mBeanList.get(position).getMatText(),
                mBeanList.get(position).getOrderQuantity()+mBeanList.get(position).getOrderUnit()
        );
        // The callback gets voucher and item numbers, an empty string, the position captured at
        // bind, and two nulls. mItemMenuClick must be set before any tap.
        holder.mLinearLayout.setOnClickListener(view ->
                mItemMenuClick.setOnItemMenuClick(mBeanList.get(position).getPurVouchNo(),
                        mBeanList.get(position).getVouchItemNo(),
                        "",position,
                        null,null));
    }

    /**
     * Static nested holder whose package-private fields are filled by ButterKnife.bind through the
     * matching _ViewBinding class.
     */
    static class PendTreatmentViewHold extends RecyclerView.ViewHolder {

        TextView pendNumOrder;  //编号orderId
        TextView pendStatueNow;  //状态
        TextView pendCompanyAddress;  //公司地址
        TextView pend_company_company; //供应商
        TextView pendRequestDate;   //到货日期
        TextView pendDeliverAddress;   //送货地址
        TextView pendDeliverMatText;   //物料描述
        TextView pendDeliverNum;   //订购数量
        LinearLayout mLinearLayout;

        public PendTreatmentViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Parameter order differs from field order, and binding goes by position: the second
         * argument is the supplier and the third is the status. Material text and quantity are
         * shown without a label.
         */
        @SuppressLint("SetTextI18n")
        void setData(String numOrder,String pendCompanyCompany, String statueNow, String requestDate,
                     String companyAddress,String deliverAddress,String matText,String orderNum) {
            pendNumOrder.setText(numOrder);
            pendStatueNow.setText(statueNow);
            pend_company_company.setText("【供应商】"+pendCompanyCompany);
            pendRequestDate.setText("【要求到货日期】" +requestDate);
            pendCompanyAddress.setText("【公司地址】"+companyAddress);
            pendDeliverAddress.setText("【送货地址】" +deliverAddress);
            pendDeliverMatText.setText(matText);
            pendDeliverNum.setText(orderNum);
        }
    }

    /**
     * Stored by reference and read only when a row is tapped.
     */
    public void setOnItemClickListener(OnItemMenuClick itemClick) {
        this.mItemMenuClick = itemClick;
    }
}
