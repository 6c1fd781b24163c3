/*
 * Fetches one house by id and fills the screen from the answer. initView finds the views, links
 * the head radio group to the head pager and the segment tabs to the detail pager, and then starts
 * the load. onHttpRefresh asks the server, and show() does all of the filling. show() splits the
 * attachments by fileType into a picture page and, only when there are any, a video page, and it
 * builds the detail tabs, choosing the other-info fragment by houseType. The type extra also
 * decides whether a third tab exists, so the titles and the fragments must agree.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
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
import com.pelsarel.fspbiz.fragment.housing.build.AuditHouseInfoFragment;
import com.pelsarel.fspbiz.fragment.housing.build.BasicHouseInfoFragment;
import com.pelsarel.fspbiz.fragment.housing.build.FactoryOtherInfoFragment;
import com.pelsarel.fspbiz.fragment.housing.build.ImageFragment;
import com.pelsarel.fspbiz.fragment.housing.build.OfficeHouseOtherInfoFragment;
import com.pelsarel.fspbiz.fragment.housing.build.VideolistFragment;
import com.pelsarel.fspbiz.fragment.housing.build.ZhongChuangOtherInfoFragment;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.pelsarel.fspbiz.weight.DetailNoSlideViewPager;
import com.pelsarel.fspbiz.weight.NoSlideViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * A house listing's detail: its pictures, or its videos, in the head pager, title, price, area and
 * publishing time, and the basic and other-info tabs (the other info by house type: office and
 * SOHO, co-working space, factory). Type 1 is one of the user's own listings, which also gets the
 * audit tab; 3 is a platform house.
 */
public class HouseDetailActivity extends BaseActivity {
    /**
     * Tab titles in the order show() adds its fragments: basic, other, then audit; the number of
     * titles must equal the number of fragments.
     */
    private static final String[] TABS = {"基本信息", "其他信息"};
    /**
     * Used only when type is 1, the one case in which show() adds the audit fragment as a third
     * page.
     */
    private static final String[] MY_TABS = {"基本信息", "其他信息", "审核信息"};
    NoSlideViewPager mVp_head;
    RadioGroup mRadio_group;
    RadioButton mRbt_video;
    SegmentTabLayout mSlidingTab;
    DetailNoSlideViewPager mVp_detail;
    TextView mTv_name;
    TextView mTv_price;
    TextView mTv_area;
    TextView mTv_time;
    TextView tvTitle;

    /**
     * The house id from the extra, or 0 if the extra is missing.
     */
    private int id;
    /**
     * Defaults to 3, a platform house, when the extra is missing; only the value 1 changes the
     * screen.
     */
    private int type;

