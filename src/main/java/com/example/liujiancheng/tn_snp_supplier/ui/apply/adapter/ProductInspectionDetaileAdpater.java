/*
 * Lists the inspection entries of one ProductBean set through setInfo, one entry per row. Each row
 * shows the attribute id, the text and the specification, then either a prompt or the entered
 * decision and judgment. Tapping the result field passes the row position to an
 * OnItemClickListener. Without a bean the adapter has no rows.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ProductListBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;

public class ProductInspectionDetaileAdpater extends RecyclerView.Adapter<ProductInspectionDetaileAdpater.ProductInspectionDetaileViewHold> {
    private ProductListBean.ProductBean productBeans;
    private OnItemClickListener mOnItemClickListener;

    @Override
    public int getItemCount() {
        // The count comes from getInspections() of the current bean, so once a bean is set it must
        // return a list, not null.
        return productBeans != null ? productBeans.getInspections().size() : 0;
    }

    @Override
    public void onBindViewHolder(ProductInspectionDetaileViewHold holder, final int position) {
        holder.item_product_itemNo.setText(productBeans.getInspections().get(position).getAttributeId());
        holder.item_product_name.setText(productBeans.getInspections().get(position).getAttrText());
        holder.item_product_result.setText(productBeans.getInspections().get(position).getSpecifications());
        // An empty judgment shows the fixed prompt text. Otherwise decision and judgment are
        // joined by a slash, e.g. decision A and judgment B give A/B. getJudgment must not return
        // null, since equals is called on it.
        holder.item_product_inPut.setText(productBeans.getInspections().get(position).getJudgment().equals("") ? "结果录入" :
                productBeans.getInspections().get(position).getDecision() + "/" + productBeans.getInspections().get(position).getJudgment());
        holder.item_product_inPut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnItemClickListener must be set through setOnItemClickListener before a row is
                // tapped.
                mOnItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public ProductInspectionDetaileViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductInspectionDetaileViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_layout, parent, false));
    }

    /**
     * Replaces the bean reference only; a notify call is needed before the rows change.
     */
    public void setInfo(ProductListBean.ProductBean productBean) {
        this.productBeans = productBean;
    }

    public class ProductInspectionDetaileViewHold extends RecyclerView.ViewHolder {
        TextView item_product_itemNo;
        TextView item_product_name;
        TextView item_product_result;
        TextView item_product_inPut;

        public ProductInspectionDetaileViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
