/*
 * Connects each field of an ApplyStorageOrderViewHold to a view inside its row layout and later
 * releases those references. The constructor fills every field from the source view by resource
 * id, so the holder's TextViews and LinearLayout are ready as soon as ButterKnife.bind returns in
 * the holder's constructor. unbind nulls the same fields and may run only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplyStorageOrderAdapter$ApplyStorageOrderViewHold_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  private ApplyStorageOrderAdapter.ApplyStorageOrderViewHold target;

  public ApplyStorageOrderAdapter$ApplyStorageOrderViewHold_ViewBinding(
      ApplyStorageOrderAdapter.ApplyStorageOrderViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the named class, and the quoted field name goes into that error message.
    target.pend_num_order = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pend_num_order'", TextView.class);
    target.pend_deliver_code = Utils.findRequiredViewAsType(source, R.id.pend_deliver_code, "field 'pend_deliver_code'", TextView.class);
    target.pend_deliver_address = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pend_deliver_address'", TextView.class);
    target.pend_deliver_isGood = Utils.findRequiredViewAsType(source, R.id.pend_deliver_isGood, "field 'pend_deliver_isGood'", TextView.class);
    target.pend_statue_now = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pend_statue_now'", TextView.class);
    target.child_buyNum = Utils.findRequiredViewAsType(source, R.id.child_buyNum, "field 'child_buyNum'", TextView.class);
    target.pend_deliver_itemNo = Utils.findRequiredViewAsType(source, R.id.pend_deliver_itemNo, "field 'pend_deliver_itemNo'", TextView.class);
    target.pend_deliver_cgNo = Utils.findRequiredViewAsType(source, R.id.pend_deliver_cgNo, "field 'pend_deliver_cgNo'", TextView.class);
    target.pend_deliver_kcAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_kcAddress, "field 'pend_deliver_kcAddress'", TextView.class);
    target.pend_request_date = Utils.findRequiredViewAsType(source, R.id.pend_request_date, "field 'pend_request_date'", TextView.class);
    // The layout id is linearLayout while the field is mLinearLayout, so renaming either side
    // means changing this lookup.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyStorageOrderAdapter.ApplyStorageOrderViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails the null check above
    // instead of nulling a released holder again.
    this.target = null;

    target.pend_num_order = null;
    target.pend_deliver_code = null;
    target.pend_deliver_address = null;
    target.pend_deliver_isGood = null;
    target.pend_statue_now = null;
    target.child_buyNum = null;
    target.pend_deliver_itemNo = null;
    target.pend_deliver_cgNo = null;
    target.pend_deliver_kcAddress = null;
    target.pend_request_date = null;
    target.mLinearLayout = null;
  }
}
