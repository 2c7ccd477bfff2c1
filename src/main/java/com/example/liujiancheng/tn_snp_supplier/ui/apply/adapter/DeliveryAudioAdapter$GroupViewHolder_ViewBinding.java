/*
 * Binds the group row's checkbox and two text views to a DeliveryAudioAdapter GroupViewHolder, and
 * releases them on unbind. getGroupView builds the holder once per inflated row and keeps it in
 * the view's tag. These lookups therefore run only for new rows, not for recycled ones.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryAudioAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private DeliveryAudioAdapter.GroupViewHolder target;

  public DeliveryAudioAdapter$GroupViewHolder_ViewBinding(DeliveryAudioAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.storeCheckBox = Utils.findRequiredViewAsType(source, R.id.store_checkBox, "field 'storeCheckBox'", CheckBox.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.store_time, "field 'storeTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAudioAdapter.GroupViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeCheckBox = null;
    target.storeName = null;
    target.storeTime = null;
  }
}
