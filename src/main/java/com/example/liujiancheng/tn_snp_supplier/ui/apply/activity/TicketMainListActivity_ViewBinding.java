/*
 * Connects a TicketMainListActivity to four views in its layout. The constructor looks each one up
 * by id under a root view and stores it in the matching activity field, and unbind clears the
 * fields again. The one-argument form uses the window's decor view as that root, so the activity's
 * content must already be set. Each lookup is required, so a missing id or wrong view type fails
 * when binding, not on later use.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.kongzue.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TicketMainListActivity_ViewBinding implements Unbinder {
  private TicketMainListActivity target;

  public TicketMainListActivity_ViewBinding(TicketMainListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketMainListActivity_ViewBinding(TicketMainListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    TicketMainListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");

    }
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.searchView = null;
    target.titleBar = null;
  }
}
