/*
 * Hosts two broker-list fragments in a tabbed pager and lets the user filter them by channel type
 * from a popup and by region from a three-level picker. Either filter change builds a
 * JingjirenSort from the current mChannelType and cityId and posts it on the default EventBus
 * inside an EventModel with code 1, so each event carries both filters at once. The region tree is
 * fetched from the server on the first region click and flattened into three parallel lists. Later
 * clicks reuse those cached lists. initView must run before any click, because it creates
 * qudaoTypePop, which the click handler uses.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.Ts;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.QuDaoModel;
import com.pelsarel.fspbiz.bean.eventbean.JingjirenSort;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.MyjingjirenFragment;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.PingtaijingjirenFragment;
import com.pelsarel.fspbiz.weight.NoSlideViewPager;
import com.pelsarel.fspbiz.weight.QudaoTypePop;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 经纪人管理
public class JingjirenManageActivity extends BaseActivity {

    @BindView(R.id.slidingTab)
    SegmentTabLayout mSlidingTab;
    @BindView(R.id.vp_housemanage)
    NoSlideViewPager mVp_housemanage;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.lin_back)
    LinearLayout linBack;
    @BindView(R.id.cb_qudaoleixing)
    CheckBoxGoodsList cbQudaoleixing;
    @BindView(R.id.cb_yewuquyu)
    CheckBoxGoodsList cbYewuquyu;
    @BindView(R.id.layout_pop_show)
    LinearLayout layoutPopShow;

    /**
     * Pages and titles are matched by index: MyPagerAdapter reads fraglist for the page and titles
     * for its label, so both must keep the same order and length (two here).
     */
    private List<Fragment> fraglist = new ArrayList<>();
    private String[] titles = {"我的经纪人", "平台经纪人"};

    /**
     * Plain launch with no extras; the screen needs no input and starts with both filters empty.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, JingjirenManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_jingjirenmanage;
    }

    @Override
    protected void initView() {
        super.initView();
        fraglist.add(new MyjingjirenFragment());
        fraglist.add(new PingtaijingjirenFragment());
        mSlidingTab.setTabData(titles);
        // The adapter is set after both fragments are added, so getCount already reports two pages
        // when the pager first lays out.
        mVp_housemanage.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // Links the segmented tabs to the pager in one direction only: a tab tap moves the pager,
        // but nothing here moves the tab when the pager changes by other means.
        mSlidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp_housemanage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The popup is tied to the channel-type button. Whatever string it reports is stored as
        // mChannelType and posted together with the last cityId, which is still "" if no region
        // has been picked.
        qudaoTypePop = new QudaoTypePop(mActivity, cbQudaoleixing, new QudaoTypePop.SelectListener() {
            @Override
            public void onSelected(String text) {
                mChannelType = text;
                JingjirenSort jingjirenSort = new JingjirenSort(mChannelType, cityId);
                EventModel eventModel = new EventModel(1, jingjirenSort);
                EventBus.getDefault().post(eventModel);

            }

        });
        // Three choices: an empty code for all, then "1" for company brokers and "2" for freelance
        // brokers.
        List<QuDaoModel> data = new ArrayList<>();
        data.add(new QuDaoModel("", "全部"));
        data.add(new QuDaoModel("1", "公司经纪人"));
        data.add(new QuDaoModel("2", "自由经纪人"));
        qudaoTypePop.getmAdapter().setNewData(data);
    }

    @OnClick({R.id.cb_qudaoleixing, R.id.lin_search, R.id.cb_yewuquyu, R.id.lin_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.cb_qudaoleixing:
                qudaoTypePop.showPopupWindow(layoutPopShow);
                break;
            case R.id.cb_yewuquyu:
                // The keyboard is hidden first so it does not cover the picker.
                KeyboardUtils.hideSoftInput(this);
                if (!NetworkUtils.isConnected()) {
                    Ts.show("网络连接错误，请检查网络后重试");
                } else {
                    // If any of the three lists is empty, the region tree is loaded and getRegion
                    // opens the picker itself when the load finishes. Otherwise the cached lists
                    // are shown at once. For example, the first tap fetches and then shows the
                    // picker, and a second tap shows it straight away.
                    if (provinceItems.size() == 0 || cityItems.size() == 0 || areaItems.size() == 0) {
                        getRegion();
                    } else {
                        ShowPickerView();
                    }
                }
                break;
            case R.id.lin_search:
                Ts.show("搜索");
                break;
        }
    }

    /**
     * Created in initView and used by the click handler, so it is null before initView runs.
     */
    QudaoTypePop qudaoTypePop;
    /**
     * Three parallel lists for the picker: for province i and city j, cityItems.get(i).get(j)
     * names the city and areaItems.get(i).get(j) lists its districts.
     */
    private ArrayList<HttpResponseStruct.Province> provinceItems = new ArrayList<>();  //省
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();  //市
    private ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>(); //区
    /**
     * Both filters start as "" and are sent that way until the user picks a value.
     */
    private String mChannelType = "";
    private String cityId = "";

    /**
     * A new picker is built on each call. Its callback turns the three wheel positions back into a
     * region name and id using the raw tree kept in provinceItems.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinceItems.get(options1).getPickerViewText() + cityItems.get(options1).get(options2);
                // The name and id are read from the raw region tree, not from areaItems. A city
                // with no districts has a placeholder "" in areaItems but no child at options3 in
                // the tree, so the city itself is taken then.
                HttpResponseStruct.City city = provinceItems.get(options1).childRegions.get(options2);
                boolean noDistricts = city.childRegions == null || city.childRegions.isEmpty();
                String cName = noDistricts ? city.name : city.childRegions.get(options3).name;
                // Adding "" makes the id a String whatever its declared type. It is also kept in
                // cityId, so a later channel-type change sends the same region.
                cityId = (noDistricts ? city.id : city.childRegions.get(options3).id) + "";
                // The chosen district name (or the city name when the city has no districts)
                // replaces the label on the region button.
                cbYewuquyu.setText(cName);

                JingjirenSort jingjirenSort = new JingjirenSort(mChannelType, cityId);
                EventModel eventModel = new EventModel(1, jingjirenSort);
                EventBus.getDefault().post(eventModel);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.main_textColor))
                .setTextColorCenter(getResources().getColor(R.color.main_textColor))
                .setContentTextSize(16)
                .setSubmitColor(getResources().getColor(R.color.main_textColor))
                .setCancelColor(getResources().getColor(R.color.main_textColor))
                .build();

        // The picker needs the three lists to line up level by level. The "" placeholder added in
        // getRegion keeps a city with no districts at a list size of one rather than zero.
        pvOptions.setPicker(provinceItems, cityItems, areaItems);//三级选择器
        pvOptions.show();
    }

    /**
     * The request goes through SignObservable, which passes its own message object into
     * getApiObservable. That message is wrapped with the fixed argument "1" into a RegionReq. The
     * observer is built with showDialog() before it is subscribed.
     */
    public void getRegion() {
        new SignObservable<HttpResponseStruct.AreaData>().getObservable(new getApi<HttpResponseStruct.AreaData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.AreaData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msg) {
                return RxHttp.init().getRegion(new HttpRequestStruct.RegionReq(msg, "1"));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.AreaData>>(mActivity) {

            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.AreaData> data) {

                List<HttpResponseStruct.Province> areaLv = data.getData().regions;

                // Replaces the province list with the server list. cityItems and areaItems are
                // appended to, not cleared, so a second successful load would leave them longer
                // than provinceItems.
                provinceItems = (ArrayList<HttpResponseStruct.Province>) areaLv;
                Logger.d(provinceItems.get(0).name);
                // For each province, this builds one list of city names and a matching list of
                // district-name lists, then appends both so that index i in cityItems and
                // areaItems refers to the same province.
                for (int i = 0; i < areaLv.size(); i++) {

                    ArrayList<String> cityList = new ArrayList<>();//当前省份的所有城市列表数据
                    ArrayList<ArrayList<String>> city_AreaList = new ArrayList<>();//当前省份的所有城市-地区

                    for (int j = 0; j < areaLv.get(i).childRegions.size(); j++) {//遍历城市数据
                        cityList.add(areaLv.get(i).childRegions.get(j).name);//添加城市数据
                        ArrayList<String> city_AreaList_dis = new ArrayList<>();//该城市所有地区列表

                        //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                        if (areaLv.get(i).childRegions.get(j).childRegions == null || areaLv.get(i).childRegions.get(j).childRegions.size() == 0) {
                            // For example, a city whose childRegions is null or empty gets a
                            // one-element list [""], so the third wheel shows one blank row.
                            city_AreaList_dis.add("");
                        } else {
                            for (int k = 0; k < areaLv.get(i).childRegions.get(j).childRegions.size(); k++) {//添加城市对应地区数据
                                city_AreaList_dis.add(areaLv.get(i).childRegions.get(j).childRegions.get(k).name);
                            }
                        }


                        city_AreaList.add(city_AreaList_dis);
                    }


                    /**
                     * 添加城市数据
                     */
                    cityItems.add(cityList);

                    /**
                     * 添加地区数据
                     */
                    areaItems.add(city_AreaList);
                }
                // The picker is opened straight after the lists are filled, so the user does not
                // need to tap again after the first load.
                ShowPickerView();
            }
        }.showDialog());

    }


    /**
     * Serves pages and titles from the activity's fraglist and titles by position, so it relies on
     * both being filled before the pager asks for a page.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fraglist.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fraglist.get(position);
        }


    }
}
