/*
 * Base for list adapters that keep their rows in a list they own and report row clicks by
 * position. onBindViewHolder attaches the shared click handler when a listener is set, then hands
 * the row to the subclass's onBindViewHolderOperator. The item count always follows the size of
 * data.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNormalAdapter<T, VM extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VM> {
    protected int layoutID;
    /**
     * Starts empty rather than null, and getData returns this same list, so callers change it in
     * place and then notify the adapter.
     */
    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    /**
     * The constructor is package-private, so subclasses have to live in this package.
     */
    BaseNormalAdapter(int layoutID) {
        this.layoutID = layoutID;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(VM holder, int position) {
        // The listener is checked at bind time, so a listener set after rows are bound reaches
        // those rows only when they are bound again.
        if (onItemClickListener != null)
            holder.itemView.setOnClickListener(v -> {
                // The row's position now: rows may have moved since it was bound
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            });

        // Runs after the click wiring, so a subclass may replace itemView's click handler here.
        onBindViewHolderOperator(holder, position);
    }

    public abstract void onBindViewHolderOperator(VM holder, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    static class TicketMainViewHold extends RecyclerView.ViewHolder {

        public TicketMainViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
