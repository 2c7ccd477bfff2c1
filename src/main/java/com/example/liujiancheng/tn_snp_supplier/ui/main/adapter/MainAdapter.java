/*
 * Feeds a pager with fragments and tab titles from a list and an array the caller supplies,
 * matched by index. The page count comes from the fragment list alone, so the titles array needs
 * at least as many entries.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private List<Fragment> mFragmentList;

    public MainAdapter(FragmentManager fm, List<Fragment> pFragmentList, String[] pTitles) {
        super(fm);
        mFragmentList = pFragmentList;
        mTitles = pTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If there are fewer titles than fragments, the later pages throw an array index error
        // here.
        return mTitles[position];
    }
}
