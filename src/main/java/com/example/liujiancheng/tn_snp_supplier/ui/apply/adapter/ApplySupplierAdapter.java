/*
 * Builds a two-kind list: one banner row at the top, followed by one entrance cell per title
 * string. getItemViewType splits the positions, and onCreateViewHolder inflates the matching
 * layout for each kind. onBindViewHolder either loads the banner image with Glide or writes a
 * title and a click handler. That handler reports the title's index and text to the OnItemClick
 * set through setOnItemClick. getSpanSize returns 3 for the banner and 1 for each entrance, so in
 * a three-column grid the banner spans the whole width.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;

public class ApplySupplierAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and getSpanSize; the two values
     * must stay distinct.
     */
    private static final int TYPE_REPORT = 0;

    private static final int TYPE_ENTRANCE = 1;

    /**
     * Entrance labels in display order; the click callback receives an index into this array, not
     * the adapter position.
     */
    private String[] title = new String[]{"基本资料", "资料评审", "实地认证", "年度评审", "黑名单", "更多功能"};

    private OnItemClick mOnItemClick;

    public ApplySupplierAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the banner, so six titles give seven items.
        return title.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_REPORT;
        } else {
            return TYPE_ENTRANCE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ApplyReportViewHold) {
            ApplyReportViewHold applyReportViewHold = (ApplyReportViewHold) holder;
            Glide.with(mContext).load("http://banner-host.example/static/images/banner_07.jpg").into(applyReportViewHold.mImageView);
        } else if (holder instanceof ApplySupplierViewHold) {
            // Shifts past the banner: adapter position 1 maps to title[0] and position 6 to
            // title[5].
            final int finalPosition = position - 1;
            ApplySupplierViewHold applySupplierViewHold = (ApplySupplierViewHold) holder;
            applySupplierViewHold.mTextView.setText(title[finalPosition]);
            applySupplierViewHold.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mOnItemClick is read when the click happens, so setOnItemClick must have
                    // been called before the first tap on an entrance.
                    mOnItemClick.setOnItemClick(finalPosition, title[finalPosition]);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_REPORT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_report_layout, parent, false);
                return new ApplyReportViewHold(view);
            case TYPE_ENTRANCE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_supplier_layout, parent, false);
                return new ApplySupplierViewHold(view);
            default:
                // Only the two type ids above reach this switch, since getItemViewType returns
                // nothing else.
                return null;
        }
    }

    /**
     * Uses the same type split as getItemViewType, so position 0 takes 3 spans and every other
     * position takes 1.
     */
    public int getSpanSize(int position) {
        switch (getItemViewType(position)) {
            case TYPE_REPORT:
                return 3;
            case TYPE_ENTRANCE:
                return 1;
            default:
                return 0;
        }
    }

    class ApplySupplierViewHold extends RecyclerView.ViewHolder {

        TextView mTextView;
        RelativeLayout mRelativeLayout;

        ApplySupplierViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ApplyReportViewHold extends RecyclerView.ViewHolder {

        ImageView mImageView;

        ApplyReportViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }
}
