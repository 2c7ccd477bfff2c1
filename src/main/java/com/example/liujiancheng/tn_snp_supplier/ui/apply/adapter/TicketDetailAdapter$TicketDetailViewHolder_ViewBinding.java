/*
 * Connects a ticket-detail row holder to its five text views by id and releases them on unbind,
 * which clears the fields and may run only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class TicketDetailAdapter$TicketDetailViewHolder_ViewBinding implements Unbinder {
  private TicketDetailAdapter.TicketDetailViewHolder target;

  public TicketDetailAdapter$TicketDetailViewHolder_ViewBinding(
      TicketDetailAdapter.TicketDetailViewHolder target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.ticket_title, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.ticket_time, "field 'textTime'", TextView.class);
    // The content field is bound to the ticket_content_original id, not an id named after the
    // field.
    target.textContent = Utils.findRequiredViewAsType(source, R.id.ticket_content_original, "field 'textContent'", TextView.class);
    // textDel is bound here so the adapter can attach its delete click to it.
    target.textDel = Utils.findRequiredViewAsType(source, R.id.ticket_del, "field 'textDel'", TextView.class);
    target.textState = Utils.findRequiredViewAsType(source, R.id.ticket_states, "field 'textState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketDetailAdapter.TicketDetailViewHolder target = this.target;
    // After target is cleared, a second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textTime = null;
    target.textContent = null;
    target.textDel = null;
    target.textState = null;
  }
}
