/*
 * Shows a paged, pull-to-refresh list of listed properties for the stored city, filtered by a
 * property type and a business region picked from two popups. Each popup's callback stores its
 * choice in a field and calls startRefresh. The page callback onHttpRefresh then passes both
 * filters to getData, whose response goes to setRefreshData with the adapter built in initAdapter.
 * The region choices are fetched by getRegion when the region tab is clicked, and reused from
 * datas once that list is filled. Each row opens a detail screen, and its join button asks for
 * confirmation before opening the add-house screen with the row's estate and id.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.CityAreaModel;
import com.pelsarel.fspbiz.bean.DiquListModel;
import com.pelsarel.fspbiz.bean.HouseTypeModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.NewAddHouseListModel;
import com.pelsarel.fspbiz.bean.NewHouse;
import com.pelsarel.fspbiz.bean.request.CityAreaListReq;
import com.pelsarel.fspbiz.bean.request.NewAddHouseReq;
import com.pelsarel.fspbiz.fragment.housing.NewAddHouseActivity;
import com.pelsarel.fspbiz.fragment.housing.HouseDetailActivity;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.util.SpDataUtil;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.pelsarel.fspbiz.weight.CityAreaPop;
import com.pelsarel.fspbiz.weight.HouseTypePop;
import com.hyphenate.easeui.utils.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NewHouseListActivity extends BaseMyActivity {

    @BindView(R.id.rv_houselist)
    RecyclerView mRv_houselist;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.cb_type)
    CheckBoxGoodsList cbType;
    @BindView(R.id.cb_yewuquyu)
    CheckBoxGoodsList cbYewuquyu;
    @BindView(R.id.layout_pop_show)
    LinearLayout mLayoutPopShow;

    /**
     * Built in initAdapter and only read by getData's success handler; setRefreshData receives
     * this same instance for every page.
     */
    private BaseAdapter<NewHouse> adapter;
    HouseTypePop houseTypePop;
    /**
     * Type code passed by the type popup's onSelected. It is null until the first pick, so the
     * first getData call sends a null type.
     */
    private String mHouseType;
    /**
     * Region string from the region popup's onSelected, sent as the region filter. It is null
     * until a region is chosen.
     */
    private String businessZone;
    CityAreaPop cityAreaPop;

    /**
     * Starts the screen with no extras, so both filters begin unset.
     */
    public static void actionStart(Activity activity){
        activity.startActivity(new Intent(activity,NewHouseListActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedValues) {
        return R.layout.activity_new_houselist;
    }

    @Override
    protected void initConfig(Bundle savedValues, PublicConfig publicConfig) {
        super.initConfig(savedValues, publicConfig);
        publicConfig.setTopBar("平台新增房源");
    }
    @Override
    protected void init(Bundle savedValues) {
        super.init(savedValues);
        // The popup is tied to cbType, and each selection replaces mHouseType before reloading, so
        // later pages keep the new type.
        houseTypePop = new HouseTypePop(mActivity, cbType, new HouseTypePop.SelectListener() {
            @Override
            public void onSelected(String houseType) {
                mHouseType=houseType;
                startRefresh();
            }
        });
        // The first entry has an empty code, so choosing it sends "" as the type rather than
        // leaving it null. The other three send "1", "2" or "3".
        List<HouseTypeModel> list=new ArrayList<>();
        list.add(new HouseTypeModel("","全部"));
        list.add(new HouseTypeModel("1","写字楼"));
        list.add(new HouseTypeModel("2","SOHO/公寓"));
        list.add(new HouseTypeModel("3","众创空间"));
        houseTypePop.getmAdapter().setNewData(list);

        //业务区域回调 所选择的区域 可用在网络请求
        cityAreaPop = new CityAreaPop(mActivity, cbYewuquyu, new CityAreaPop.SelectListener() {
            @Override
            public void onSelected(String yewustr) {//yewustr是所选择的区域
                businessZone=yewustr;
                startRefresh();//重新刷新 实现网络请求
            }
        });

        // The adapter must exist before startRefresh, because the response handler passes it to
        // setRefreshData.
        initAdapter();
        setRefresh(mSmartRefresh,true);
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        getData(page,mHouseType,businessZone);
    }

    @OnClick({R.id.cb_type, R.id.cb_yewuquyu})
    public void onClick(View view) {
        // The type popup already holds its fixed list, so it shows at once. A region click first
        // calls getRegion, which fills the popup from datas right away, or later when the region
        // request returns, and then shows the popup.
        switch (view.getId()) {
            case R.id.cb_type:
                houseTypePop.showPopupWindow(mLayoutPopShow);
                break;
            case R.id.cb_yewuquyu:
                getRegion();
                cityAreaPop.showPopupWindow(mLayoutPopShow);
                break;
        }
    }


    /**
     * Binds item_newplatformhouselist rows to mRv_houselist. Rows are recycled, so convert sets
     * every text on each bind, including the decoration reset to "", and sets the price again
     * below.
     */
    public void initAdapter() {
        adapter = new BaseAdapter.Builder<NewHouse>
                (mRv_houselist, mActivity, R.layout.item_newplatformhouselist)
                .build(new OnBaseAdapterListener<NewHouse>() {

                    @Override
                    public void convert(BaseViewHolder helper, NewHouse item) {
                        ImageView img_house_pic=helper.getView(R.id.img_house);
                        // The "!thumb" suffix is appended to the picture URL as it stands before
                        // loading it into img_house.
                        ImageLoader.with(item.getPic()+"!thumb",img_house_pic);
                        // tv_price first gets the raw price. It is replaced below in every case
                        // except a type-3 shared rent whose cubicleInfo has no comma.
                        helper.setText(R.id.tv_title,item.getHouseName())
                                .setText(R.id.tv_area,"面积"+item.getArea()+"㎡")
                                .setText(R.id.tv_price,""+item.getPrice())
                                .setText(R.id.tv_time,ZhuanHuanUtil.getTimes(item.getRefreshTime()));
                        TextView tv_decoration=helper.getView(R.id.tv_decoration);
                        // Decoration codes 1 to 4 map to fixed labels; any other value clears the
                        // text the recycled row last showed.
                        if ("1".equals(item.getDecoration())) {
                            tv_decoration.setText("装修  简装");
                        }else if ("2".equals(item.getDecoration())) {
                            tv_decoration.setText("装修  毛坯");
                        }else if ("3".equals(item.getDecoration())) {
                            tv_decoration.setText("装修  精装修");
                        }else if ("4".equals(item.getDecoration())) {
                            tv_decoration.setText("装修  豪华装修");
                        }else {
                            tv_decoration.setText("");
                        }
                        //租金
                        TextView tv_money = helper.getView(R.id.tv_price);
                        // Only type 3 with wholeRent 2 uses cubicleInfo, expected as at least two
                        // comma-separated values, e.g. "1200,8" gives desks[0]="1200",
                        // desks[1]="8". If cubicleInfo is empty or holds no comma the price text
                        // set above is kept.
                        if (item.getHouseType() == 3) {
                            if (item.getWholeRent() == 2) {
                                String cubicleInfo = item.getCubicleInfo();
                                if (cubicleInfo!=null&&cubicleInfo.contains(",")){
                                    String[] desks = cubicleInfo.split(",");
                                    tv_money.setText(PublicUtil.getZhongChuangMoneyText(desks[0],desks[1]));
                                }
                            } else {
                                // Type 3 with any wholeRent other than 2 formats the price the
                                // same way as the other types, using the row's unit.
                                tv_money.setText(PublicUtil.getMoneyText(true,""+item.getPrice(),null,item.getUnit()));
                            }
                        } else {
                            tv_money.setText(PublicUtil.getMoneyText(true,""+item.getPrice(),null,item.getUnit()));
                        }

                        // The listener is set again on every bind, so the captured item is always
                        // the row's current data, not the data of an earlier row that used this
                        // view.
                        helper.getView(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogHelper.getConfirmDialog(mActivity, "您需要编辑信息，添加至我的房源",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Runs only from the dialog's confirm button. The
                                                // estate id and the row id are turned into strings,
                                                // and true is passed as the last argument.
                                                NewAddHouseActivity.actionStart(mActivity, item.getEstateId()+"",
                                                        item.getEstateName(), item.getId()+"",true);
                                            }
                                        }).show();
                            }
                        });

                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the detail screen with the row's id and the fixed value 3.
                                HouseDetailActivity.actionStart(mActivity,item.getId(),3);
                            }
                        });
                    }

                });
    }


    /**
     * Builds the request from the page, the stored city's id and both filters. The signed token
     * struct is attached inside getApiObservable just before the call, so req must stay reachable
     * until then.
     */
    public void getData(int pageNo, String houseType, String region) {
        NewAddHouseReq req = new NewAddHouseReq();
        req.setPageNo(pageNo);
        req.setCity(SpDataUtil.getCity().getCityId());
        req.setHouseType(houseType);
        req.setRegion(region);
        
        new SignObservable<HttpResModel<NewAddHouseListModel>>()
                .getObservable(new getApi<NewAddHouseListModel>() {
                    @Override
                    public Observable<HttpResModel<NewAddHouseListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken struct) {
                        req.setMsgReq(struct);
                        return RxHttp.init().getHouseByTime(req);
                    }
                }).subscribe(new HttpObserver<HttpResModel<NewAddHouseListModel>>(mActivity,mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<NewAddHouseListModel> model) {
                // Only result code "00000" with non-null data touches the list, so any other
                // response leaves the current rows as they are. A null data list is passed on as
                // null rather than skipped.
                if (model.getResultCode().equals("00000")&&model.getData()!=null){
                    //刷新列表
                    if (model.getData().getPage().getDataList()!=null){
                        setRefreshData(adapter,model.getData().getPage().getDataList());
                    }else{
                        setRefreshData(adapter,null);
                    }
                }
            }
        });

    }


    /**
     * Region choices, led by a 全部 entry with an empty code. It is filled by the first getRegion
     * response and reused afterwards. While it is still empty, each click sends a new request.
     */
    List<CityAreaModel> datas=new ArrayList<>();
    public void getRegion() {
        // A filled cache skips the request and just gives the popup the same list again.
        if (datas!=null&&datas.size()!=0){
            cityAreaPop.getmAdapter().setNewData(datas);
            return;
        }
        CityAreaListReq req = new CityAreaListReq();
        req.setCity(SpDataUtil.getCity().getCityId());
        new SignObservable<HttpResModel<DiquListModel>>()
                .getObservable(new getApi<DiquListModel>() {
                    @Override
                    public Observable<HttpResModel<DiquListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken struct) {
                        req.setMsgReq(struct);
                        return RxHttp.init().getRegionList(req);
                    }
                }).subscribe(new HttpObserver<HttpResModel<DiquListModel>>(mActivity){
            @Override
            protected void onSuccess(HttpResModel<DiquListModel> model) {
                // The 全部 entry goes first, so picking it sends an empty region. The response's
                // regions follow in the order they arrive.
                datas.add(new CityAreaModel("","全部"));
                List<CityAreaModel> regionList = model.getData().getRegionList();
                for (int i=0;i<regionList.size();i++){
                    datas.add(regionList.get(i));
                }
                cityAreaPop.getmAdapter().setNewData(datas);
            }
        }.showDialog());
    }
}
