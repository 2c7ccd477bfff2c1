/*
 * Fills MainActivity's pager and tab layout fields from the layout, and nulls them on a single
 * allowed unbind.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Searches the window's decor view, so setContentView must have run first.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow()
        .getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCommonTabLayout = null;
  }
}
