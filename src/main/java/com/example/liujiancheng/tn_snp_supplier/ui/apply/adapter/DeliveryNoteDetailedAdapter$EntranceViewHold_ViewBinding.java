/*
 * Connects the title row holder of the delivery note adapter to its single TextView. The
 * constructor looks the view up by id inside the row's view and stores it on the holder, and
 * unbind clears both that field and the stored holder reference.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryNoteDetailedAdapter$EntranceViewHold_ViewBinding implements Unbinder {
  private DeliveryNoteDetailedAdapter.EntranceViewHold target;

  @UiThread
  public DeliveryNoteDetailedAdapter$EntranceViewHold_ViewBinding(
      DeliveryNoteDetailedAdapter.EntranceViewHold target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryNoteDetailedAdapter.EntranceViewHold target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
  }
}
