/*
 * Binds the six TextViews and the clickable LinearLayout of an inspection list row to the fields
 * of ProductInspectionViewHold, and clears them on unbind. The holder's ButterKnife.bind call
 * finds this class by the holder's name with _ViewBinding added, so the two names must match. The
 * holder is a non-static inner class, but the binding receives an instance that already exists and
 * only fills its fields.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ProductInspectionAdapter$ProductInspectionViewHold_ViewBinding implements Unbinder {
  private ProductInspectionAdapter.ProductInspectionViewHold target;

  public ProductInspectionAdapter$ProductInspectionViewHold_ViewBinding(
      ProductInspectionAdapter.ProductInspectionViewHold target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or belongs to a view of
    // another type, and names the field in the message.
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
    ProductInspectionAdapter.ProductInspectionViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind throw at the check above.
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
