/*
 * Runs the home screen: init sets up a three-image banner, two segmented tabs and pull-to-refresh,
 * shows or hides widgets by the cached user's type, and asks for location permission. Each refresh
 * sends independent signed requests for the new-count figure, the house and building totals, the
 * customer-behavior figures and the pre-report counts. Each response writes into the bound text
 * views or the pie chart, and a tab change re-requests only the figure that tab controls, using a
 * 1-based range. A location event from the bus resolves the city on the server and stores it, and
 * the city label and count then reload. Add buttons open their screens directly, or first check
 * identity status on the server through goToAdd.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ConvertUtils;
import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.PermissionUtil;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.NewCertificationActivity;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.BaoBeiStatics;
import com.pelsarel.fspbiz.bean.BaobeiModel;
import com.pelsarel.fspbiz.bean.CityIdModel;
import com.pelsarel.fspbiz.bean.CityModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.IndexCustomerStaticsModel;
import com.pelsarel.fspbiz.bean.StasticsDataModel;
import com.pelsarel.fspbiz.bean.request.BaobeiStaticsReq;
import com.pelsarel.fspbiz.bean.request.BehaviorStaticsReq;
import com.pelsarel.fspbiz.bean.request.GetCityHttpModel;
import com.pelsarel.fspbiz.bean.request.StasticsReq;
import com.pelsarel.fspbiz.fragment.housing.AddBuildActivity;
import com.pelsarel.fspbiz.fragment.housing.NewAddHouseActivity;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.AddClientActivity;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.AddOrUpdateJingjirenActivity;
import com.pelsarel.fspbiz.util.CertificationDialog;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.GlideImageLoader;
import com.pelsarel.fspbiz.util.LocationUtil;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.util.SpDataUtil;
import com.pelsarel.fspbiz.util.TsUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hyphenate.easeui.service.AccountHelper;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/*
 * 首页
 */
