/*
 * Wires the six TextViews of a partition row into the holder's fields by resource id and clears
 * them on unbind. The constructor must receive the inflated row as source, since every field is
 * looked up inside that view. The adapter writes text to five of these views and hands the send
 * and little-number views to its click listener, so all six ids must exist in the partition
 * layout.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryConfirmDetailedAdapter$PartitionViewHold_ViewBinding implements Unbinder {
  private DeliveryConfirmDetailedAdapter.PartitionViewHold target;

  public DeliveryConfirmDetailedAdapter$PartitionViewHold_ViewBinding(DeliveryConfirmDetailedAdapter.PartitionViewHold target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is absent from the source view
    // or the view found is not a TextView, and it names the field in the message using the
    // description string.
    target.deliverModuleType = Utils.findRequiredViewAsType(source, R.id.deliver_module_type, "field 'deliverModuleType'", TextView.class);
    target.deliverModuleDescribe = Utils.findRequiredViewAsType(source, R.id.deliver_module_describe, "field 'deliverModuleDescribe'", TextView.class);
    target.deliverModuleNumber = Utils.findRequiredViewAsType(source, R.id.deliver_module_number, "field 'deliverModuleNumber'", TextView.class);
    target.deliverSendNumber = Utils.findRequiredViewAsType(source, R.id.deliver_send_number, "field 'deliverSendNumber'", TextView.class);
    target.deliveryDispatchUnit = Utils.findRequiredViewAsType(source, R.id.delivery_dispatch_unit, "field 'deliveryDispatchUnit'", TextView.class);
    target.deliverLittleNumber = Utils.findRequiredViewAsType(source, R.id.deliver_little_number, "field 'deliverLittleNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryConfirmDetailedAdapter.PartitionViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check above instead
    // of touching the holder again.
    this.target = null;

    target.deliverModuleType = null;
    target.deliverModuleDescribe = null;
    target.deliverModuleNumber = null;
    target.deliverSendNumber = null;
    target.deliveryDispatchUnit = null;
    target.deliverLittleNumber = null;
  }
}
