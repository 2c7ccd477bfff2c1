/*
 * Copies the TextView with id text_title from a title row's view into EntranceViewHold.textTitle
 * when built, and unbind clears it. ButterKnife.bind in the holder's constructor builds this
 * binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryAudioDetailedAdapter$EntranceViewHold_ViewBinding implements Unbinder {
  private DeliveryAudioDetailedAdapter.EntranceViewHold target;

  public DeliveryAudioDetailedAdapter$EntranceViewHold_ViewBinding(
      DeliveryAudioDetailedAdapter.EntranceViewHold target, View source) {
    this.target = target;

    // Throws with ButterKnife's error, naming field 'textTitle', if the layout lacks this id or
    // the view under it is not a TextView.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAudioDetailedAdapter.EntranceViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
  }
}
