/*
 * Supplies the layout for the second intro pager page and adds no behavior of its own.
 */
package com.pelsarel.fspbiz.activity.login;

import android.os.Bundle;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;

/**
 * 滑动加载第二页
 */

public class ViewPagerTwoFragment extends BaseMyFragment {

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_viewpager_two;
    }
}
