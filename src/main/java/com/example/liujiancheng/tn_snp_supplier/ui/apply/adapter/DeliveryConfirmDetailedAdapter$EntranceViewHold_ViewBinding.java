/*
 * Looks up the title TextView inside the entrance row's view and stores it on the holder, then
 * nulls it again in unbind so the holder no longer refers to the view.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryConfirmDetailedAdapter$EntranceViewHold_ViewBinding implements Unbinder {
  private DeliveryConfirmDetailedAdapter.EntranceViewHold target;

  public DeliveryConfirmDetailedAdapter$EntranceViewHold_ViewBinding(DeliveryConfirmDetailedAdapter.EntranceViewHold target,
      View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryConfirmDetailedAdapter.EntranceViewHold target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
  }
}
