/*
 * Binds ViewInPutActivity's text field and toolbar by id and wires clicks on the submit view to
 * resultClick; unbind undoes all of it. The submit view is kept in its own field so unbind can
 * remove the listener, while the text field and toolbar are only cleared from the activity.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ViewInPutActivity_ViewBinding implements Unbinder {
  private ViewInPutActivity target;

  private View view7f090235;

  public ViewInPutActivity_ViewBinding(ViewInPutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewInPutActivity_ViewBinding(final ViewInPutActivity target, View source) {
    this.target = target;

    View view;
    target.edit_repair_set = Utils.findRequiredViewAsType(source, R.id.edit_repair_set, "field 'edit_repair_set'", MaterialEditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'resultClick'");
    view7f090235 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is still
    // being handled, so a fast double tap does not call resultClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.resultClick();
      }
    });
  }

  @Override
  public void unbind() {
    ViewInPutActivity target = this.target;
    if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");

    }
    this.target = null;

    target.edit_repair_set = null;
    target.mToolbar = null;

    // Removing the listener drops its reference to the activity, so the view can no longer call
    // resultClick after unbinding.
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
  }
}
