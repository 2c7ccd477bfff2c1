/*
 * Wires a ScanningCodeDetaileActivity's toolbar, recycler view, empty view, count label and go_pay
 * button into its fields, and routes go_pay clicks to upLoadInfo. unbind undoes this once: it
 * nulls each bound field and removes the click listener, and a second call throws.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class ScanningCodeDetaileActivity_ViewBinding implements Unbinder {
  private ScanningCodeDetaileActivity target;

  /**
   * Kept so that unbind can remove the listener set on go_pay.
   */
  private View view7f090109;

  public ScanningCodeDetaileActivity_ViewBinding(ScanningCodeDetaileActivity target) {
    // Searches the whole window's decor view for each id.
    this(target, target.getWindow().getDecorView());
  }

  public ScanningCodeDetaileActivity_ViewBinding(final ScanningCodeDetaileActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The layout id is recycleView; a missing or mistyped view makes the required lookup fail
    // during binding rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.total_number = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'total_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'upLoadInfo'");
    target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'", TextView.class);
    view7f090109 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // which keeps a quick double tap from starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.upLoadInfo();
      }
    });
  }

  @Override
  public void unbind() {
    ScanningCodeDetaileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mCustomEmptyView = null;
    target.total_number = null;
    target.go_pay = null;

    view7f090109.setOnClickListener(null);
    view7f090109 = null;
  }
}
