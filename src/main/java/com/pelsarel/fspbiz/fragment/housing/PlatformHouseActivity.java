/*
 * Shows a paged list of platform houses and keeps every filter choice in this activity's fields.
 * Three sources write those fields: the zone pop-up, the time pop-up, and an event with code 1
 * carrying the drawer filter's request. Each source then calls startRefresh. Page loads that the
 * base class asks for arrive in onHttpRefresh, which runs getData. getData copies all the fields
 * into a new request and hands the returned list to the adapter through setRefreshData. Zone
 * choices are fetched once by getRegion and cached in datas for later pop-ups.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.ImageLoader;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.CityAreaModel;
import com.pelsarel.fspbiz.bean.DiquListModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.NewHouse;
import com.pelsarel.fspbiz.bean.PlatformHouseListModel;
import com.pelsarel.fspbiz.bean.request.CityAreaListReq;
import com.pelsarel.fspbiz.bean.request.PlatformHouselistReq;
import com.pelsarel.fspbiz.fragment.housing.build.SearchHouseActivity;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.util.SpDataUtil;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.pelsarel.fspbiz.weight.CityAreaPop;
import com.pelsarel.fspbiz.weight.PlatformHouseFilterView;
import com.pelsarel.fspbiz.weight.TimePop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists platform houses in a paged, refreshable list, filtered by business zone, a date range and
 * the drawer filter; every filter change reloads from the first page through startRefresh.
 */
