/*
 * Binds the ten views of a bean row into a PartitionViewHold. The constructor looks up each id in
 * the row view and assigns the matching package-private field, and unbind sets all ten back to
 * null. ButterKnife.bind in the holder's constructor builds this binding, so every id here must
 * exist in layout_audio_detailed before setPartitionData or the click listeners in
 * DeliveryAudioDetailedAdapter use the fields.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryAudioDetailedAdapter$PartitionViewHold_ViewBinding implements Unbinder {
  private DeliveryAudioDetailedAdapter.PartitionViewHold target;

  public DeliveryAudioDetailedAdapter$PartitionViewHold_ViewBinding(
      DeliveryAudioDetailedAdapter.PartitionViewHold target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.deliverModuleType = Utils.findRequiredViewAsType(source, R.id.deliver_module_type, "field 'deliverModuleType'", TextView.class);
    target.deliverModuleDescribe = Utils.findRequiredViewAsType(source, R.id.deliver_module_describe, "field 'deliverModuleDescribe'", TextView.class);
    target.deliveryDispatchUnit = Utils.findRequiredViewAsType(source, R.id.delivery_dispatch_unit, "field 'deliveryDispatchUnit'", TextView.class);
    target.pendOneDeliveryNum = Utils.findRequiredViewAsType(source, R.id.pend_one_delivery_num, "field 'pendOneDeliveryNum'", TextView.class);
    target.pendOneDeliveryDate = Utils.findRequiredViewAsType(source, R.id.pend_one_delivery_date, "field 'pendOneDeliveryDate'", TextView.class);
    target.pendTwoDeliveryNum = Utils.findRequiredViewAsType(source, R.id.pend_two_delivery_num, "field 'pendTwoDeliveryNum'", TextView.class);
    target.pendTwoDeliveryDate = Utils.findRequiredViewAsType(source, R.id.pend_two_delivery_date, "field 'pendTwoDeliveryDate'", TextView.class);
    target.pendThreeDeliveryNum = Utils.findRequiredViewAsType(source, R.id.pend_three_delivery_num, "field 'pendThreeDeliveryNum'", TextView.class);
    target.pendThreeDeliveryDate = Utils.findRequiredViewAsType(source, R.id.pend_three_delivery_date, "field 'pendThreeDeliveryDate'", TextView.class);
    target.saveToChange = Utils.findRequiredViewAsType(source, R.id.save_to_change, "field 'saveToChange'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAudioDetailedAdapter.PartitionViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so a repeated unbind throws at the check above
    // rather than nulling an already released holder.
    this.target = null;

    target.deliverModuleType = null;
    target.deliverModuleDescribe = null;
    target.deliveryDispatchUnit = null;
    target.pendOneDeliveryNum = null;
    target.pendOneDeliveryDate = null;
    target.pendTwoDeliveryNum = null;
    target.pendTwoDeliveryDate = null;
    target.pendThreeDeliveryNum = null;
    target.pendThreeDeliveryDate = null;
    target.saveToChange = null;
  }
}
