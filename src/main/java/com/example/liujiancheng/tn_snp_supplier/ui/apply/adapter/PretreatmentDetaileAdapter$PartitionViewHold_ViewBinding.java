/*
 * Looks up the eight views of one item row (seven TextViews and the selection CheckBox) by id and
 * stores them in the matching PartitionViewHold fields; unbind sets them back to null.
 * ButterKnife.bind in the holder constructor finds this class from the holder's class name plus
 * the _ViewBinding suffix, so the two names must stay in step. Each field is written directly, so
 * the holder fields must not become private.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class PretreatmentDetaileAdapter$PartitionViewHold_ViewBinding implements Unbinder {
  private PretreatmentDetaileAdapter.PartitionViewHold target;

  public PretreatmentDetaileAdapter$PartitionViewHold_ViewBinding(PretreatmentDetaileAdapter.PartitionViewHold target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or names a view of
    // another type, and puts the quoted field name into that error message.
    target.deliverModuleType = Utils.findRequiredViewAsType(source, R.id.deliver_module_type, "field 'deliverModuleType'", TextView.class);
    target.deliverModuleId = Utils.findRequiredViewAsType(source, R.id.deliver_module_id, "field 'deliverModuleId'", TextView.class);
    target.deliverModuleDescribe = Utils.findRequiredViewAsType(source, R.id.deliver_module_describe, "field 'deliverModuleDescribe'", TextView.class);
    target.deliverSendNumber = Utils.findRequiredViewAsType(source, R.id.deliver_send_number, "field 'deliverSendNumber'", TextView.class);
    target.deliverLittleNumber = Utils.findRequiredViewAsType(source, R.id.deliver_little_number, "field 'deliverLittleNumber'", TextView.class);
    target.deliverOtherMoveType = Utils.findRequiredViewAsType(source, R.id.deliver_module_moveType, "field 'deliverOtherMoveType'", TextView.class);
    target.deliverOtherMoveAddress = Utils.findRequiredViewAsType(source, R.id.deliver_module_address, "field 'deliverOtherMoveAddress'", TextView.class);
    target.singleCheckBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'singleCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PretreatmentDetaileAdapter.PartitionViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the check above and throws
    // instead of clearing twice.
    this.target = null;

    target.deliverModuleType = null;
    target.deliverModuleId = null;
    target.deliverModuleDescribe = null;
    target.deliverSendNumber = null;
    target.deliverLittleNumber = null;
    target.deliverOtherMoveType = null;
    target.deliverOtherMoveAddress = null;
    target.singleCheckBox = null;
  }
}
