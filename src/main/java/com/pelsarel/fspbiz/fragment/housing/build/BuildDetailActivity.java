/*
 * Shows one building. The head pager holds a picture page and, when there is one, a video page; a
 * radio group switches between them. A segment tab bar switches the three lower tabs. The id and
 * type come from the intent, and the type picks which of two requests loads the building. Both
 * results go through show(), which builds the pages from a PlatformBuildDetail. Scrolling feeds
 * fadeHead, which fades in the white header and its title.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.DetailHead;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.fragment.housing.AddBuildActivity;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.pelsarel.fspbiz.weight.DetailNoSlideViewPager;
import com.pelsarel.fspbiz.weight.MyScrollView;
import com.pelsarel.fspbiz.weight.NoSlideViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/**
 * A building's detail: its pictures, or its video, in the head pager, name, price, area and last
 * change, and the basic, audit and space tabs. Type 2 is a platform building (estateDetail), any
 * other type one of the user's own (estateapprovedetail). The header turns white as the page
 * scrolls; 编辑 opens the building form on this building.
 */
public class BuildDetailActivity extends BaseActivity {
    /**
     * The tab titles follow the order of the fragments in show(): basic, audit, space.
     */
    private static final String[] TABS = {"基本信息", "审核信息", "空间信息"};
    NoSlideViewPager mVp_head;
    RadioGroup mRadio_group;
    SegmentTabLayout mSlidingTab;
    DetailNoSlideViewPager mVp_detail;
    TextView mTv_name;
    TextView mTv_area;
    TextView mTv_price;
    TextView mTv_time;
    RadioButton mRbt_video;
    MyScrollView scrollView;
    ConstraintLayout clyHead;
    TextView tvTitle;
    ImageView imgBackTwo;

    private int id;
    /**
     * Defaults to 2 when the intent has no "type", so the platform request is used; the list of my
     * buildings passes 1.
     */
    private int type;

    public static void actionStart(Context context, int id, int type) {
        Intent intent = new Intent(context, BuildDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_build_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 2);
        // The header starts fully transparent, so the pictures show through it until the page
        // scrolls.
        fadeHead(0);
        // countScale turns the scroll offset y into the alpha that fadeHead expects.
        scrollView.setScrollViewListener(y -> fadeHead(scrollView.countScale(y, 200)));
        // The video button selects page 1, which exists only when show() added a video page. When
        // there is no video the button is hidden, so page 1 is never asked for.
        mRadio_group.setOnCheckedChangeListener((group, checkedId) -> mVp_head.setCurrentItem(checkedId == R.id.rbt_video ? 1 : 0, false));
        mSlidingTab.setTabData(TABS);
        mSlidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp_detail.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        startRefresh();
    }

