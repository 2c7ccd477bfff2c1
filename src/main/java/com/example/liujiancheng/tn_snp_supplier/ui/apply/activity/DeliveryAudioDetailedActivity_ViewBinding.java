/*
 * Finds the toolbar, grid list and empty view in the activity's layout by id and assigns them to
 * its package-visible fields, then clears those fields again on unbind. The single-argument
 * constructor searches the activity's whole window.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class DeliveryAudioDetailedActivity_ViewBinding implements Unbinder {
  private DeliveryAudioDetailedActivity target;

  public DeliveryAudioDetailedActivity_ViewBinding(DeliveryAudioDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryAudioDetailedActivity_ViewBinding(DeliveryAudioDetailedActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has a different
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    DeliveryAudioDetailedActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mCustomEmptyView = null;
  }
}
