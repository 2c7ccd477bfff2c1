/*
 * Shows three tabbed pages for one purchase order line: order details, delivery records and
 * receipt records. start passes the order number and line number as extras. initView hands both to
 * each page's getInstance, then links the pager to the tab strip, which takes its labels from the
 * adapter.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.HistoryReceiveDetailedFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.HistorySendDetailedFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.OrderHistoryDetailedFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryMenuActivity extends BaseActivity {

    Toolbar mToolbar;
    TabLayout mTabLayout;
    ViewPager mViewPager;

    /**
     * Tab labels, matched to fragments by index. It must hold at least as many entries as
     * fragments, because getPageTitle reads it at the pager's position.
     */
    private List<String> title = new ArrayList<>();//定义标题集合
    private List<Fragment> fragments = new ArrayList<>();//定义Fragment集合

    /**
     * Hands the given fragment list to the pager by index. The page count comes from that list,
     * and the titles come from the outer title list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title.get(position);
        }
    }

    public static void start(Activity activity,String purVouchNo,String vouchItemNo){
        activity.startActivity(new Intent(activity,HistoryMenuActivity.class).putExtra("purVouchNo",purVouchNo)
                .putExtra("vouchItemNo",vouchItemNo));
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_history_menu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_history_order_detailed);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());

        String purVouchNo = getIntent().getStringExtra("purVouchNo");
        String vouchItemNo = getIntent().getStringExtra("vouchItemNo");
        // The order of these calls sets the page order and must match the order of the labels
        // added below.
        fragments.add(OrderHistoryDetailedFragment.getInstance(purVouchNo , vouchItemNo));
        fragments.add(HistorySendDetailedFragment.getInstance(purVouchNo , vouchItemNo));
        fragments.add(HistoryReceiveDetailedFragment.getInstance(purVouchNo , vouchItemNo));


//        添加标题
        title.add("订单详情");
        title.add("送货记录");
        title.add("收货记录");


//        设置ViewPage
        MyPagerAdapter mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        // The adapter is set before the tab strip is linked, because setupWithViewPager builds one
        // tab per page from the adapter's titles.
        mViewPager.setAdapter(mPagerAdapter);
//        绑定viewPage
        mTabLayout.setupWithViewPager(mViewPager);

//        设置指示器的颜色
        mTabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.colorWhite));
    }

}
