/*
 * Chooses between the splash and the guide using SpDataUtil.isOneApp(): when it is false, the
 * splash frame shows and leave runs after SPLASH_MILLIS; otherwise setOneApp is called and the
 * three guide fragments fill the pager with the circle indicator. leave is not scheduled on the
 * guide path.
 */
package com.pelsarel.fspbiz.activity.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.garrovia.ld.baselibarary.widget.indicatorView.CircleIndicator;
import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.NewRegistActivity;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.util.SpDataUtil;

/**
 * Launcher: the three guide pages on the first launch; later launches show the splash, then the
 * main screen for a stored user or the login screen.
 */
public class StartActivity extends BaseActivity {
    /**
     * Splash delay in milliseconds before leave runs: 1.5 seconds.
     */
    private static final long SPLASH_MILLIS = 1500;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.flayout)
    FrameLayout flayout;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        super.initView();
        if (!SpDataUtil.isOneApp()) {
            flayout.setVisibility(View.VISIBLE);
            flayout.postDelayed(this::leave, SPLASH_MILLIS);
            return;
        }
        // Recorded as soon as the guide path is taken, before any page is built.
        SpDataUtil.setOneApp();
        flayout.setVisibility(View.GONE);
        final Fragment[] pages = {new ViewPagerOneFragment(), new ViewPagerTwoFragment(), new ViewPagerThreeFragment()};
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        indicator.setViewPager(viewpager);
    }

    private void leave() {
        // The delayed call can still fire after the user has backed out; this stops it from
        // opening a new screen at that point.
        if (isFinishing()) return;
        // A stored phone and a token other than "" go to the main screen; an empty User has a null
        // phone, so it goes to NewRegistActivity.
        if (null != AccountHelper.getUser().getPhone() && !"".equals(AccountHelper.getUser().getToken())) {
            MainActivity.actionStart(mActivity);
        } else {
            NewRegistActivity.actionStart(mActivity);
        }
        finish();
    }
}
