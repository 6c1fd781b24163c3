package com.pelsarel.fspbiz.fragment.housing.build;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelsarel.fspbiz.weight.DetailNoSlideViewPager;
import com.pelsarel.fspbiz.weight.MyScrollView;
import com.pelsarel.fspbiz.weight.NoSlideViewPager;

/**
 * The older name of the building detail, kept for its committed view binding; the app opens
 * BuildDetailActivity, which is the same screen.
 */
public class UserBuildDetailActivity extends Activity {
    /**
     * These fields have package access, so a binding class in this package can assign them.
     * Nothing in this class fills them.
     */
    NoSlideViewPager mVp_head;
    RadioGroup mRadio_group;
    SegmentTabLayout mSlidingTab;
    DetailNoSlideViewPager mVp_detail;
    TextView mTv_name;
    TextView mTv_area;
    TextView mTv_price;
    TextView mTv_time;
    TextView mTv_update;
    RadioButton mRbt_video;
    MyScrollView scrollView;
    ConstraintLayout clyHead;
    TextView tvTitle;
    ImageView imgBackTwo;

    public void onClick(View view) {
    }
}
