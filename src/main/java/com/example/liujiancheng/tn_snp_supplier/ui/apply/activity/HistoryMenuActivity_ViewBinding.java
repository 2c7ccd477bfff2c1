/*
 * Looks up the toolbar, tab strip and pager of HistoryMenuActivity by id in a root view, by
 * default the window's decor view, and stores them in its fields. unbind nulls those fields again.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.google.android.material.tabs.TabLayout;

public class HistoryMenuActivity_ViewBinding implements Unbinder {
  private HistoryMenuActivity target;

  public HistoryMenuActivity_ViewBinding(HistoryMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryMenuActivity_ViewBinding(HistoryMenuActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and it names the field
    // in the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HistoryMenuActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
