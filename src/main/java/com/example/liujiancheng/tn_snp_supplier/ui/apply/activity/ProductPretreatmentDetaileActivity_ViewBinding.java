/*
 * Connects the activity's view fields to layout ids and wires go_pay's click to setPayClick. The
 * constructor looks up each required view under the given root and stores it in a field of the
 * activity. unbind must be called exactly once: it clears those fields and removes the click
 * listener, and a second call throws.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class ProductPretreatmentDetaileActivity_ViewBinding implements Unbinder {

    private ProductPretreatmentDetaileActivity target;
    private View goPayView;

    public ProductPretreatmentDetaileActivity_ViewBinding(ProductPretreatmentDetaileActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    public ProductPretreatmentDetaileActivity_ViewBinding(final ProductPretreatmentDetaileActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'",
                Toolbar.class);
        target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'",
                CustomEmptyView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'",
                RecyclerView.class);
        View view;
        // The description string is what the library reports if the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'setPayClick'");
        target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'",
                TextView.class);
        // Kept so unbind can detach the listener after the target's field has been cleared.
        goPayView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setPayClick();
            }
        });
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'",
                TextView.class);
        target.add_linear = Utils.findRequiredViewAsType(source, R.id.add_linear, "field 'add_linear'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductPretreatmentDetaileActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
        target.mCustomEmptyView = null;
        target.mRecyclerView = null;
        target.go_pay = null;
        target.total_price = null;
        target.add_linear = null;
        goPayView.setOnClickListener(null);
        goPayView = null;
    }
}
