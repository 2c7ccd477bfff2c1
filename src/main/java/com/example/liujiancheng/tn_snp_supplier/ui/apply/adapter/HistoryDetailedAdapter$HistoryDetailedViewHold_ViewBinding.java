/*
 * Binds the eleven TextViews of a history detail row onto HistoryDetailedViewHold as soon as the
 * holder is constructed with its item view, and undoes this in unbind. The holder's setData writes
 * into these fields, so it can only run between construction and unbind. Unbind nulls the stored
 * target first and then each field, which leaves the holder with no view references.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class HistoryDetailedAdapter$HistoryDetailedViewHold_ViewBinding implements Unbinder {
  private HistoryDetailedAdapter.HistoryDetailedViewHold target;

  @UiThread
  public HistoryDetailedAdapter$HistoryDetailedViewHold_ViewBinding(
      HistoryDetailedAdapter.HistoryDetailedViewHold target, View source) {
    this.target = target;

    // Each lookup is by id within source and throws if the id is missing or the view is not a
    // TextView, naming the field in the message.
    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendDateNow = Utils.findRequiredViewAsType(source, R.id.pend_date_now, "field 'pendDateNow'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestUser = Utils.findRequiredViewAsType(source, R.id.pend_request_user, "field 'pendRequestUser'", TextView.class);
    target.pendCompanyText = Utils.findRequiredViewAsType(source, R.id.pend_company_text, "field 'pendCompanyText'", TextView.class);
    target.pendCompanyAddress = Utils.findRequiredViewAsType(source, R.id.pend_company_address, "field 'pendCompanyAddress'", TextView.class);
    // Ids such as this one also appear in HistoryReceiveAdapter's binding. Each binding resolves
    // them only inside its own source view, so equal ids in the two layouts do not clash.
    target.historyHangNumber = Utils.findRequiredViewAsType(source, R.id.history_hang_number, "field 'historyHangNumber'", TextView.class);
    target.historyProductDetailed = Utils.findRequiredViewAsType(source, R.id.history_product_detailed, "field 'historyProductDetailed'", TextView.class);
    target.historyOrderNumber = Utils.findRequiredViewAsType(source, R.id.history_order_number, "field 'historyOrderNumber'", TextView.class);
    target.historySendNumber = Utils.findRequiredViewAsType(source, R.id.history_send_number, "field 'historySendNumber'", TextView.class);
    target.historyCuringNumber = Utils.findRequiredViewAsType(source, R.id.history_curing_number, "field 'historyCuringNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailedAdapter.HistoryDetailedViewHold target = this.target;
    // A second call throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendNumOrder = null;
    target.pendDateNow = null;
    target.pendStatueNow = null;
    target.pendRequestUser = null;
    target.pendCompanyText = null;
    target.pendCompanyAddress = null;
    target.historyHangNumber = null;
    target.historyProductDetailed = null;
    target.historyOrderNumber = null;
    target.historySendNumber = null;
    target.historyCuringNumber = null;
  }
}
