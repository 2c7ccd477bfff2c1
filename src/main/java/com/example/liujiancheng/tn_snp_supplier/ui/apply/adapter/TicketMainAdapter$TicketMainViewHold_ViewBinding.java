/*
 * Connects a ticket list row holder to its five text views by id and releases them: the
 * constructor stores each found view on the holder and unbind clears them once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class TicketMainAdapter$TicketMainViewHold_ViewBinding implements Unbinder {
  private TicketMainAdapter.TicketMainViewHold target;

  /**
   * source is the row view the holder was built from.
   */
  public TicketMainAdapter$TicketMainViewHold_ViewBinding(
      TicketMainAdapter.TicketMainViewHold target, View source) {
    this.target = target;

    // Each lookup fails on a missing id or on a view that is not a TextView, naming the field in
    // the error.
    target.publishData = Utils.findRequiredViewAsType(source, R.id.publish_data, "field 'publishData'", TextView.class);
    target.statusDes = Utils.findRequiredViewAsType(source, R.id.statusDes, "field 'statusDes'", TextView.class);
    target.ticket_title = Utils.findRequiredViewAsType(source, R.id.ticket_title, "field 'ticket_title'", TextView.class);
    target.ticket_company = Utils.findRequiredViewAsType(source, R.id.ticket_company, "field 'ticket_company'", TextView.class);
    target.ticket_info = Utils.findRequiredViewAsType(source, R.id.ticket_info, "field 'ticket_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketMainAdapter.TicketMainViewHold target = this.target;
    // Nulling target before clearing makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishData = null;
    target.statusDes = null;
    target.ticket_title = null;
    target.ticket_company = null;
    target.ticket_info = null;
  }
}
