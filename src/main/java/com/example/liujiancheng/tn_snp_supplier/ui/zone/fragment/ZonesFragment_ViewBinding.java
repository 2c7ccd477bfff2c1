/*
 * Connects ZonesFragment to its inflated layout. The constructor looks up five views by id and
 * stores them in the fragment's fields. It then gives five row views debounced click listeners
 * that all forward the clicked view to the fragment's setOnClick. The row views are also kept
 * here, only so unbind can detach their listeners. unbind sets the fragment fields back to null
 * and may be called only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.zone.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.kongzue.titlebar.TitleBar;

public class ZonesFragment_ViewBinding implements Unbinder {
  private ZonesFragment target;

  /**
   * Each of these fields keeps one clickable row so its listener can be removed in unbind. The
   * names stay as they are.
   */
  private View view7f09029e;

  private View view7f09029d;

  private View view7f09029c;

  private View view7f09029f;

  private View view7f0902a0;

  public ZonesFragment_ViewBinding(final ZonesFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception whose message names the field when the id is
    // missing from the layout or the view has a different type.
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'blurImageView'", ImageView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarImageView'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_val = Utils.findRequiredViewAsType(source, R.id.user_val, "field 'user_val'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_activity_order, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.user_my_order, "method 'setOnClick'");
    view7f09029e = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets setOnClick choose its action by view id, with one method
        // serving all five rows.
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_history, "method 'setOnClick'");
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_data, "method 'setOnClick'");
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_pwd, "method 'setOnClick'");
    view7f09029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_smart, "method 'setOnClick'");
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZonesFragment target = this.target;
    // A second unbind call hits this check and throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding no longer points at the fragment.
    this.target = null;

    target.blurImageView = null;
    target.avatarImageView = null;
    target.user_name = null;
    target.user_val = null;
    target.titleBar = null;

    // Removes each listener, whose anonymous class captures the fragment, so the views stop
    // holding a reference to it.
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
  }
}
