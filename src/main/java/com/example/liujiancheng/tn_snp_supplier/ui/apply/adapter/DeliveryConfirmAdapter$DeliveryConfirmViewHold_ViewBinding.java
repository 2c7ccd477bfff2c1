/*
 * Binds the nine views of one delivery_confirm_layout row into DeliveryConfirmViewHold: seven
 * TextViews, the LinearLayout that takes the row click and the CheckBox for selection. The
 * constructor, reached through ButterKnife.bind in the holder's constructor, looks up each id in
 * the row view. unbind nulls every field and throws if it is run twice.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryConfirmAdapter$DeliveryConfirmViewHold_ViewBinding implements Unbinder {
  private DeliveryConfirmAdapter.DeliveryConfirmViewHold target;

  public DeliveryConfirmAdapter$DeliveryConfirmViewHold_ViewBinding(
      DeliveryConfirmAdapter.DeliveryConfirmViewHold target, View source) {
    this.target = target;

    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestDate = Utils.findRequiredViewAsType(source, R.id.pend_request_date, "field 'pendRequestDate'", TextView.class);
    target.pend_deliver_company = Utils.findRequiredViewAsType(source, R.id.pend_deliver_company, "field 'pend_deliver_company'", TextView.class);
    target.pendDeliverMatText = Utils.findRequiredViewAsType(source, R.id.pend_deliver_matText, "field 'pendDeliverMatText'", TextView.class);
    target.pendDeliverNum = Utils.findRequiredViewAsType(source, R.id.pend_deliver_num, "field 'pendDeliverNum'", TextView.class);
    target.pendDeliverAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pendDeliverAddress'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    // This must really be a CheckBox, since the adapter's click listener casts the clicked view to
    // CheckBox.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DeliveryConfirmAdapter.DeliveryConfirmViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above instead of running
    // again.
    this.target = null;

    target.pendNumOrder = null;
    target.pendStatueNow = null;
    target.pendRequestDate = null;
    target.pend_deliver_company = null;
    target.pendDeliverMatText = null;
    target.pendDeliverNum = null;
    target.pendDeliverAddress = null;
    target.mLinearLayout = null;
    target.mCheckBox = null;
  }
}