public class MainFragment extends BaseMyFragment {
    /**
     * ButterKnife injects these views from R.layout.fragment_main, so every id below must exist in
     * that layout.
     */
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.slidingTab_xiaoguo)
    SegmentTabLayout mSlidingTabXiaoguo;
    @BindView(R.id.slidingTab)
    SegmentTabLayout mSlidingTab;
    @BindView(R.id.tv_build_total)
    TextView mTv_build_total;
    @BindView(R.id.tv_house_total)
    TextView mTv_house_total;
    @BindView(R.id.tv_up_total)
    TextView mTv_up_total;
    @BindView(R.id.tv_noaudit_total)
    TextView mTv_noaudit_total;
    @BindView(R.id.tv_nopass_total)
    TextView mTv_nopass_total;
    @BindView(R.id.tv_uprate)
    TextView mTv_uprate;
    @BindView(R.id.tv_noup_total)
    TextView mTv_noup_total;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.banner_index)
    Banner mBanner_index;
    @BindView(R.id.tv_addbroker)
    TextView tvAddBroker;
    /**
     * Only getStatistics writes this, saving the token its first request received so that its
     * chained second request can reuse it; the other methods use their own token parameter.
     */
    HttpRequestStruct.MsgReqWithToken tokenBean;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_refreshAmount)
    TextView tv_refreshAmount;
    @BindView(R.id.tv_customerAmount)
    TextView tv_customerAmount;
    @BindView(R.id.tv_customerReport)
    TextView tv_customerReport;
    @BindView(R.id.pieview_customer)
    AnimatedPieView pieviewCustomer;
    @BindView(R.id.lin_customerStatics)
    LinearLayout lin_customerStatics;
    @BindView(R.id.tv_yubaobei_totalnum)
    TextView tv_yubaobei_totalnum;
    @BindView(R.id.tv_baobei_wuxiao)
    TextView tv_baobei_wuxiao;
    @BindView(R.id.tv_baobei_youxiao)
    TextView tv_baobei_youxiao;
    @BindView(R.id.tv_baobei_daiqueren)
    TextView tv_baobei_daiqueren;
    @BindView(R.id.lin_yubaobei)
    LinearLayout lin_yubaobei;
    /**
     * Labels for mSlidingTab: today, yesterday, last seven days, last 30 days. Selecting index i
     * calls getBaobeiStastics(i + 1), so this order fixes ranges 1 to 4.
     */
    private String[] titles = {"今天", "昨天", "最近七天", "最近30天"};
    /**
     * Labels for mSlidingTabXiaoguo: today and cumulative. Positions 0 and 1 become searchType 1
     * and 2, and only searchType 1 redraws the pie.
     */
    private String[] titleXiaoguo = {"今天", "累计",};
    /**
     * Holds the last identity detail fetched by goToAdd; its isAuthentication is also copied onto
     * the cached user.
     */
    HttpResponseStruct.UserIdentityDetail mUserIdentityDetail;
    /**
     * Boxed as Integer so Arrays.asList yields a List<Integer> of drawable ids, which
     * GlideImageLoader then loads into the banner.
     */
    private Integer[] images = {R.drawable.bannerone, R.drawable.bannertow, R.drawable.bannerthree};


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    /**
     * Returning true subscribes the fragment to the event bus, so onEventBusCome receives events,
     * including the code-3 location event it handles.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Setup runs in a fixed order: the banner is fully configured before start(), tab data is set
     * before listeners are attached, and setRefresh attaches the layout before startRefresh begins
     * the first load.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //设置Banner样式
        mBanner_index.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner_index.setIndicatorGravity(6);
        mBanner_index.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner_index.setImages(Arrays.asList(images));
        mBanner_index.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // start() must come after the image list and loader are set, because it builds the pages
        // from them.
        mBanner_index.start();
        mSlidingTab.setTabData(titles);
        mSlidingTabXiaoguo.setTabData(titleXiaoguo);
        setRefresh(mSmartRefresh);
        startRefresh();
        // Type 2 users get the add-broker button hidden; other types get it visible.
        if (AccountHelper.getUser().getUserType() == 2) {
            tvAddBroker.setVisibility(View.GONE);
        } else if (AccountHelper.getUser().getUserType() == 1 && AccountHelper.getUser().getUserType() != 1) {
            tvAddBroker.setVisibility(View.GONE);
        } else {
            tvAddBroker.setVisibility(View.VISIBLE);
        }
        // Type 3 users have the customer statistics block hidden, but onHttpRefresh still requests
        // their behavior figures.
        if (AccountHelper.getUser().getUserType() == 3) {
            lin_customerStatics.setVisibility(View.GONE);
        } else {
            lin_customerStatics.setVisibility(View.VISIBLE);

        }
        // Tab positions are 0-based while the request type is 1-based, hence the +1. Reselecting
        // the current tab does nothing, so the same range is not fetched twice.
        mSlidingTabXiaoguo.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                getUserBehaviorStastics(position + 1);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mSlidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                getBaobeiStastics(position + 1);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //开启定位
        PermissionUtil permissionUtil = new PermissionUtil(mActivity, new PermissionUtil.onPermissionListener() {
            @Override
            public void onResult(int action, boolean isOk) {
                // The callback can report other actions; only a granted codeLocation starts
                // LocationUtil. A denial leaves the city label at whatever SpDataUtil already
                // stores.
                if (action == PermissionUtil.codeLocation) {
                    if (isOk) {
                        LocationUtil.getInstance().start();
                    }
                }
            }
        });
        // Triggers the permission request; the listener above receives its outcome.
        permissionUtil.openLocation();
    }

    /**
     * Each refresh reissues all four requests. It also puts both tabs back on their first position
     * and requests range 1 for each, so the selected tab matches the data shown.
     */
    @Override
    public void onHttpRefresh(int action) {
        super.onHttpRefresh(action);
        statisNum();
        getStatisHouse();
        mSlidingTabXiaoguo.setCurrentTab(0);
        getUserBehaviorStastics(1);
        getBaobeiStastics(1);
        mSlidingTab.setCurrentTab(0);
    }

    /**
     * Picks the new-count figure by user type. Types 1 and 3 show new brokers via getStatisNum(2),
     * and type 2 shows new houses via getStatisNum(1). Any other type leaves the label and count
     * as they were.
     */
    public void statisNum() {
        if (AccountHelper.getUser().getUserType() == 1 || AccountHelper.getUser().getUserType() == 3) {
            tvType.setText("新增经纪人");
            getStatisNum(2);
        } else if (AccountHelper.getUser().getUserType() == 2) {
            tvType.setText("新增房源");
            getStatisNum(1);
        }
    }

    @Override
    public void onEventBusCome(EventModel eventModel) {
        super.onEventBusCome(eventModel);
        // Only code 3 is handled, and its payload is cast to BDLocation; a location without a city
        // name skips the server lookup entirely.
        if (eventModel.getCode() == 3) {
            BDLocation bdLocation = (BDLocation) eventModel.getData();
            if (bdLocation.getCity() != null) {
                // The server maps the city name to a location record. The dialog variant of
                // HttpObserver is used here, unlike the statistics calls.
                new SignObservable<CityIdModel>().getObservable(new getApi<CityIdModel>() {
                    @Override
                    public Observable<HttpResModel<CityIdModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken tokenBean) {
                        return RxHttp.init().getUserLocation(new GetCityHttpModel(tokenBean, bdLocation.getCity()));
                    }
                }).subscribe(new HttpObserver<HttpResModel<CityIdModel>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<CityIdModel> cityIdModelHttpResModel) {
                        // When the city is open, the stored CityModel is read, updated and saved
                        // back, so fields not set here keep their earlier values. refreshCityText
                        // then redraws the label and reloads the count for the new region.
                        if (cityIdModelHttpResModel.getData().getLocation().getIsOpen() == 1) {//1表示已开通服务
                            CityModel cityModel = SpDataUtil.getCity();
                            cityModel.setCity(bdLocation.getCity());
                            // Numeric ids and coordinates are stored as strings through + "", so a
                            // city id of 101 is saved as "101".
                            cityModel.setCityId(cityIdModelHttpResModel.getData().getLocation().getCityId() + "");
                            cityModel.setProvName(cityIdModelHttpResModel.getData().getLocation().getProvName());
                            cityModel.setProvId(cityIdModelHttpResModel.getData().getLocation().getProvId());
                            cityModel.setLocLatitude(bdLocation.getLatitude() + "");
                            cityModel.setLocLongitude(bdLocation.getLongitude() + "");
                            SpDataUtil.setCity(cityModel);
                            refreshCityText();
                        } else {
                            // A closed city only informs the user; the stored city and label stay
                            // unchanged, and the dialog's button merely closes it.
                            DialogHelper.getConfirmDialog(mActivity, "您所在的城市 " + bdLocation.getCity() + " 暂时没有开通服务", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }).show();
                        }
                    }
                }.showDialog());
            }
        }
    }

    /**
     * Handles the eight bound views. For the four add actions, type 3 users always go straight to
     * the screen. Other types go straight only when the cached isAuthentication is 1; otherwise
     * goToAdd checks on the server with code 1 for house, 0 for building, 2 for customer or 3 for
     * broker.
     */
    @OnClick({R.id.tv_addbuild, R.id.tv_addhouse, R.id.tv_addcustomer, R.id.tv_addbroker, R.id.lin_num, R.id.tv_city, R.id.lin_yubaobei, R.id.tv_addbaobei})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_addhouse:
                if (AccountHelper.getUser().getUserType() != 3) {
                    if (AccountHelper.getUser().getIsAuthentication() == 1) {
                        NewAddHouseActivity.actionStart(mActivity, "", "", "", false);
                    } else {
                        goToAdd(1);
                    }
                } else {
                    NewAddHouseActivity.actionStart(mActivity, "", "", "", false);
                }

                break;
            case R.id.tv_addbuild:
                if (AccountHelper.getUser().getUserType() != 3) {
                    if (AccountHelper.getUser().getIsAuthentication() == 1) {
                        AddBuildActivity.actionStart(mActivity, "", 0);
                    } else {
                        goToAdd(0);
                    }
                } else {
                    AddBuildActivity.actionStart(mActivity, "", 0);
                }
                break;
            case R.id.tv_addbaobei:
                // Adding a pre-report needs no authentication check for any user type.
                AddBaobeiActivity.actionStart(mActivity);
                break;
            case R.id.tv_addcustomer:
                if (AccountHelper.getUser().getUserType() != 3) {
                    if (AccountHelper.getUser().getIsAuthentication() == 1) {
                        AddClientActivity.actionStart(mActivity, 1, 0, null, null, null);
                    } else {
                        goToAdd(2);
                    }
                } else {
                    AddClientActivity.actionStart(mActivity, 1, 0, null, null, null);
                }

                break;
            case R.id.tv_addbroker:
                if (AccountHelper.getUser().getUserType() != 3) {
                    if (AccountHelper.getUser().getIsAuthentication() == 1) {
                        AddOrUpdateJingjirenActivity.actionStart(mActivity, 0, null);
                    } else {
                        goToAdd(3);
                    }
                } else {
                    AddOrUpdateJingjirenActivity.actionStart(mActivity, 0, null);
                }
                break;
            //新增房源
            case R.id.lin_num:
                // Types 1, 2 and 3 all open the same list; any other type opens nothing.
                if (AccountHelper.getUser().getUserType() == 1 || AccountHelper.getUser().getUserType() == 3) {
                    NewHouseListActivity.actionStart(mActivity);
                } else if (AccountHelper.getUser().getUserType() == 2) {
                    NewHouseListActivity.actionStart(mActivity);
                }
                break;
            case R.id.tv_city:
                // On returning from this screen, onResume rereads the stored city, so the label
                // follows whatever is saved there.
                SwitchCityActivity.actionStart(mActivity);
                break;
            case R.id.lin_yubaobei:
                YubaobeiListActivity.actionStart(mActivity);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the label and the new-count figure are reloaded each time the
        // fragment returns to the foreground.
        refreshCityText();


    }

    private void refreshCityText() {
        // getStatisNum sends the stored city id as the region, so redrawing the name must be
        // followed by statisNum to keep the count in step with the city.
        tvCity.setText(SpDataUtil.getCity().getCity());
        statisNum();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*
     * 跳转发布
     * type 1房源、0楼盘、2客户、3经纪人
     * */
    public void goToAdd(int type) {
        // Fetches identity status and copies it onto the cached user before branching, so after a
        // status of 1, later clicks in onClick skip this request. Status 1 opens the screen for
        // type. Status 0 shows the certification dialog, and 2 or 3 show a toast naming the
        // blocked action. Other statuses or type values do nothing.
        new SignObservable<HttpResponseStruct.UserIdentityData>().getObservable(
                new getApi<HttpResponseStruct.UserIdentityData>() {
                    @Override
                    public Observable<HttpResModel<HttpResponseStruct.UserIdentityData>> getApiObservable(HttpRequestStruct.MsgReqWithToken tokenBean) {
                        return RxHttp.init().getUserIdentityById(new HttpRequestStruct.UserIdentityDetail(tokenBean));
                    }
                }
        ).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserIdentityData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.UserIdentityData> userIdentityDataHttpResModel) {
                mUserIdentityDetail = userIdentityDataHttpResModel.getData().userIdentityDetail;
                AccountHelper.getUser().setIsAuthentication(mUserIdentityDetail.isAuthentication);
                if (userIdentityDataHttpResModel.getData().userIdentityDetail.isAuthentication == 1) {//0申请 1通过2未审核3不通过

                    if (type == 0) {//楼盘
                        AddBuildActivity.actionStart(mActivity, "", 0);
                    } else if (type == 1) {//=房源
                        NewAddHouseActivity.actionStart(mActivity, "", "", "", false);
                    } else if (type == 2) {//添加客户
                        AddClientActivity.actionStart(mActivity, 1, 0, null, null, null);
                    } else if (type == 3) {//添加经纪人
                        AddOrUpdateJingjirenActivity.actionStart(mActivity, 0, null);
                    }

                } else if (userIdentityDataHttpResModel.getData().userIdentityDetail.isAuthentication == 0) {
                    //弹出认证提示对话框
                    CertificationDialog dialog = new CertificationDialog(mActivity, R.style.AsyncTaskDialog);
                    // The dialog is dismissed before opening NewCertificationActivity, which
                    // receives the user's business type, so the dialog does not stay over this
                    // fragment.
                    dialog.setOnclick(new CertificationDialog.onClickListener() {
                        @Override
                        public void setOnclick(View v) {
                            dialog.dismiss();
                            NewCertificationActivity.actionStart(mActivity, AccountHelper.getUser().getBussType(), null);
                        }
                    });
                    dialog.show();
                } else if (userIdentityDataHttpResModel.getData().userIdentityDetail.isAuthentication == 2) {//未审核
                    if (type == 0) {//楼盘
                        TsUtils.show("用户还在审核中，无法发布楼盘");
                    } else if (type == 1) {//=房源
                        TsUtils.show("用户还在审核中，无法发布房源");
                    } else if (type == 2) {//添加客户
                        TsUtils.show("用户还在审核中，无法添加客户");
                    } else if (type == 3) {//添加经纪人
                        TsUtils.show("用户还在审核中，无法添加经纪人");
                    }
                } else if (userIdentityDataHttpResModel.getData().userIdentityDetail.isAuthentication == 3) {//未审核不通过
                    if (type == 0) {//楼盘
                        TsUtils.show("用户审核失败，无法发布楼盘");
                    } else if (type == 1) {//=房源
                        TsUtils.show("用户审核失败，无法发布房源");
                    } else if (type == 2) {//添加客户
                        TsUtils.show("用户审核失败，无法添加客户");
                    } else if (type == 3) {//添加经纪人
                        TsUtils.show("用户审核失败，无法添加经纪人");
                    }
                }
            }
        }.showDialog());
    }

    /*
     * 首页房源楼盘统计及新增数量统计
     *
     */
    public void getStatistics(int dateRange) {
        // Chains two requests. doOnNext writes the house and building totals, then flatMap uses
        // the saved tokenBean to request the increase count for dateRange, which is shown in
        // tvNum. The second request relies on tokenBean being set during the first. A non-"00000"
        // first result shows its message but still continues to the second request, which sets no
        // region.
        new SignObservable<HttpResponseStruct.StasticsData>().getObservable(new getApi<HttpResponseStruct.StasticsData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.StasticsData>> getApiObservable(HttpRequestStruct.MsgReqWithToken tokenBeanPar) {
                // Saved on the field because the flatMap step below has no other access to the
                // signed token.
                tokenBean = tokenBeanPar;
                return RxHttp.init().stasticsUserHouse(new HttpRequestStruct.UserIdentityDetail(tokenBean));
            }
        }).doOnNext(new Consumer<HttpResModel<HttpResponseStruct.StasticsData>>() {
            @Override
            public void accept(HttpResModel<HttpResponseStruct.StasticsData> stasticsDataHttpResModel) throws Exception {
                mPublicConfig.showContent();
                if (stasticsDataHttpResModel.getResultCode().equals("00000")) {
                    mTv_house_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouse + "");
                    mTv_build_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalBuilding + "");
                    mTv_up_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouseIsOnSale + "");
                    mTv_noup_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouseIsNotOnSale + "");
                    mTv_noaudit_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouseIsApprove + "");
                    mTv_nopass_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouseIsNotApproved + "");
                    // The rate gets a percent sign appended, so a value of 40 shows as "40%".
                    mTv_uprate.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouseOnSaleRate + "%");
                } else {
                    TsUtils.show(stasticsDataHttpResModel.getResultMsg());
                }
            }
        }).observeOn(Schedulers.io())
                .flatMap(new Function<HttpResModel<HttpResponseStruct.StasticsData>, ObservableSource<HttpResModel<StasticsDataModel>>>() {
                    @Override
                    public ObservableSource<HttpResModel<StasticsDataModel>> apply(HttpResModel<HttpResponseStruct.StasticsData> httpResModel) throws Exception {
                        StasticsReq request = new StasticsReq();
                        request.setMsgReq(tokenBean);
                        request.setType(dateRange);

                        return RxHttp.init().stasticsIHouseAndAgentIncrease(request);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<HttpResModel<StasticsDataModel>>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(HttpResModel<StasticsDataModel> stasticsDataHttpResModel) {

                        // PublicUtil.getIndexStastic builds the display text from both the range
                        // and the returned amount.
                        tvNum.setText(PublicUtil.getIndexStastic(dateRange, stasticsDataHttpResModel.getData().getAmount()));

                    }
                });
    }

    /*
     * 首页新增房源/经纪人数量统计
     *
     */
    public void getStatisNum(int dateRange) {
        new SignObservable<StasticsDataModel>().getObservable(new getApi<StasticsDataModel>() {
            @Override
            public Observable<HttpResModel<StasticsDataModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken tokenBean) {
                // The request is built inside getApiObservable because the signed token only
                // exists there. The region is read from SpDataUtil at request time, so a newly
                // stored city applies to the next call.
                StasticsReq request = new StasticsReq();
                request.setMsgReq(tokenBean);
                request.setType(dateRange);
                request.setRegion(SpDataUtil.getCity().getCityId());

                return RxHttp.init().stasticsIHouseAndAgentIncrease(request);


            }
        }).subscribe(new HttpObserver<HttpResModel<StasticsDataModel>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<StasticsDataModel> stasticsDataHttpResModel) {
                tvNum.setText(PublicUtil.getIndexStastic(dateRange, stasticsDataHttpResModel.getData().getAmount()));

            }
        });
    }

    /*
     * 首页房源楼盘统计
     *
     */
    public void getStatisHouse() {
        // Fetches the same totals as the first step of getStatistics, but as a standalone request
        // used by onHttpRefresh.
        new SignObservable<HttpResponseStruct.StasticsData>().getObservable(new getApi<HttpResponseStruct.StasticsData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.StasticsData>> getApiObservable(HttpRequestStruct.MsgReqWithToken tokenBean) {

                return RxHttp.init().stasticsUserHouse(new HttpRequestStruct.UserIdentityDetail(tokenBean));


            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.StasticsData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.StasticsData> stasticsDataHttpResModel) {
                // Ends the refresh animation before the result code is checked, so a failing code
                // still stops the spinner and then shows the server message as a toast. Three of
                // the four refresh requests call this, and whichever returns first ends the
                // animation.
                mSmartRefresh.finishRefresh();
                if (stasticsDataHttpResModel.getResultCode().equals("00000")) {
                    mTv_house_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouse + "");
                    mTv_build_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalBuilding + "");
                    mTv_up_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouseIsOnSale + "");
                    mTv_noup_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouseIsNotOnSale + "");
                    mTv_noaudit_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouseIsApprove + "");
                    mTv_nopass_total.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouseIsNotApproved + "");
                    mTv_uprate.setText(stasticsDataHttpResModel.getData().stasticsHouseDetail.totalHouseOnSaleRate + "%");
                } else {
                    TsUtils.show(stasticsDataHttpResModel.getResultMsg());
                }
            }
        });
    }

    /*
     * 首页用户行为统计
     *
     */
    public void getUserBehaviorStastics(int searchType) {
        // The request is built outside the callback and captured by it; only the token is added
        // once the signer supplies one.
        BehaviorStaticsReq behaviorStaticsReq = new BehaviorStaticsReq();
        behaviorStaticsReq.setSearchType(searchType);
        new SignObservable<IndexCustomerStaticsModel>().getObservable(new getApi<IndexCustomerStaticsModel>() {
            @Override
            public Observable<HttpResModel<IndexCustomerStaticsModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                behaviorStaticsReq.setMsgReq(msgReqWithToken);
                return RxHttp.init().userBehaviorStastics(behaviorStaticsReq);


            }
        }).subscribe(new HttpObserver<HttpResModel<IndexCustomerStaticsModel>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<IndexCustomerStaticsModel> indexCustomerStaticsModelHttpResModel) {
                mSmartRefresh.finishRefresh();
                // Both a success code and non-null data are required; otherwise the three counts
                // and the pie silently keep their previous values.
                if (indexCustomerStaticsModelHttpResModel.getResultCode().equals("00000") && indexCustomerStaticsModelHttpResModel.getData() != null) {
                    tv_refreshAmount.setText(indexCustomerStaticsModelHttpResModel.getData().getData().getRefreshAmount());
                    tv_customerAmount.setText(indexCustomerStaticsModelHttpResModel.getData().getData().getCustomerAmount());
                    tv_customerReport.setText(indexCustomerStaticsModelHttpResModel.getData().getData().getCustomerReport());
                    // Only searchType 1 rebuilds the pie; the cumulative tab updates the three
                    // counts but leaves the pie last drawn for today.
                    if (searchType == 1) {
                        AnimatedPieViewConfig config = new AnimatedPieViewConfig();
                        // Each slice uses its value both as its size and as its label with a
                        // percent sign, so values 60 and 40 draw slices labelled "60%" and "40%".
                        // Animation is off and the duration is 0, so the chart appears at once.
                        config.startAngle(-90)// 起始角度
                                .animatePie(false)// 是否动画
                                .addData(new SimplePieInfo(indexCustomerStaticsModelHttpResModel.getData().getData().getNewCustomer(), Color.parseColor("#55c1d7"), indexCustomerStaticsModelHttpResModel.getData().getData().getNewCustomer() + "%"))// 增加数据
                                .addData(new SimplePieInfo(indexCustomerStaticsModelHttpResModel.getData().getData().getOlderCustomer(), Color.parseColor("#027cfb"), indexCustomerStaticsModelHttpResModel.getData().getData().getOlderCustomer() + "%"))// 增加数据
                                .drawText(true)//是否显示文字
                                .textSize(ConvertUtils.sp2px(12))// 文字大小
                                .duration(0);// 动画时间
                        // applyConfig must come before start, which draws using that config.
                        pieviewCustomer.applyConfig(config);
                        pieviewCustomer.start();

                    }
                }
            }
        });
    }

    /*
     * 预报备 各状态的报备人数
     *
     */
    public void getBaobeiStastics(int dateRange) {
        // The range value goes out as dateRange, and only the token is added inside the signer
        // callback.
        BaobeiStaticsReq baobeiStaticsReq = new BaobeiStaticsReq();
        baobeiStaticsReq.setDateRange(dateRange);
        new SignObservable<BaobeiModel>().getObservable(new getApi<BaobeiModel>() {
            @Override
            public Observable<HttpResModel<BaobeiModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                baobeiStaticsReq.setMsgReq(msgReqWithToken);
                return RxHttp.init().indexAgengPreparationAnaly(baobeiStaticsReq);


            }
        }).subscribe(new HttpObserver<HttpResModel<BaobeiModel>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<BaobeiModel> baobeiModel) {
                mSmartRefresh.finishRefresh();
                // Success also requires non-null data, so a null payload leaves all four counts at
                // their previous values.
                if (baobeiModel.getResultCode().equals("00000") && baobeiModel.getData() != null) {
                    if (baobeiModel.getData() != null) {
                        List<BaoBeiStatics> list = baobeiModel.getData().getList();
                        // All three counts are reset to "0" first, so a status missing from the
                        // list shows zero rather than a number left over from the previous range.
                        tv_baobei_wuxiao.setText("0");
                        tv_baobei_youxiao.setText("0");
                        tv_baobei_daiqueren.setText("0");
                        int total=0;
                        // Every entry's quantity adds to the total whatever its status, while
                        // statuses 0, 1 and 2 set tv_baobei_wuxiao, tv_baobei_youxiao and
                        // tv_baobei_daiqueren. For entries (0, 2), (1, 5) and (4, 1), the views
                        // show 2, 5 and 0, and the total is 8. If two entries share a status, the
                        // later one's quantity is shown, but both count toward the total.
                        for (int i = 0; i < list.size(); i++) {
                            total=total+list.get(i).getQuantity();
                            if (list.get(i).getPreparationSta() == 0) {
                                tv_baobei_wuxiao.setText(list.get(i).getQuantity() + "");

                            } else if (list.get(i).getPreparationSta() == 1) {
                                tv_baobei_youxiao.setText(list.get(i).getQuantity() + "");

                            } else if (list.get(i).getPreparationSta() == 2) {
                                tv_baobei_daiqueren.setText(list.get(i).getQuantity() + "");

                            }
                        }
                        // An empty list leaves the total at 0, matching the reset counts above.
                        tv_yubaobei_totalnum.setText(total + "");
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only while the fragment is visible: it starts here and stops in
        // onStop, after start() in init has built the pages.
        mBanner_index.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here keeps the banner from paging while the fragment is off screen.
        mBanner_index.stopAutoPlay();
    }
}
