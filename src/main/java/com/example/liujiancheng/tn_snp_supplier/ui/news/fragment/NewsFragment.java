/*
 * Shows the news screen: initView gives the toolbar its title and attaches a vertically stacked
 * RecyclerView driven by a new news adapter. The layout comes from getLayoutResId. A fresh adapter
 * is created each time initView runs.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemTextViewClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.news.adapter.NewsAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;

public class NewsFragment extends BaseFragment {

    public static final String CONTENT = "content";
    private NewsAdapter mNewsAdapter;
    private OnItemTextViewClickListener mOnItemTextViewClickListener = (position, type, text, view) -> ToastUtils.shortToast(text);
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;

    public NewsFragment() {

    }

    /**
     * Returns a new instance on each call; no arguments bundle is set.
     */
    public static NewsFragment getInstance() {
        return new NewsFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The base initView runs first, before the toolbar and the list are touched.
        super.initView(view, savedInstanceState);
        mToolbar.setTitle(R.string.the_news_detailed);
        mNewsAdapter = new NewsAdapter();
        // The layout manager is built from the activity field the base fragment provides; a
        // RecyclerView without a layout manager lays out no rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mNewsAdapter);
    }
}
