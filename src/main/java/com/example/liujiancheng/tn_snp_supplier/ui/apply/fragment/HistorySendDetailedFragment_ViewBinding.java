/*
 * Assigns HistorySendDetailedFragment's three view fields from the inflated layout by id, and
 * nulls them on unbind so the fragment no longer holds the views. Each binder unbinds once;
 * calling unbind again throws because target was already cleared.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class HistorySendDetailedFragment_ViewBinding implements Unbinder {
    private HistorySendDetailedFragment target;

    public HistorySendDetailedFragment_ViewBinding(HistorySendDetailedFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the layout or the view has another type, so
        // the layout must contain all three views.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout,
                "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    }

    @Override
    public void unbind() {
        HistorySendDetailedFragment target = this.target;
        // A repeated unbind finds target already null and throws rather than clearing the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mCustomEmptyView = null;
    }
}
