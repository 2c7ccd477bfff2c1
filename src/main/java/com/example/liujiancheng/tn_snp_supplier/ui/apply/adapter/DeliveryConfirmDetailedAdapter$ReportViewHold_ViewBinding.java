/*
 * Binds the six header TextViews of the report row to the holder by id and releases them on
 * unbind. The adapter fills five of them from the first bean and attaches a click listener to the
 * order date view, so all six must exist in the report layout.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryConfirmDetailedAdapter$ReportViewHold_ViewBinding implements Unbinder {
  private DeliveryConfirmDetailedAdapter.ReportViewHold target;

  public DeliveryConfirmDetailedAdapter$ReportViewHold_ViewBinding(DeliveryConfirmDetailedAdapter.ReportViewHold target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the inflated layout, so a layout
    // edit that drops one of these views breaks holder creation rather than binding.
    target.deliveryNumOrder = Utils.findRequiredViewAsType(source, R.id.delivery_num_order, "field 'deliveryNumOrder'", TextView.class);
    target.deliveryDateNow = Utils.findRequiredViewAsType(source, R.id.delivery_date_now, "field 'deliveryDateNow'", TextView.class);
    target.deliverOrderType = Utils.findRequiredViewAsType(source, R.id.deliver_order_type, "field 'deliverOrderType'", TextView.class);
    target.deliverOrderDate = Utils.findRequiredViewAsType(source, R.id.deliver_order_date, "field 'deliverOrderDate'", TextView.class);
    target.deliverOrderCompany = Utils.findRequiredViewAsType(source, R.id.deliver_order_company, "field 'deliverOrderCompany'", TextView.class);
    target.deliverOrderAddress = Utils.findRequiredViewAsType(source, R.id.deliver_order_address, "field 'deliverOrderAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryConfirmDetailedAdapter.ReportViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;

    target.deliveryNumOrder = null;
    target.deliveryDateNow = null;
    target.deliverOrderType = null;
    target.deliverOrderDate = null;
    target.deliverOrderCompany = null;
    target.deliverOrderAddress = null;
  }
}
