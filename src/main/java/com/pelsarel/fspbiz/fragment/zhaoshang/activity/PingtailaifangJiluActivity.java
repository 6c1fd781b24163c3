/*
 * Shows three visit-record list fragments (phone-in, browsing and inquiry records) in a swipeable
 * pager with sliding tabs, plus a time-range popup and a customer-library popup that both open
 * over layoutPopShow. Any filter change builds a VisitSort from all four filter fields and posts
 * it on the default EventBus inside an EventModel with code 1, so each event carries the full
 * current filter. Filters the user has not touched are sent as null.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.bean.QuDaoModel;
import com.pelsarel.fspbiz.bean.eventbean.VisitSort;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.DianhuaboruListFragment;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.KehuliuLanListFragment;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.KehuzixunListFragment;
import com.pelsarel.fspbiz.weight.QudaoTypePop;
import com.pelsarel.fspbiz.weight.TimePop;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 平台来访记录
public class PingtailaifangJiluActivity extends BaseActivity {
    @BindView(R.id.cb_time)
    CheckBoxGoodsList cbTime;
    @BindView(R.id.cb_fangkeshaixuan)
    CheckBoxGoodsList cbFangkeshaixuan;
    @BindView(R.id.layout_pop_show)
    LinearLayout layoutPopShow;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"电话拨入记录","客户浏览记录","客户咨询记录"};
    private MyPagerAdapter mAdapter;

    private TimePop timePop;
    /**
     * These fields start as null. A time reset sets the three time fields to "", while mIsAdd
     * stays null until the library popup reports a choice.
     */
    private String mDateType;
    private String mStartTime,mEndTime;
    private QudaoTypePop qudaoTypePop;
    private String mIsAdd;
    private String searchType;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PingtailaifangJiluActivity.class);
        context.startActivity(intent);


    }

    @Override
    protected void initConfig(Bundle savedInstanceState, PublicConfig config) {
        super.initConfig(savedInstanceState, config);
        // Sets the title shown in the shared top bar that BaseActivity configures.
        config.setTopBar("平台来访记录");
    }
    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pingtailaifangjilul;
    }

    @Override
    protected void initView() {
        super.initView();
        // The time popup reports either a chosen range or a reset. Both cases post a new VisitSort
        // and keep the current mIsAdd.
        timePop = new TimePop(mActivity, cbTime, new TimePop.SelectListener() {
            @Override
            public void onSelected(String dateType, String startTime, String endTime) {

                mDateType = dateType;
                mStartTime = startTime;
                mEndTime = endTime;
                VisitSort visitSort = new VisitSort(mDateType,mStartTime,mEndTime,mIsAdd);
                EventModel eventModel = new EventModel(1, visitSort);
                EventBus.getDefault().post(eventModel);
            }

            @Override
            public void onReset() {
                // A reset clears only the time filter to ""; the customer-library choice is kept.
                mDateType = "";
                mStartTime = "";
                mEndTime = "";
                VisitSort visitSort = new VisitSort(mDateType,mStartTime,mEndTime,mIsAdd);
                EventModel eventModel = new EventModel(1, visitSort);
                EventBus.getDefault().post(eventModel);
            }
        });
        qudaoTypePop = new QudaoTypePop(mActivity, cbFangkeshaixuan, new QudaoTypePop.SelectListener() {
            @Override
            public void onSelected(String text) {
                mIsAdd = text;    //是否加入客户 0未加入 1,已加入
                VisitSort visitSort = new VisitSort(mDateType,mStartTime,mEndTime,mIsAdd);
                EventModel eventModel = new EventModel(1, visitSort);
                EventBus.getDefault().post(eventModel);

            }

        });
        // Three choices: an empty code for all, then the codes "0" and "1" that onSelected stores
        // in mIsAdd.
        List<QuDaoModel> data = new ArrayList<>();
        data.add(new QuDaoModel("", "全部"));
        data.add(new QuDaoModel("0", "未加入客户库"));
        data.add(new QuDaoModel("1", "已加入客户库"));

        qudaoTypePop.getmAdapter().setNewData(data);

        mFragments.add(new DianhuaboruListFragment());
        mFragments.add(new KehuliuLanListFragment());
        mFragments.add(new KehuzixunListFragment());
        // The adapter is created after the three fragments are added, so getCount reports three
        // pages.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // The tab strip is attached after the adapter is set and takes its labels from
        // getPageTitle, which reads mTitles by the same index as mFragments.
        tablayout.setViewPager(vp);
    }

    @OnClick({R.id.cb_time, R.id.cb_fangkeshaixuan, R.id.layout_pop_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_time:
                timePop.showPopupWindow(layoutPopShow);
                break;
            case R.id.cb_fangkeshaixuan:
                qudaoTypePop.showPopupWindow(layoutPopShow);

                break;
        }
    }

    /**
     * Serves pages and titles by position from mFragments and mTitles, so the two must keep the
     * same order and length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


    }
}
