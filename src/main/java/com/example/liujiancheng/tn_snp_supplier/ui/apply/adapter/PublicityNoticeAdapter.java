/*
 * Shows a list of notice entries in a swipe-menu RecyclerView, with one line of text per entry.
 * The adapter inflates each row and builds a holder that ButterKnife fills with the title
 * TextView. It then writes a string joined from the entry's fields into that TextView. A row click
 * goes to the item-click listener, which is copied into each holder as the holder is created, so
 * setOnItemClickListener must be called before rows are built.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class PublicityNoticeAdapter extends SwipeMenuAdapter<PublicityNoticeAdapter.PublicityNoticeViewHold> {

    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    private OnItemClickListener onItemClickListener;

    public PublicityNoticeAdapter(List<ApplyNoticeBean.ApplyBean> beanList) {
        this.mBeanList = beanList;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets the parent's layout params but the RecyclerView
        // attaches it itself later.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publicity_notice, parent, false);
    }

    @Override
    public PublicityNoticeViewHold onCompatCreateViewHolder(View realContentView, int viewType) {
        PublicityNoticeViewHold viewHold = new PublicityNoticeViewHold(realContentView);
        viewHold.onItemClickListener = onItemClickListener;
        return viewHold;
    }

    @Override
    public void onBindViewHolder(PublicityNoticeViewHold holder, int position) {
        // Joins the row id, category info, creation value and title, so id 3, category A, created
        // c and title T give "3.A:c T".
        holder.setData(mBeanList.get(position).getRow_id() + "." + mBeanList.get(position).getNotice_ggfl_info() + ":" +
                mBeanList.get(position).getCreated() + " " + mBeanList.get(position).getNotice_title());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        if (mBeanList == null) {
            return 0;
        }
        return mBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class PublicityNoticeViewHold extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mTextView;

        OnItemClickListener onItemClickListener;

        public PublicityNoticeViewHold(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }


        void setData(String title) {
            mTextView.setText(title);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The adapter position can be RecyclerView.NO_POSITION (-1) while a row is being
                // removed, and it is passed on unchanged.
                onItemClickListener.onItemClick(this.getAdapterPosition());
            }
        }
    }
}
