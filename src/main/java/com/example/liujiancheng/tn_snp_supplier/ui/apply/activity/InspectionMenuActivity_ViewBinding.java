/*
 * Binds the inspection menu activity's toolbar, result input and determine button into its fields,
 * and sends clicks from three views to its menuClick handler. The constructor must run before
 * unbind. unbind detaches the three click listeners and nulls the fields again. Each view held in
 * a view field is kept only so that unbind can remove its listener. A second unbind throws,
 * because the target is cleared before anything else.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class InspectionMenuActivity_ViewBinding implements Unbinder {
  private InspectionMenuActivity target;

  /**
   * Determine button, kept so unbind can remove its click listener.
   */
  private View view7f090139;

  /**
   * Again-test view; it has no field on the activity and is kept only for unbind.
   */
  private View view7f090137;

  /**
   * Again-upload view; it has no field on the activity and is kept only for unbind.
   */
  private View view7f090138;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public InspectionMenuActivity_ViewBinding(InspectionMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectionMenuActivity_ViewBinding(final InspectionMenuActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.inspection_home_result = Utils.findRequiredViewAsType(source, R.id.inspection_home_result, "field 'inspection_home_result'", EditText.class);
    // The determine view is both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.inspection_home_determine, "field 'inspection_home_determine' and method 'menuClick'");
    target.inspection_home_determine = Utils.castView(view, R.id.inspection_home_determine, "field 'inspection_home_determine'", TextView.class);
    view7f090139 = view;
    // The debouncing listener filters rapid repeat clicks before calling menuClick, which receives
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    // Only a click handler is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.inspection_again_test, "method 'menuClick'");
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inspection_again_upload, "method 'menuClick'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionMenuActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.inspection_home_result = null;
    target.inspection_home_determine = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f090139.setOnClickListener(null);
    view7f090139 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
  }
}