    public static void actionStart(Context context, int id, int type) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_house_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 3);
        mVp_head = findViewById(R.id.vp_head);
        mRadio_group = findViewById(R.id.radio_group);
        mRbt_video = findViewById(R.id.rbt_video);
        mSlidingTab = findViewById(R.id.slidingTab);
        mVp_detail = findViewById(R.id.vp_detail);
        mTv_name = findViewById(R.id.tv_name);
        mTv_price = findViewById(R.id.tv_price);
        mTv_area = findViewById(R.id.tv_area);
        mTv_time = findViewById(R.id.tv_time);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("房源详情");
        findViewById(R.id.lin_back).setOnClickListener(v -> finish());
        // Checking the video button moves the head pager to page 1 and anything else moves it to
        // page 0, with no animation. Page 1 exists only when show() found videos, which is also
        // when the button is visible.
        mRadio_group.setOnCheckedChangeListener((group, checkedId) -> mVp_head.setCurrentItem(checkedId == R.id.rbt_video ? 1 : 0, false));
        mSlidingTab.setTabData(type == 1 ? MY_TABS : TABS);
        mSlidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab position maps one to one onto a detail page; false skips the scroll
                // animation.
                mVp_detail.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Starts the first load; the screen stays empty until show() runs.
        startRefresh();
    }

    /** Loads the house; the error page's retry comes here too. */
    @Override
    public void onHttpRefresh(int page) {
        new SignObservable<HttpResponseStruct.HouseData>().getObservable(new getApi<HttpResponseStruct.HouseData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.HouseData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                // The id read in initView is sent along with the token request that SignObservable
                // supplies.
                return RxHttp.init().houseDetail(new HttpRequestStruct.MyHouseDetailReq(req, id));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.HouseData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.HouseData> data) {
                // Only the detail part of the answer is used, and everything on screen comes from
                // it.
                show(data.getData().detail);
            }
        });
    }

    private void show(HttpResponseStruct.HouseDetail detail) {
        HttpResponseStruct.House house = detail.house;
        mTv_name.setText(house.title);
        mTv_price.setText(priceText(house));
        // An empty or null area shows the information-pending text instead; an area of 120 shows
        // 面积  120㎡.
        mTv_area.setText("面积  " + (StringUtils.isEmpty(house.area) ? "信息补充中" : house.area + "㎡"));
        // createTime is formatted by ZhuanHuanUtil.Time2fen before display.
        mTv_time.setText("发布时间  " + ZhuanHuanUtil.Time2fen(house.createTime));

        // The pictures in the banner page, the videos on the video page.
        DetailHead pictures = new DetailHead();
        pictures.attachments = new ArrayList<>();
        DetailHead videos = new DetailHead();
        videos.attachments = new ArrayList<>();
        // Without an attachment list both lists stay empty, so the head shows an empty picture
        // page and no video page.
        if (detail.attachments != null) {
            // fileType 2 is a video; every other value, unknown ones included, is filed as a
            // picture.
            for (HttpResponseStruct.Attachment attachment : detail.attachments) {
                (attachment.fileType == 2 ? videos : pictures).attachments.add(attachment);
            }
        }
        List<Fragment> heads = new ArrayList<>();
        // The picture page is always added, even when empty, so the head pager always has a page
        // 0.
        heads.add(withArgument(new ImageFragment(), "imagehead", pictures));
        // The video page and its radio button appear together, so the button never points at a
        // missing page 1.
        if (!videos.attachments.isEmpty()) heads.add(withArgument(new VideolistFragment(), "videohead", videos));
        mRbt_video.setVisibility(videos.attachments.isEmpty() ? View.GONE : View.VISIBLE);
        mVp_head.setAdapter(new PageAdapter(getSupportFragmentManager(), heads));

        List<Fragment> tabs = new ArrayList<>();
        // Every tab receives the whole detail object under the key houseDetail.
        tabs.add(withArgument(new BasicHouseInfoFragment(), "houseDetail", detail));
        tabs.add(withArgument(otherInfo(house.houseType), "houseDetail", detail));
        // Only the user's own listing (type 1) gets the audit page, which matches MY_TABS.
        if (type == 1) tabs.add(withArgument(new AuditHouseInfoFragment(), "houseDetail", detail));
        // A limit of size minus one keeps every tab alive: 2 tabs give a limit of 1 and 3 tabs
        // give 2, so switching tabs never rebuilds a page.
        mVp_detail.setOffscreenPageLimit(tabs.size() - 1);
        mVp_detail.setAdapter(new PageAdapter(getSupportFragmentManager(), tabs));
    }

    /**
     * Type 3 gets ZhongChuangOtherInfoFragment and 4 gets the factory fragment; every other value,
     * unknown ones included, gets the office fragment.
     */
    private static Fragment otherInfo(int houseType) {
        if (houseType == 3) return new ZhongChuangOtherInfoFragment();
        if (houseType == 4) return new FactoryOtherInfoFragment();
        return new OfficeHouseOtherInfoFragment();
    }

    /** A co-working space let by the desk (wholeRent 2) is priced from cubicleInfo "desks,price". */
    private static CharSequence priceText(HttpResponseStruct.House house) {
        // All four conditions must hold before the split. For cubicleInfo "10,800", 10 and 800 go
        // to getZhongChuangMoneyText, and any parts after the second are ignored.
        if (house.houseType == 3 && house.wholeRent == 2 && house.cubicleInfo != null && house.cubicleInfo.contains(",")) {
            String[] desks = house.cubicleInfo.split(",");
            return PublicUtil.getZhongChuangMoneyText(desks[0], desks[1]);
        }
        // Every other house is priced from its price and unit.
        return PublicUtil.getMoneyText(true, house.price, null, house.unit);
    }

    /**
     * Gives the fragment a fresh Bundle holding the one value under key, and returns the same
     * fragment so the call can sit inside add().
     */
    private static Fragment withArgument(Fragment fragment, String key, Serializable value) {
        Bundle args = new Bundle();
        args.putSerializable(key, value);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Serves a fixed, prebuilt list of fragments: getItem hands out those instances instead of
     * creating new ones, and the count is the list size.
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
