/*
 * Looks up the toolbar, empty view and list of DeliveryNoteDetailedActivity by id in a root view
 * and stores them in its fields; the root is the window's decor view by default. unbind clears
 * them again. Build this only after the layout is set, because every lookup is required.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class DeliveryNoteDetailedActivity_ViewBinding implements Unbinder {
  private DeliveryNoteDetailedActivity target;

  public DeliveryNoteDetailedActivity_ViewBinding(DeliveryNoteDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryNoteDetailedActivity_ViewBinding(DeliveryNoteDetailedActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name is used in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryNoteDetailedActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCustomEmptyView = null;
    target.mRecyclerView = null;
  }
}
