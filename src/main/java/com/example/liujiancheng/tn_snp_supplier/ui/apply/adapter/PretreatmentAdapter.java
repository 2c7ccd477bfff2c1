/*
 * Shows delivery notes as RecyclerView rows and reports taps to an OnItemMenuClick. The owner
 * passes the list through setInfo and the callback through setOnItemMenuClick, and both are kept
 * as references. onBindViewHolder joins bean values into seven strings for the holder's setData,
 * which adds labels and sets the TextViews. A tap on the row's LinearLayout sends the delivery
 * order number and the position to the callback.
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

public class PretreatmentAdapter extends RecyclerView.Adapter<PretreatmentAdapter.PretreatmentViewHold> {

    /**
     * Null until setInfo runs, and getItemCount then reports zero rows. setInfo does not notify
     * the adapter, so the caller has to refresh after setting the list.
     */
    private List<ApplyNoticeBean.ApplyBean> data;
    private OnItemMenuClick mOnItemMenuClick;

    /**
     * 绑定布局
     */
    @Override
    public PretreatmentViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PretreatmentViewHold(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pretreatment_layout, parent, false));
    }

    /**
     * Non-static inner holder with package-private fields, which ButterKnife.bind fills through
     * the matching _ViewBinding class.
     */
    public class PretreatmentViewHold extends RecyclerView.ViewHolder {

        TextView pendNumOrder;  //编号orderId
        TextView pendStatueNow;  //状态
        TextView pendRequestDate;   //订单号
        TextView pendDeliverAddress;  //送货地址
        TextView pend_deliver_company;  //供应商
        TextView pendRequestDetaile;  //物料详细描述
        TextView pendRequestCode; // 物料编码
        LinearLayout mLinearLayout;


        PretreatmentViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 设置数据
         */
        @SuppressLint("SetTextI18n")
        void setData(String numOrder, String supplier, String deliverAddress,
                     String StatueNow, String requestDate, String requestDetaile, String requestCode) {
            pendNumOrder.setText(numOrder);
            pend_deliver_company.setText("【供应商】:" + supplier);
            pendDeliverAddress.setText("【送货地址】:" + deliverAddress);
            pendStatueNow.setText(StatueNow);
            // Despite its name, this view shows the order-number text built in onBindViewHolder.
            pendRequestDate.setText(requestDate);
            pendRequestDetaile.setText("【物料描述】:" + requestDetaile);
            pendRequestCode.setText("【物料编码】:" + requestCode);
        }
    }

    @Override
    public void onBindViewHolder(PretreatmentViewHold holder, int position) {
        // Header is delivery order number, "【送货单】", then the input value; e.g. D1 and T give
        // "D1【送货单】T". Supplier is account plus name with no separator.
        holder.setData(
                data.get(position).getDelivOrderNo()+"【送货单】" +data.get(position).getInputDate(),
                data.get(position).getSupplierAcct() + data.get(position).getSupplierName(),
                data.get(position).getDelivAddr(),
                data.get(position).getStatus(),
                "订单号:" + data.get(position).getPurId(),
                data.get(position).getMatName(),
                data.get(position).getMatId()
        );
        // The callback gets the delivery order number, two empty strings, the position captured at
        // bind, and two nulls. mOnItemMenuClick must be set before a tap.
        holder.mLinearLayout.setOnClickListener(view ->
                mOnItemMenuClick.setOnItemMenuClick(data.get(position).getDelivOrderNo(),
                        "",
                        "", position, null, null));
    }

    @Override
    public int getItemCount() {
        if (null != data) {
            return data.size();
        } else {
            return 0;
        }
    }

    public void setInfo(List<ApplyNoticeBean.ApplyBean> data) {
        this.data = data;
    }


    public void setOnItemMenuClick(OnItemMenuClick itemClick) {
        this.mOnItemMenuClick = itemClick;
    }
}
