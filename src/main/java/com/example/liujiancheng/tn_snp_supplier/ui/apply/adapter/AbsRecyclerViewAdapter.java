package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter whose holders look their views up with $(id).
 */
public abstract class AbsRecyclerViewAdapter extends RecyclerView.Adapter<AbsRecyclerViewAdapter.ClickableViewHolder> {

    private Context mContext;

    public AbsRecyclerViewAdapter(RecyclerView recyclerView) {
    }

    public void bindContext(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
    }

    public static class ClickableViewHolder extends RecyclerView.ViewHolder {

        public ClickableViewHolder(View itemView) {
            super(itemView);
        }

        public View $(int id) {
            return itemView.findViewById(id);
        }
    }
}
