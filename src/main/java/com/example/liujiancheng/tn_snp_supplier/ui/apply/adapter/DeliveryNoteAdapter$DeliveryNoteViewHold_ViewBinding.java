/*
 * Binds the five text fields and the clickable LinearLayout of a delivery note row into
 * DeliveryNoteViewHold by resource id, and nulls them again on unbind. The adapter's setData
 * writes to the five TextViews and the row click listener goes on mLinearLayout, so each id must
 * exist in delivery_note_layout.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryNoteAdapter$DeliveryNoteViewHold_ViewBinding implements Unbinder {
  private DeliveryNoteAdapter.DeliveryNoteViewHold target;

  public DeliveryNoteAdapter$DeliveryNoteViewHold_ViewBinding(DeliveryNoteAdapter.DeliveryNoteViewHold target,
      View source) {
    this.target = target;

    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendDeliverAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pendDeliverAddress'", TextView.class);
    // The field keeps its snake_case name, and the description string repeats it so a failed
    // lookup names the field as declared.
    target.pend_deliver_company = Utils.findRequiredViewAsType(source, R.id.pend_deliver_company, "field 'pend_deliver_company'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestDate = Utils.findRequiredViewAsType(source, R.id.pend_request_date, "field 'pendRequestDate'", TextView.class);
    // Resolved as a LinearLayout, not a TextView; a view with id linearLayout of any other type
    // makes the lookup fail.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryNoteAdapter.DeliveryNoteViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first lets a second unbind fail at the null check instead of clearing the
    // fields twice.
    this.target = null;

    target.pendNumOrder = null;
    target.pendDeliverAddress = null;
    target.pend_deliver_company = null;
    target.pendStatueNow = null;
    target.pendRequestDate = null;
    target.mLinearLayout = null;
  }
}
