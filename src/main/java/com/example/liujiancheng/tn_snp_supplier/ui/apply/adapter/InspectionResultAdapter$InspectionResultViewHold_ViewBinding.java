/*
 * Copies the seven views of one inspection-result row from the inflated item view into the
 * holder's package-private fields, and clears them again in unbind. ButterKnife.bind in the
 * holder's constructor reaches this constructor, so the holder's fields stay null until that call
 * has run. The stored target is the only state, and clearing it makes unbind work once only.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class InspectionResultAdapter$InspectionResultViewHold_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value means the bindings are already
   * gone.
   */
  private InspectionResultAdapter.InspectionResultViewHold target;

  public InspectionResultAdapter$InspectionResultViewHold_ViewBinding(
      InspectionResultAdapter.InspectionResultViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type. The quoted field name only feeds that error message, so renaming a holder
    // field means changing both the assignment and this text.
    target.pend_num_order = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pend_num_order'", TextView.class);
    target.pend_deliver_company = Utils.findRequiredViewAsType(source, R.id.pend_deliver_company, "field 'pend_deliver_company'", TextView.class);
    target.pend_deliver_address = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pend_deliver_address'", TextView.class);
    target.pend_statue_now = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pend_statue_now'", TextView.class);
    target.child_buyNum = Utils.findRequiredViewAsType(source, R.id.child_buyNum, "field 'child_buyNum'", TextView.class);
    target.pend_deliver_factoryId = Utils.findRequiredViewAsType(source, R.id.pend_deliver_factoryId, "field 'pend_deliver_factoryId'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InspectionResultAdapter.InspectionResultViewHold target = this.target;
    // Nulling target before the fields makes a second unbind fail here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pend_num_order = null;
    target.pend_deliver_company = null;
    target.pend_deliver_address = null;
    target.pend_statue_now = null;
    target.child_buyNum = null;
    target.pend_deliver_factoryId = null;
    target.linearLayout = null;
  }
}
