/*
 * Binds the single ImageView of an ApplyReportViewHold to the view with id image in the banner row
 * layout, and releases it on unbind. The lookup throws if that view is missing or is not an
 * ImageView. A second unbind throws because the target is cleared first.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplySupplierAdapter$ApplyReportViewHold_ViewBinding implements Unbinder {
  private ApplySupplierAdapter.ApplyReportViewHold target;

  public ApplySupplierAdapter$ApplyReportViewHold_ViewBinding(
      ApplySupplierAdapter.ApplyReportViewHold target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplySupplierAdapter.ApplyReportViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
