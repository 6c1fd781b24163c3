/*
 * Last intro page. Its button opens either the main screen or registration, depending on the
 * stored account, and then closes the hosting activity.
 */
package com.pelsarel.fspbiz.activity.login;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.NewRegistActivity;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.hyphenate.easeui.service.AccountHelper;

/**
 * 滑动加载第三页
 */

public class ViewPagerThreeFragment extends BaseMyFragment {
    @BindView(R.id.img_button)
    ImageView imgButton;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_viewpager_three;
    }

    @OnClick(R.id.img_button)
    public void onViewClicked() {
        // The main screen needs a non-null phone and a token other than the empty string; any
        // other case opens registration.
        if (null != AccountHelper.getUser().getPhone() && !"".equals(AccountHelper.getUser().getToken())){
            MainActivity.actionStart(mActivity);
            mActivity.finish();
        }else {
            NewRegistActivity.actionStart(mActivity);
            mActivity.finish();
        }

    }
}
