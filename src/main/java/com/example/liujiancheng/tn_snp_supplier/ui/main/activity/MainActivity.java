/*
 * Runs the main screen: three tabs, each backed by a fragment in a ViewPager. initView builds the
 * tab entities and the fragment list from parallel arrays, hands them to the pager adapter, and
 * connects the pager and tab bar through two listeners so each follows the other. It also sets
 * badges on the tabs. The back key needs two presses within two seconds to close the screen,
 * tracked by a static flag.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.TabEntity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.ApplyFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.home.fragment.HomePageFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.main.adapter.MainAdapter;
import com.example.liujiancheng.tn_snp_supplier.ui.zone.fragment.ZonesFragment;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {

    ViewPager mViewPager;
    CommonTabLayout mCommonTabLayout;

    /**
     * mFragmentList, mTitles and both icon arrays are matched by index. A shorter icon array makes
     * the loop in initView throw ArrayIndexOutOfBoundsException.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private String[] mTitles = {"主页", "竞标大厅", "个人"};

    //未选中icon
    private int[] mIconUnSelectIds = {
            R.mipmap.tab_home_normal, R.mipmap.tab_video_normal, R.mipmap.tab_me_normal};
    //选中时icon
    private int[] mIconSelectIds = {
            R.mipmap.tab_home_selected, R.mipmap.tab_video_selected, R.mipmap.tab_me_selected};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Static, so the flag is shared by every MainActivity instance. It is set on the main thread
     * and reset on the Timer thread.
     */
    private static Boolean isExit = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Tab i takes mTitles[i] with selected icon mIconSelectIds[i] and normal icon
        // mIconUnSelectIds[i]; for example, tab 0 gets tab_home_selected and tab_home_normal.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }

        //三个界面
        mFragmentList.add(ApplyFragment.getInstance());
        mFragmentList.add(HomePageFragment.getInstance());
        mFragmentList.add(ZonesFragment.getInstance());

        // The adapter receives the same fragment list and titles, so page i lines up with tab i.
        mViewPager.setAdapter(new MainAdapter(getSupportFragmentManager(), mFragmentList, mTitles));

        mCommonTabLayout.setTabData(mTabEntities);

        //这时的你可以对CommonTabLayout进行各种灵活的操作,当然前提是设置了Tab数据,不然会抛空指针的
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and the page listener below moves the tab for swipes.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCommonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens on page 0, the first entry in mFragmentList.
        mViewPager.setCurrentItem(0);


        // Shows the number 100 as a badge on tab 0.
        mCommonTabLayout.showMsg(0, 100);

        //设置红点偏移量
        mCommonTabLayout.setMsgMargin(0, -5.0F, 5.0F);

        // Tab 2 gets a plain dot, resized to 7.5dp after conversion to pixels; getMsgView may
        // return null, hence the check.
        mCommonTabLayout.showDot(2);
        MsgView rtv_2_3 = mCommonTabLayout.getMsgView(2);
        if (rtv_2_3 != null) {
            UnreadMsgUtils.setSize(rtv_2_3, dp2px(7.5f));//设置圆角大小
        }

        // Only with a fourth tab: CommonTabLayout moves a badge for a missing index onto the last tab.
        if (mTitles.length > 3) {
            mCommonTabLayout.showMsg(3, 5);
            mCommonTabLayout.setMsgMargin(3, 0.0F, 5.0F);
            MsgView rtv_4_3 = mCommonTabLayout.getMsgView(3);
            if (rtv_4_3 != null) {
                rtv_4_3.setBackgroundColor(Color.parseColor("#6D8FB0"));
            }
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 7.5dp at density
     * 3.0 gives 22.5 + 0.5 = 23, and at density 2.0 gives 15.5, which becomes 15.
     */
    protected int dp2px(float dp) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling never runs and only
        // exitOnClick can finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitOnClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first press sets the flag, shows a hint and starts a 2000 ms timer that clears the flag.
     * A second press before then finishes the activity.
     */
    private void exitOnClick() {
        if (!isExit) {
            isExit = true;
            ToastUtils.shortToast("再按一次退出程序");

            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    // Cancelling the timer after its one task lets the Timer's background thread
                    // end.
                    timer.cancel();
                }
            }, 2000);
        }
        else if (isExit) {
            activity.finish();
        }
    }
}
