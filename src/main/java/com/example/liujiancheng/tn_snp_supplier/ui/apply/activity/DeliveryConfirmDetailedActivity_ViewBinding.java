/*
 * Connects DeliveryConfirmDetailedActivity to its layout. The constructor looks up the toolbar,
 * empty-state view and list by id and assigns them to the activity's fields, and unbind clears
 * them again. The single-argument constructor searches the activity window's decor view.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class DeliveryConfirmDetailedActivity_ViewBinding implements Unbinder {
  private DeliveryConfirmDetailedActivity target;

  public DeliveryConfirmDetailedActivity_ViewBinding(DeliveryConfirmDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryConfirmDetailedActivity_ViewBinding(DeliveryConfirmDetailedActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or holds another view type, and names
    // the field in its message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryConfirmDetailedActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCustomEmptyView = null;
    target.mRecyclerView = null;
  }
}
