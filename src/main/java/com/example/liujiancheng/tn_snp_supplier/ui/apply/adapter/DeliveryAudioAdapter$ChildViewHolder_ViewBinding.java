/*
 * Binds the seven views of a DeliveryAudioAdapter child row (the checkbox, the image and five text
 * fields) to fields of a ChildViewHolder, and releases them on unbind. The holder's constructor
 * runs this through ButterKnife.bind when getChildView inflates a new row. The fields are
 * therefore set before the row is tagged and reused.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryAudioAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private DeliveryAudioAdapter.ChildViewHolder target;

  public DeliveryAudioAdapter$ChildViewHolder_ViewBinding(DeliveryAudioAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the product row layout or has another view
    // class, naming the field in the message; the row then cannot be created.
    target.singleCheckBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'singleCheckBox'", CheckBox.class);
    target.childImage = Utils.findRequiredViewAsType(source, R.id.child_image, "field 'childImage'", ImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", TextView.class);
    target.childAddress = Utils.findRequiredViewAsType(source, R.id.child_address, "field 'childAddress'", TextView.class);
    target.childStatue = Utils.findRequiredViewAsType(source, R.id.child_statue, "field 'childStatue'", TextView.class);
    target.childCompany = Utils.findRequiredViewAsType(source, R.id.child_company, "field 'childCompany'", TextView.class);
    target.childGongyingshang = Utils.findRequiredViewAsType(source, R.id.child_gongyingshang, "field 'childGongyingshang'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAudioAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so a repeated unbind fails on the null check instead
    // of running twice.
    this.target = null;

    target.singleCheckBox = null;
    target.childImage = null;
    target.childName = null;
    target.childAddress = null;
    target.childStatue = null;
    target.childCompany = null;
    target.childGongyingshang = null;
  }
}
