/*
 * Wires the seven TextViews of a delivery note line-item row onto the PartitionViewHold fields
 * when the holder is built, and detaches them again on unbind. The constructor needs the row's
 * inflated view as source, because every lookup is by id inside that view. Unbind drops the holder
 * reference first and then nulls each field, so the views can no longer be reached through the
 * holder.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryNoteDetailedAdapter$PartitionViewHold_ViewBinding implements Unbinder {
  private DeliveryNoteDetailedAdapter.PartitionViewHold target;

  @UiThread
  public DeliveryNoteDetailedAdapter$PartitionViewHold_ViewBinding(
      DeliveryNoteDetailedAdapter.PartitionViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the id is absent from the layout or names a view
    // that is not a TextView, and the error message carries the quoted field name.
    target.deliverModuleType = Utils.findRequiredViewAsType(source, R.id.deliver_module_type, "field 'deliverModuleType'", TextView.class);
    target.deliverModuleId = Utils.findRequiredViewAsType(source, R.id.deliver_module_id, "field 'deliverModuleId'", TextView.class);
    target.deliverModuleDescribe = Utils.findRequiredViewAsType(source, R.id.deliver_module_describe, "field 'deliverModuleDescribe'", TextView.class);
    target.deliverModuleNumber = Utils.findRequiredViewAsType(source, R.id.deliver_module_number, "field 'deliverModuleNumber'", TextView.class);
    target.deliverSendNumber = Utils.findRequiredViewAsType(source, R.id.deliver_send_number, "field 'deliverSendNumber'", TextView.class);
    target.deliverLittleNumber = Utils.findRequiredViewAsType(source, R.id.deliver_little_number, "field 'deliverLittleNumber'", TextView.class);
    target.deliverOtherRemark = Utils.findRequiredViewAsType(source, R.id.deliver_other_remark, "field 'deliverOtherRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryNoteDetailedAdapter.PartitionViewHold target = this.target;
    // A repeat call throws here, so the binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliverModuleType = null;
    target.deliverModuleId = null;
    target.deliverModuleDescribe = null;
    target.deliverModuleNumber = null;
    target.deliverSendNumber = null;
    target.deliverLittleNumber = null;
    target.deliverOtherRemark = null;
  }
}
