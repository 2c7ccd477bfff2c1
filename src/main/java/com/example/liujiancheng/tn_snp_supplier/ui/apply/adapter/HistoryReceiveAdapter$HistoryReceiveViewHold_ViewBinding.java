/*
 * Attaches the eleven TextViews of a HistoryReceiveAdapter row to HistoryReceiveViewHold when the
 * holder is built from its inflated view, and clears them in unbind. HistoryReceiveAdapter writes
 * to these fields directly in onBindViewHolder, so every one must resolve here. Unbind drops the
 * target reference before nulling the fields, so the binding cannot be reused afterwards.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class HistoryReceiveAdapter$HistoryReceiveViewHold_ViewBinding implements Unbinder {
  private HistoryReceiveAdapter.HistoryReceiveViewHold target;

  @UiThread
  public HistoryReceiveAdapter$HistoryReceiveViewHold_ViewBinding(
      HistoryReceiveAdapter.HistoryReceiveViewHold target, View source) {
    this.target = target;

    // Each lookup searches source by id and throws during construction if the view is missing or
    // is not a TextView, with the quoted field name in the error.
    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendDateNow = Utils.findRequiredViewAsType(source, R.id.pend_date_now, "field 'pendDateNow'", TextView.class);
    target.pendOrderNumber = Utils.findRequiredViewAsType(source, R.id.pend_order_number, "field 'pendOrderNumber'", TextView.class);
    target.pendSendNumber = Utils.findRequiredViewAsType(source, R.id.pend_send_number, "field 'pendSendNumber'", TextView.class);
    target.pendCompanyText = Utils.findRequiredViewAsType(source, R.id.pend_company_text, "field 'pendCompanyText'", TextView.class);
    target.pendCompanyAddress = Utils.findRequiredViewAsType(source, R.id.pend_company_address, "field 'pendCompanyAddress'", TextView.class);
    target.historyHangNumber = Utils.findRequiredViewAsType(source, R.id.history_hang_number, "field 'historyHangNumber'", TextView.class);
    target.historyProductDetailed = Utils.findRequiredViewAsType(source, R.id.history_product_detailed, "field 'historyProductDetailed'", TextView.class);
    target.historyMoveType = Utils.findRequiredViewAsType(source, R.id.history_move_type, "field 'historyMoveType'", TextView.class);
    target.historyCuringNumber = Utils.findRequiredViewAsType(source, R.id.history_curing_number, "field 'historyCuringNumber'", TextView.class);
    // This is the view that HistoryReceiveAdapter fills with the unit text, after swapping "ST"
    // for "PC".
    target.historyProductUnit = Utils.findRequiredViewAsType(source, R.id.history_product_unit, "field 'historyProductUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryReceiveAdapter.HistoryReceiveViewHold target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendNumOrder = null;
    target.pendDateNow = null;
    target.pendOrderNumber = null;
    target.pendSendNumber = null;
    target.pendCompanyText = null;
    target.pendCompanyAddress = null;
    target.historyHangNumber = null;
    target.historyProductDetailed = null;
    target.historyMoveType = null;
    target.historyCuringNumber = null;
    target.historyProductUnit = null;
  }
}
