/*
 * Binds the feedback activity's toolbar and edit field, and sends clicks on the submit view to
 * settingAboutLayout. The one-argument constructor searches the window's decor view, so the
 * content view must be set before it is called. unbind clears the fields, removes the click
 * listener and forgets the view, and throws if it is called twice.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.zone.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class UserMessageSendActivity_ViewBinding implements Unbinder {
  private UserMessageSendActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View settingAboutsView;

  public UserMessageSendActivity_ViewBinding(UserMessageSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserMessageSendActivity_ViewBinding(UserMessageSendActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.ediText_setting_abouts, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setting_abouts, "method 'settingAboutLayout'");
    settingAboutsView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // one tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingAboutLayout();
      }
    });
  }

  @Override
  public void unbind() {
    UserMessageSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEditText = null;

    settingAboutsView.setOnClickListener(null);
    settingAboutsView = null;
  }
}
