/*
 * Binds the header row's views into ReportViewHold: five TextViews, a TableRow and a plain View.
 * Each is looked up by id in the row view and stored in the holder's fields, and unbind sets them
 * back to null. ButterKnife.bind in the holder's constructor builds this binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryAudioDetailedAdapter$ReportViewHold_ViewBinding implements Unbinder {
  private DeliveryAudioDetailedAdapter.ReportViewHold target;

  public DeliveryAudioDetailedAdapter$ReportViewHold_ViewBinding(
      DeliveryAudioDetailedAdapter.ReportViewHold target, View source) {
    this.target = target;

    target.deliveryNumOrder = Utils.findRequiredViewAsType(source, R.id.delivery_num_order, "field 'deliveryNumOrder'", TextView.class);
    target.deliveryDateNow = Utils.findRequiredViewAsType(source, R.id.delivery_date_now, "field 'deliveryDateNow'", TextView.class);
    target.deliverOrderType = Utils.findRequiredViewAsType(source, R.id.deliver_order_type, "field 'deliverOrderType'", TextView.class);
    // mTableRow must be a TableRow; the adapter hides it on every bind of the header.
    target.mTableRow = Utils.findRequiredViewAsType(source, R.id.tableRow, "field 'mTableRow'", TableRow.class);
    // view is looked up with no type check, so any View with this id fits; the adapter only
    // changes its visibility.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.deliverOrderCompany = Utils.findRequiredViewAsType(source, R.id.deliver_order_company, "field 'deliverOrderCompany'", TextView.class);
    target.deliverOrderAddress = Utils.findRequiredViewAsType(source, R.id.deliver_order_address, "field 'deliverOrderAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAudioDetailedAdapter.ReportViewHold target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryNumOrder = null;
    target.deliveryDateNow = null;
    target.deliverOrderType = null;
    target.mTableRow = null;
    target.view = null;
    target.deliverOrderCompany = null;
    target.deliverOrderAddress = null;
  }
}
