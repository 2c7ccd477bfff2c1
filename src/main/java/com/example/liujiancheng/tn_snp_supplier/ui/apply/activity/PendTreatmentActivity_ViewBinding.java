/*
 * Binds PendTreatmentActivity's toolbar, list and empty view from a root view, failing at bind
 * time if any id is missing or has the wrong type. unbind nulls the three fields and throws if
 * called twice.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

/**
 * Holds the activity until unbind; a null target means the bindings are already cleared.
 */
public class PendTreatmentActivity_ViewBinding implements Unbinder {
  private PendTreatmentActivity target;

  public PendTreatmentActivity_ViewBinding(PendTreatmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PendTreatmentActivity_ViewBinding(PendTreatmentActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    PendTreatmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mCustomEmptyView = null;
  }
}
