/*
 * Connects PublicityNoticeActivity's four bound view fields to views in its layout, and later
 * releases them. The two-argument constructor looks up each view by id under source and casts it
 * to the field's type. unbind clears the stored target and every field, and it may be called only
 * once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PublicityNoticeActivity_ViewBinding implements Unbinder {
  private PublicityNoticeActivity target;

  @UiThread
  public PublicityNoticeActivity_ViewBinding(PublicityNoticeActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicityNoticeActivity_ViewBinding(PublicityNoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    PublicityNoticeActivity target = this.target;
    // A second unbind call finds target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views after unbinding.
    target.mToolbar = null;
    target.mSwipeMenuRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mCustomEmptyView = null;
  }
}
