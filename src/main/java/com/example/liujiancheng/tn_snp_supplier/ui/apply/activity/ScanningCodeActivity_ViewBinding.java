/*
 * Wires the views of a ScanningCodeActivity into its fields through ButterKnife's Utils lookups,
 * and sends clicks on go_pay to goUploadInfo. The two-argument constructor does the work against
 * any root view. unbind reverses it by clearing each bound field and the click listener, and it
 * may run only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class ScanningCodeActivity_ViewBinding implements Unbinder {
  private ScanningCodeActivity target;

  /**
   * Holds the go_pay view so that unbind can detach its click listener later.
   */
  private View view7f090109;

  public ScanningCodeActivity_ViewBinding(ScanningCodeActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ScanningCodeActivity_ViewBinding(final ScanningCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'mExpandableListView'", ExpandableListView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", MaterialSearchView.class);
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'goUploadInfo'");
    target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'", TextView.class);
    view7f090109 = view;
    // DebouncingOnClickListener passes a click on to goUploadInfo through doClick, and it drops a
    // tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goUploadInfo();
      }
    });
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanningCodeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws at once instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mExpandableListView = null;
    target.mCustomEmptyView = null;
    target.mSearchView = null;
    target.go_pay = null;
    target.total_price = null;

    view7f090109.setOnClickListener(null);
    view7f090109 = null;
  }
}