    /** Loads the building; the error page's retry comes here too. */
    @Override
    public void onHttpRefresh(int page) {
        // Both branches end in show(data.getData().detail), which takes a PlatformBuildDetail.
        // Only the endpoint and the request type differ.
        if (type == 2) {
            new SignObservable<HttpResponseStruct.PlatformBuildData>().getObservable(new getApi<HttpResponseStruct.PlatformBuildData>() {
                @Override
                public Observable<HttpResModel<HttpResponseStruct.PlatformBuildData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                    // id is the intent's "id", or 0 when the intent has none.
                    return RxHttp.init().estateDetail(new HttpRequestStruct.PlatformBuildDetailReq(req, id));
                }
            }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.PlatformBuildData>>(mActivity, mPublicConfig) {
                @Override
                protected void onSuccess(HttpResModel<HttpResponseStruct.PlatformBuildData> data) {
                    show(data.getData().detail);
                }
            });
        } else {
            new SignObservable<HttpResponseStruct.BuildData>().getObservable(new getApi<HttpResponseStruct.BuildData>() {
                @Override
                public Observable<HttpResModel<HttpResponseStruct.BuildData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                    return RxHttp.init().estateapprovedetail(new HttpRequestStruct.MyBuildDetailReq(req, id));
                }
            }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.BuildData>>(mActivity, mPublicConfig) {
                @Override
                protected void onSuccess(HttpResModel<HttpResponseStruct.BuildData> data) {
                    show(data.getData().detail);
                }
            });
        }
    }

    private void show(HttpResponseStruct.PlatformBuildDetail detail) {
        HttpResponseStruct.Estate estate = detail.estate;
        mTv_name.setText(estate.estateName);
        tvTitle.setText(estate.estateName);
        // A building marked negotiable (1) shows no numbers. Otherwise PublicUtil formats the
        // price range with the start price, end price and unit.
        mTv_price.setText(estate.isNegotiable == 1 ? "价格待定" : PublicUtil.getMoneyText(false, estate.startPrice, estate.endPrice, estate.unit));
        if (estate.estateType == 2) {
            // estateType 2 has a single space area. Other types show a range: for example,
            // startArea 100 and endArea 300 give "面积范围  100-300㎡", and either end being null shows
            // "待定".
            mTv_area.setText(estate.sapceArea == null ? "空间面积  待定" : "空间面积  " + estate.sapceArea + "㎡");
        } else {
            mTv_area.setText(estate.startArea == null || estate.endArea == null ? "面积范围  待定"
                    : "面积范围  " + estate.startArea + "-" + estate.endArea + "㎡");
        }
        // updateTime is used when present. Otherwise createTime is turned into a string so that
        // the same getTimes formatter handles both.
        mTv_time.setText("更新时间  " + ZhuanHuanUtil.getTimes(estate.updateTime != null ? estate.updateTime : estate.createTime + ""));

        // The pictures in the banner page; the first video, if any, on the video page.
        DetailHead pictures = new DetailHead();
        pictures.attachments = new ArrayList<>();
        HttpResponseStruct.Attachment video = null;
        if (detail.attachments != null) {
            for (HttpResponseStruct.Attachment attachment : detail.attachments) {
                // fileType 2 marks a video. Only the first video is kept and any later ones are
                // dropped, while every other attachment goes to the picture page.
                if (attachment.fileType == 2) {
                    if (video == null) video = attachment;
                } else {
                    pictures.attachments.add(attachment);
                }
            }
        }
        List<Fragment> heads = new ArrayList<>();
        heads.add(withArgument(new ImageFragment(), "imagehead", pictures));
        // Page 1 is added only for a video, and the next line hides the button to match.
        if (video != null) heads.add(withArgument(new VideoFragment(), "video", video));
        mRbt_video.setVisibility(video == null ? View.GONE : View.VISIBLE);
        // Each successful load builds new page fragments and a new adapter for the head pager.
        mVp_head.setAdapter(new PageAdapter(getSupportFragmentManager(), heads));

        // The space tab gets a new BuildDetail that carries only the approve record from this
        // detail.
        HttpResponseStruct.BuildDetail space = new HttpResponseStruct.BuildDetail();
        space.approve = detail.approve;
        List<Fragment> tabs = Arrays.asList(withArgument(new PlatformBasicInfoFragment(), "buildDetail", detail),
                withArgument(new PlatformAuditInfoFragment(), "buildDetail", detail),
                withArgument(new SpaceInfoFragment(), "buildDetail", space));
        // With three tabs the limit is 2, so every tab stays alive next to the current one and
        // switching tabs does not rebuild them.
        mVp_detail.setOffscreenPageLimit(tabs.size() - 1);
        mVp_detail.setAdapter(new PageAdapter(getSupportFragmentManager(), tabs));
    }

    /**
     * Each fragment reads its single argument back by the same key in its own init.
     */
    private static Fragment withArgument(Fragment fragment, String key, Serializable value) {
        Bundle args = new Bundle();
        args.putSerializable(key, value);
        fragment.setArguments(args);
        return fragment;
    }

    /** alpha 0 at the top of the page, over the pictures, to 255 once scrolled 200dp. */
    private void fadeHead(int alpha) {
        // Only the alpha changes: the header is white, from clear at 0 to opaque at 255.
        clyHead.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        // Maps 0 to 255 onto the view's 0 to 1 alpha; for example, 102 gives 0.4.
        tvTitle.setAlpha(alpha / 255f);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_update:
                // Opens the building form with this building's id as a string and 1. The library's
                // add button passes an empty id and 0.
                AddBuildActivity.actionStart(mActivity, id + "", 1);
                break;
        }
    }

    /**
     * Serves a fixed list of fragments that show() has already built, one per position.
     */
    private static class PageAdapter extends FragmentPagerAdapter {
        private final List<Fragment> pages;

        PageAdapter(FragmentManager manager, List<Fragment> pages) {
            super(manager);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
