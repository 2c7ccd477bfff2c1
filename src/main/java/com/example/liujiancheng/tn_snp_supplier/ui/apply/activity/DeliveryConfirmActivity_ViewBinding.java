/*
 * Binds the activity's view fields by resource id and wires the create_material view's taps to
 * createMaterialLayout through a debouncing listener. unbind reverses this by clearing the fields
 * and the listener. The fields are package-visible so this class can assign them directly.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class DeliveryConfirmActivity_ViewBinding implements Unbinder {
    private DeliveryConfirmActivity target;

    private View createMaterialView;

    public DeliveryConfirmActivity_ViewBinding(DeliveryConfirmActivity target) {
        // The decor view is the lookup root, so the activity's content view must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryConfirmActivity_ViewBinding(final DeliveryConfirmActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has another type, naming the
        // field in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", MaterialSearchView.class);
        view = Utils.findRequiredView(source, R.id.create_material, "field 'createMaterial' and method 'createMaterialLayout'");
        target.createMaterial = Utils.castView(view, R.id.create_material, "field 'createMaterial'", TextView.class);
        // Kept so unbind can detach the click listener from this view.
        createMaterialView = view;
        // Debouncing drops a tap that arrives while another click is being handled, so
        // createMaterialLayout is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createMaterialLayout();
            }
        });
        target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
    }

    @Override
    public void unbind() {
        DeliveryConfirmActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mCustomEmptyView = null;
        target.mSearchView = null;
        target.createMaterial = null;
        target.totalCount = null;

        // Detaching the listener stops later taps from calling into an activity whose fields are
        // now null.
        createMaterialView.setOnClickListener(null);
        createMaterialView = null;
    }
}