public class PlatformHouseActivity extends BaseBackActivity {
    /**
     * Built once in initAdapter; every successful getData response feeds it through
     * setRefreshData.
     */
    private BaseAdapter<NewHouse> adapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.cb_time)
    CheckBoxGoodsList cbTime;
    @BindView(R.id.cb_housearea)
    CheckBoxGoodsList cbHousearea;
    @BindView(R.id.cb_shaiXuan)
    CheckBoxGoodsList cbShaiXuan;
    @BindView(R.id.layout_pop_show)
    LinearLayout layoutPopShow;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer_layout;
    @BindView(R.id.nav_view)
    LinearLayout navigationView;


    private CityAreaPop cityAreaPop;
    private PlatformHouseFilterView filterView;
    private TimePop timePop;
    /**
     * Zone cache for cityAreaPop, filled by getRegion with an entry made from an empty string and
     * 全部 first, then the fetched zones; while non-empty it is reused without a request.
     */
    List<CityAreaModel> datas =new ArrayList<>();
    private ArrayList<HttpResponseStruct.Province> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();

    /**
     * Set by the time pop-up's selection and cleared to empty strings by its reset; they stay null
     * until either happens, and getData sends them as they are.
     */
    private String mDateRange;
    private String mFromDate;
    private String mToDate;

    /**
     * Zone chosen in cityAreaPop; getData sends it as the request's district.
     */
    private String businessZone;
    /**
     * Drawer filter values, all replaced together from the request carried by an event with code
     * 1; null until such an event arrives.
     */
    private String mHouseType;
    private String mRentType;
    private String mStartArea;
    private String mEndArea;
    private String mDecoration;
    private String mProvideRentFree;

    public static void actionStart(Context ctx) {
        ctx.startActivity(new Intent(ctx, PlatformHouseActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle bundle) {
        return R.layout.activity_platform_house;
    }
    /**
     * Returning true registers this activity for events, which is how onReceiveEvent receives the
     * drawer filter's choices.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
    @Override
    protected void initView() {
        super.initView();
        setTopTitle("平台房源");
        // The pop-up is tied to cbHousearea; picking a zone stores it in businessZone and reloads
        // the list.
        cityAreaPop=new CityAreaPop(mActivity, cbHousearea, new CityAreaPop.SelectListener() {
            @Override
            public void onSelected( String area) {
                businessZone=area;
                startRefresh();
            }
        });
        // The adapter must exist before startRefresh, since the load result is handed to it.
        setRefresh(mRefreshLayout, true);
        initAdapter();
        startRefresh();
        // Locking the right drawer closed stops it from being swiped open, while openMenu and
        // closeMenu still move it from code.
        mDrawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // The filter view lives inside nav_view, and its close callback shuts the drawer through
        // closeMenu.
        filterView = new PlatformHouseFilterView(mActivity);
        filterView.setCloseMenuCallBack(new PlatformHouseFilterView.CloseMenuCallBack() {
            @Override
            public void setupCloseMean() {
                closeMenu();
            }
        });
        navigationView.addView(filterView);
        // A selection stores the range label and both dates before reloading; reset sets all three
        // to empty strings rather than back to null.
        timePop=new TimePop(mActivity, cbTime, new TimePop.SelectListener() {
            @Override
            public void onSelected(String dateRange,String startTime,String endTime) {
                mDateRange=dateRange;
                mFromDate=startTime;
                mToDate=endTime;
                startRefresh();
            }

            @Override
            public void onReset() {
                mDateRange="";
                mFromDate="";
                mToDate="";
                startRefresh();
            }
        });
    }

    public void closeMenu() {
        mDrawer_layout.closeDrawer(Gravity.END);
    }
    /**
     * Binds each NewHouse to item_new_platformhouselist: a watermarked picture, title, area and
     * decoration line, address, update time and price, plus two click targets.
     */
    public void  initAdapter(){
        adapter = new BaseAdapter.Builder<NewHouse>(rvList, mActivity, R.layout.item_new_platformhouselist)
                .build(new OnBaseAdapterListener<NewHouse>() {
                    @Override
                    public void convert(BaseViewHolder viewHolder, final NewHouse item) {
                        ImageView img = viewHolder.getView(R.id.img_house);
                        ImageLoader.withWaterMarker(item.getPic(),img,0,"appcommonlist");
                        // An area of 0 shows 面积未填写; otherwise 120 becomes "120㎡", followed by a
                        // separator and the decoration text. An empty address shows 暂无地址信息, and a
                        // null update time shows nothing.
                        viewHolder.setText(R.id.tv_title, item.getHouseName())
                                .setText(R.id.tv_area,(item.getArea()==0?"面积未填写":item.getArea()+ "㎡")+ "   |   "+ PublicUtil.getZhuangXiu(item.getDecoration()))
                                .setText(R.id.tv_address,StringUtils.isEmpty(item.getAddress())?"暂无地址信息":item.getAddress())
                                .setText(R.id.tv_time,item.getUpdateTime()== null?"":ZhuanHuanUtil.getTimes(item.getUpdateTime()));
                        TextView tvPrice=viewHolder.getView(R.id.tv_price);
                        // Only a house of type 3 with wholeRent 2 can use the cubicle price; every
                        // other house formats price and unit with the same getMoneyText call.
                        if(item.getHouseType()==3){
                            if(item.getWholeRent()==2){
                                String cubicleInfo=item.getCubicleInfo();
                                // cubicleInfo is read as "count,price", e.g. "4,1200" gives "4"
                                // and "1200". When empty or without a comma, the price and unit
                                // are shown as for the other houses.
                                if(cubicleInfo!=null && cubicleInfo.contains(",")){
                                    String[] desks = cubicleInfo.split(",");
                                    tvPrice.setText(PublicUtil.getZhongChuangMoneyText(desks[0],desks[1]));
                                }else {
                                    tvPrice.setText(PublicUtil.getMoneyText(true,item.getPrice()+"",null,item.getUnit()));
                                }
                            }else {
                                tvPrice.setText(PublicUtil.getMoneyText(true,item.getPrice()+"",null,item.getUnit()));
                            }
                        }else {
                            tvPrice.setText(PublicUtil.getMoneyText(true,item.getPrice()+"",null,item.getUnit()));
                        }


                        // After the confirm dialog is accepted, opens NewAddHouseActivity with the
                        // estate id, estate name and house id as strings and the flag true.
                        viewHolder.getView(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogHelper.getConfirmDialog(mActivity, "您需要编辑信息，添加至我的房源", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        NewAddHouseActivity.actionStart(mActivity,item.getEstateId()+"",item.getEstateName(),item.getId()+"",true);
                                    }
                                }).show();

                            }
                        });
                        // Tapping the row opens the detail screen for this house id with the value
                        // 3.
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HouseDetailActivity.actionStart(mActivity,item.getId(),3);
                            }
                        });
                    }
                });
    }

    @Override
    protected void onReceiveEvent(EventModel event) {
        super.onReceiveEvent(event);
        // Only code 1 is handled, and its data must be a PlatformHouselistReq because it is cast
        // directly; a null field in that request clears the matching filter.
        if(event.getCode()==1){
            PlatformHouselistReq houselistReq= (PlatformHouselistReq) event.getData();
            mHouseType=houselistReq.getHouseType();
            mRentType=houselistReq.getRentType();
            mStartArea=houselistReq.getStartArea();
            mEndArea=houselistReq.getEndArea();
            mDecoration=houselistReq.getDecoration();
            mProvideRentFree=houselistReq.getProvideRentFree();
            startRefresh();
        }
    }

    @OnClick({R.id.cb_housearea,R.id.cb_time,R.id.cb_shaiXuan,R.id.lin_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_housearea:
                //商圈
                getRegion();
                cityAreaPop.showPopupWindow(layoutPopShow);
                break;
            case R.id.cb_time:
                timePop.showPopupWindow(layoutPopShow);
                break;
            case R.id.cb_shaiXuan:
                openMenu();
                break;
            case R.id.lin_right:
                // Opens the search screen with the value 1.
                SearchHouseActivity.actionStart(mActivity,1);
                break;
        }
    }

    public void openMenu() {
        mDrawer_layout.openDrawer(Gravity.END);
    }


    /**
     * Builds a new request for the given page from the current filter fields plus the saved city
     * id. The signed token struct is attached inside getApiObservable, just before the list call
     * is made.
     */
    public void getData(final int page){
        final PlatformHouselistReq houseReq=new PlatformHouselistReq();
        houseReq.setPageNo(page);
        houseReq.setDateRange(mDateRange);
        houseReq.setFromDate(mFromDate);
        houseReq.setToDate(mToDate);
        houseReq.setDistrict(businessZone);

        houseReq.setHouseType(mHouseType);
        houseReq.setRentType(mRentType);
        houseReq.setStartArea(mStartArea);
        houseReq.setEndArea(mEndArea);
        houseReq.setDecoration(mDecoration);
        houseReq.setProvideRentFree(mProvideRentFree);
        houseReq.setCity(SpDataUtil.getCity().getCityId());
        new SignObservable<PlatformHouseListModel>().getObservable(new getApi<PlatformHouseListModel>() {
            @Override
            public Observable<HttpResModel<PlatformHouseListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                houseReq.setMsgReq(msgReqWithToken);
                return RxHttp.init().getPlatformHouseList(houseReq);
            }
        })
                .subscribe(new HttpObserver<HttpResModel<PlatformHouseListModel>>(mActivity,mPublicConfig) {
                    @Override
                    protected void onSuccess(HttpResModel<PlatformHouseListModel> t) {
                        // Only result code 00000 touches the list. Other codes, or a null data
                        // object, leave the shown items as they are. A null dataList is passed to
                        // setRefreshData as null.
                        if(t.getResultCode().equals("00000")){
                            if(t.getData()!=null){
                                if(t.getData().getList().getDataList()!=null){
                                    setRefreshData(adapter,t.getData().getList().getDataList());
                                }else {
                                    setRefreshData(adapter,null);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Page loads that the base class requests arrive here and go to getData with the same page
     * number.
     */
    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        getData(page);
    }
    //获取商圈
    public void getRegion(){
        // Once the zones have loaded, later taps reuse them and make no request.
        if(datas!=null && datas.size()!=0){
            cityAreaPop.getmAdapter().setNewData(datas);
            return;
        }
        final CityAreaListReq cityAreaListReq=new CityAreaListReq();
        cityAreaListReq.setCity(SpDataUtil.getCity().getCityId());
        new SignObservable<DiquListModel>().getObservable(new getApi<DiquListModel>() {
            @Override
            public Observable<HttpResModel<DiquListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                cityAreaListReq.setMsgReq(msgReqWithToken);
                return RxHttp.init().getRegionList(cityAreaListReq);
            }
        })
                .subscribe(new HttpObserver<HttpResModel<DiquListModel>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<DiquListModel> t) {
                        // The 全部 entry goes first, so the fetched zones follow it in their
                        // response order.
                        datas.add(new CityAreaModel("", "全部"));
                        List<CityAreaModel> regionList=t.getData().getRegionList();
                        for(int i=0;i<regionList.size();i++){
                            datas.add(regionList.get(i));
                        }
                        cityAreaPop.getmAdapter().setNewData(datas);

                    }

                }.showDialog());
    }
}
