/*
 * Binds the title TextView and the clickable RelativeLayout of an ApplySupplierViewHold to the
 * entrance row's views, and releases both on unbind. The holder's constructor triggers this
 * through ButterKnife.bind, so both fields are non-null by the time onBindViewHolder sets the
 * title and the click listener.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplySupplierAdapter$ApplySupplierViewHold_ViewBinding implements Unbinder {
  private ApplySupplierAdapter.ApplySupplierViewHold target;

  public ApplySupplierAdapter$ApplySupplierViewHold_ViewBinding(
      ApplySupplierAdapter.ApplySupplierViewHold target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.txt, "field 'mTextView'", TextView.class);
    // The container is looked up by id item; a missing or differently typed view there makes
    // construction of the holder fail.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.item, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ApplySupplierAdapter.ApplySupplierViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mRelativeLayout = null;
  }
}
