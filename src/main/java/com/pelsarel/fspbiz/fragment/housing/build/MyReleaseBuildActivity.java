/*
 * The building library screen. A ViewPager holds the platform's buildings and two instances of
 * MyReleaseBuildListFragment, for my buildings (type 0) and my buildings under review (type 1). A
 * sliding tab strip is tied to the pager and reads the page titles from TITLES. Any click handled
 * here opens the building form empty, to publish a new building.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.fragment.housing.AddBuildActivity;
import com.pelsarel.fspbiz.fragment.housing.PlatformBuildFragment;

/**
 * The building library: the platform's buildings, mine, and mine under review, in tabs; the add
 * button publishes a new building.
 */
public class MyReleaseBuildActivity extends BaseActivity {
    /**
     * Matches the order of the fragments array by position, because getPageTitle indexes it with
     * the pager position.
     */
    private static final String[] TITLES = {"平台楼盘", "我的楼盘", "审核列表"};
    SlidingTabLayout mSlidingTab;
    ViewPager mVp_content;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyReleaseBuildActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_myreleasebuild;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState, PublicConfig config) {
        super.initConfig(savedInstanceState, config);
        config.setTopBar("楼盘库");
    }

    @Override
    protected void initView() {
        super.initView();
        Fragment[] fragments = {new PlatformBuildFragment(), MyReleaseBuildListFragment.newInstance(0), MyReleaseBuildListFragment.newInstance(1)};
        // The limit of 3 covers every page, so none of the three lists is destroyed and reloaded
        // when the user switches tabs.
        mVp_content.setOffscreenPageLimit(fragments.length);
        mVp_content.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Must come after setAdapter, because the tab strip builds its tabs from the adapter's
        // count and titles.
        mSlidingTab.setViewPager(mVp_content);
    }

    public void onClick(View view) {
        // The view is not checked, so every click routed here opens the form in new mode: an empty
        // id and 0.
        AddBuildActivity.actionStart(mActivity, "", 0);
    }
}
