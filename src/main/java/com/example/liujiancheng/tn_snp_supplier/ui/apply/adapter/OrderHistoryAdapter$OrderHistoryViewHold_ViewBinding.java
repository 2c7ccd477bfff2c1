/*
 * Copies the seven views of one order-history row from the inflated item view into the holder's
 * fields, and clears them in unbind. The holder's constructor reaches it through ButterKnife.bind.
 * The kept target is the only state, and clearing it makes a second unbind throw.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class OrderHistoryAdapter$OrderHistoryViewHold_ViewBinding implements Unbinder {
  private OrderHistoryAdapter.OrderHistoryViewHold target;

  public OrderHistoryAdapter$OrderHistoryViewHold_ViewBinding(
      OrderHistoryAdapter.OrderHistoryViewHold target, View source) {
    this.target = target;

    // Resource ids use snake_case while most fields use camelCase, e.g. history_num_order goes
    // into historyNumOrder. The quoted name is used only in the error thrown when the id is
    // missing or the view has the wrong type.
    target.historyNumOrder = Utils.findRequiredViewAsType(source, R.id.history_num_order, "field 'historyNumOrder'", TextView.class);
    target.historyDeliverAddress = Utils.findRequiredViewAsType(source, R.id.history_deliver_address, "field 'historyDeliverAddress'", TextView.class);
    target.history_deliver_gongyingshang = Utils.findRequiredViewAsType(source, R.id.history_deliver_gongyingshang, "field 'history_deliver_gongyingshang'", TextView.class);
    target.history_deliver_company = Utils.findRequiredViewAsType(source, R.id.history_deliver_company, "field 'history_deliver_company'", TextView.class);
    target.historyStatueNow = Utils.findRequiredViewAsType(source, R.id.history_statue_now, "field 'historyStatueNow'", TextView.class);
    target.historyRequestDate = Utils.findRequiredViewAsType(source, R.id.history_request_date, "field 'historyRequestDate'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderHistoryAdapter.OrderHistoryViewHold target = this.target;
    // target is cleared before the fields are nulled, so only the first unbind gets past this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyNumOrder = null;
    target.historyDeliverAddress = null;
    target.history_deliver_gongyingshang = null;
    target.history_deliver_company = null;
    target.historyStatueNow = null;
    target.historyRequestDate = null;
    target.linearLayout = null;
  }
}
