/*
 * Binds the eleven views that TicketDetailActivity uses. Each field is looked up by resource id in
 * a root view and cast to its declared type, and unbind sets them all back to null. A missing id
 * or a view of another type makes the constructor throw instead of leaving a null field. The
 * fields must be bound before TicketDetailActivity.initView runs, since it calls methods on them
 * straight away without null checks.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.kongzue.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TicketDetailActivity_ViewBinding implements Unbinder {
    private TicketDetailActivity target;

    public TicketDetailActivity_ViewBinding(TicketDetailActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public TicketDetailActivity_ViewBinding(TicketDetailActivity target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.ticket_title, "field 'textTitle'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.ticket_time, "field 'textTime'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.ticket_content_text, "field 'textContent'", TextView.class);
        target.textOriginal = Utils.findRequiredViewAsType(source, R.id.ticket_content_original, "field 'textOriginal'", TextView.class);
        target.textStates = Utils.findRequiredViewAsType(source, R.id.ticket_states, "field 'textStates'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btnReturn'", TextView.class);
        target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        TicketDetailActivity target = this.target;
        // A second unbind throws because the activity reference is already dropped. After
        // unbinding, any handler in the activity that touches these fields meets null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textTime = null;
        target.textContent = null;
        target.textOriginal = null;
        target.textStates = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.btnReturn = null;
        target.btnScan = null;
        target.searchView = null;
        target.titleBar = null;
    }
}
