/*
 * Home screen fragment holding a string list that an inner RecyclerView adapter shows.
 * Pull-to-refresh inserts an item at the top, and loadMoreData appends ten items. setData creates
 * the list that the adapter, the refresh listener and loadMoreData all read, so it must run before
 * any of them. lazyLoad uses the inherited isPrepared and isVisible flags so its work runs once,
 * after the view exists and the fragment is visible.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Intro 首页
 */
public class HomePageFragment extends BaseFragment {
    public static final String CONTENT = "content";
    private List<String> mList;
    private HomeAdapter mAdapter;

    public static HomePageFragment getInstance() {
        return new HomePageFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_page_fragment;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);


        // Marks the view ready, then tries the lazy load in case the fragment is already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Cleared so that later calls return at the guard above.
        isPrepared = false;
    }

    /*下拉刷新*/
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Index 0 puts the new item at the top; the whole list is then redrawn.
            mList.add(0, "嘿，我是“下拉刷新”生出来的");
            mAdapter.notifyDataSetChanged();
        }
    };

    private void setData() {
        mList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            mList.add("第" + i + "个");
        }
    }

    /*上拉加载*/
    private void loadMoreData() {
        for (int i = 0; i < 10; i++) {
            mList.add("嘿，我是“上拉加载”生出来的" + i);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * adapter 的实现
     */
    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHold> {

        @Override
        public HomeViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new HomeAdapter.HomeViewHold(LayoutInflater.from(parent.getContext()).inflate(R
                    .layout.layout_entrance_note, parent, false));
        }

        @Override
        public void onBindViewHolder(HomeViewHold holder, int position) {
            holder.mTextView.setText(mList.get(position));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class HomeViewHold extends RecyclerView.ViewHolder {
            TextView mTextView;

            HomeViewHold(View itemView) {
                super(itemView);
                // Fills mTextView through HomePageFragment$HomeAdapter$HomeViewHold_ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
