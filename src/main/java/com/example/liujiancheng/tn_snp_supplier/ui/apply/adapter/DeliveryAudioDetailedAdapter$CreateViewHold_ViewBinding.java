/*
 * Copies the Button with id create_material from a row view into CreateViewHold.mButton when
 * built, and unbind clears it. ButterKnife.bind in the holder's constructor builds this binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryAudioDetailedAdapter$CreateViewHold_ViewBinding implements Unbinder {
  private DeliveryAudioDetailedAdapter.CreateViewHold target;

  public DeliveryAudioDetailedAdapter$CreateViewHold_ViewBinding(
      DeliveryAudioDetailedAdapter.CreateViewHold target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.create_material, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    DeliveryAudioDetailedAdapter.CreateViewHold target = this.target;
    // Clearing target first makes a second unbind throw here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
  }
}
