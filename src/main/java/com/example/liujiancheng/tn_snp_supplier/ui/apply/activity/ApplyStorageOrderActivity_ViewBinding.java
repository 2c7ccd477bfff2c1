/*
 * Links ApplyStorageOrderActivity's five view fields to the views in its layout, and clears them
 * again. The one-argument constructor looks the views up under the activity window's decor view;
 * the two-argument one accepts any root. Each lookup is required, so a missing id or a view of the
 * wrong type fails at bind time and names the field.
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
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ApplyStorageOrderActivity_ViewBinding implements Unbinder {
  private ApplyStorageOrderActivity target;

  @UiThread
  public ApplyStorageOrderActivity_ViewBinding(ApplyStorageOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStorageOrderActivity_ViewBinding(ApplyStorageOrderActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", MaterialSearchView.class);
  }

  @Override
  public void unbind() {
    ApplyStorageOrderActivity target = this.target;
    // unbind can run only once: it nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mSwipeMenuRecyclerView = null;
    target.mCustomEmptyView = null;
    target.mSearchView = null;
  }
}
