/*
 * Looks up the six header TextViews of the delivery note's first row in the inflated layout and
 * assigns them to the ReportViewHold fields, then releases them on unbind. The constructor is the
 * only place the fields are filled, so the holder's views are usable only after it runs. Unbind is
 * the single point that nulls them.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryNoteDetailedAdapter$ReportViewHold_ViewBinding implements Unbinder {
  private DeliveryNoteDetailedAdapter.ReportViewHold target;

  @UiThread
  public DeliveryNoteDetailedAdapter$ReportViewHold_ViewBinding(
      DeliveryNoteDetailedAdapter.ReportViewHold target, View source) {
    this.target = target;

    // Each lookup searches only within source, the row view passed in from the holder's
    // constructor.
    target.deliveryNumOrder = Utils.findRequiredViewAsType(source, R.id.delivery_num_order, "field 'deliveryNumOrder'", TextView.class);
    target.deliveryDateNow = Utils.findRequiredViewAsType(source, R.id.delivery_date_now, "field 'deliveryDateNow'", TextView.class);
    target.deliverOrderUser = Utils.findRequiredViewAsType(source, R.id.deliver_order_user, "field 'deliverOrderUser'", TextView.class);
    target.deliverCaigouNum = Utils.findRequiredViewAsType(source, R.id.deliver_caigou_num_, "field 'deliverCaigouNum'", TextView.class);
    target.deliverOrderCompany = Utils.findRequiredViewAsType(source, R.id.deliver_order_company, "field 'deliverOrderCompany'", TextView.class);
    target.deliverOrderAddress = Utils.findRequiredViewAsType(source, R.id.deliver_order_address, "field 'deliverOrderAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryNoteDetailedAdapter.ReportViewHold target = this.target;
    // Reading the target into a local before nulling the field lets the method mark the binding as
    // released and still clear the holder's views; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryNumOrder = null;
    target.deliveryDateNow = null;
    target.deliverOrderUser = null;
    target.deliverCaigouNum = null;
    target.deliverOrderCompany = null;
    target.deliverOrderAddress = null;
  }
}
