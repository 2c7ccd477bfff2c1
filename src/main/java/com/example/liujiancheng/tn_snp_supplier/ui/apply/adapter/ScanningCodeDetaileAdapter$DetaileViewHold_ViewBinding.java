/*
 * Connects the heading-row holder to its one text view and later disconnects it: the constructor
 * finds the view by id in the inflated row and stores it on the holder, and unbind clears that
 * field.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ScanningCodeDetaileAdapter$DetaileViewHold_ViewBinding implements Unbinder {
  private ScanningCodeDetaileAdapter.DetaileViewHold target;

  public ScanningCodeDetaileAdapter$DetaileViewHold_ViewBinding(
      ScanningCodeDetaileAdapter.DetaileViewHold target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_lineString, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeDetaileAdapter.DetaileViewHold target = this.target;
    // Clearing target makes unbind usable once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
