/*
 * Links ApplySupplierActivity's toolbar and list fields to the layout's views, either under the
 * window's decor view or under a given root. Missing or mistyped views fail at bind time. unbind
 * nulls both fields and throws if it is called a second time.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplySupplierActivity_ViewBinding implements Unbinder {
  private ApplySupplierActivity target;

  @UiThread
  public ApplySupplierActivity_ViewBinding(ApplySupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySupplierActivity_ViewBinding(ApplySupplierActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplySupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
