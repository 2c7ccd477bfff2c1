/*
 * Assigns SettingActivity's toolbar field and sends debounced clicks on the logout button to
 * btnLogOut. unbind undoes both and may run only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The logout button has no field in the activity; this reference exists only so unbind can
   * detach its listener.
   */
  private View logoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow()
        .getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView throws when the layout lacks btn_logout, naming the method in its message.
    View view = Utils.findRequiredView(source, R.id.btn_logout, "method 'btnLogOut'");
    logoutView = view;
    // Debouncing keeps a quick double tap from running the logout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLogOut();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
