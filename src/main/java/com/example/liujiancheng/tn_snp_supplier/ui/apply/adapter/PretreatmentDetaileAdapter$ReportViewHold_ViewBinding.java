/*
 * Binds the four TextViews of the header row holder, ReportViewHold, to their layout ids and
 * clears them on unbind. Until then this binding keeps the holder reference.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class PretreatmentDetaileAdapter$ReportViewHold_ViewBinding implements Unbinder {
  private PretreatmentDetaileAdapter.ReportViewHold target;

  public PretreatmentDetaileAdapter$ReportViewHold_ViewBinding(PretreatmentDetaileAdapter.ReportViewHold target, View source
  ) {
    this.target = target;

    target.deliveryNumOrder = Utils.findRequiredViewAsType(source, R.id.delivery_num_order, "field 'deliveryNumOrder'", TextView.class);
    target.deliveryDateNow = Utils.findRequiredViewAsType(source, R.id.delivery_date_now, "field 'deliveryDateNow'", TextView.class);
    target.deliverOrderUser = Utils.findRequiredViewAsType(source, R.id.deliver_order_user, "field 'deliverOrderUser'", TextView.class);
    // The id keeps a trailing underscore that the field name drops, so the layout resource and
    // this lookup must use that exact id.
    target.deliverCaigouNum = Utils.findRequiredViewAsType(source, R.id.deliver_caigou_num_, "field 'deliverCaigouNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PretreatmentDetaileAdapter.ReportViewHold target = this.target;
    // A repeated unbind arrives here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryNumOrder = null;
    target.deliveryDateNow = null;
    target.deliverOrderUser = null;
    target.deliverCaigouNum = null;
  }
}
