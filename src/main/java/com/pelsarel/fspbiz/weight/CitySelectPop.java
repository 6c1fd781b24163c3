/*
 * Dropdown grid of open cities (OpCityModel.OpenCityBean), four per row, below a check box
 * labelled with the city stored by SpDataUtil. Tapping a city records its position and shows its
 * name on the CheckBoxGoodsList and the top check box. It then dismisses, reports the city id to
 * the SelectListener and calls changeCity. changeCity asks the server about that city name and
 * overwrites the stored city only if the reply marks it open. Showing and dismissing the popup set
 * and clear the CheckBoxGoodsList's checked state.
 */
package com.pelsarel.fspbiz.weight;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.activity.BaseActivity;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.CityIdModel;
import com.pelsarel.fspbiz.bean.CityModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.OpCityModel;
import com.pelsarel.fspbiz.bean.request.GetCityHttpModel;
import com.pelsarel.fspbiz.util.SpDataUtil;

import io.reactivex.Observable;

import razerdp.basepopup.BasePopupWindow;

/**
 * 下拉框
 */

public class CitySelectPop extends BasePopupWindow {
    private BaseAdapter<OpCityModel.OpenCityBean> mAdapter;
    private int selectPosition = -1;
    private CheckBoxGoodsList checkBoxGoodsList;
    /**
     * Kept for changeCity, which casts it to Activity for the HttpObserver.
     */
    private Context mContext;
    public interface SelectListener {
        void onSelected(String cityId);
    }


    public CitySelectPop(BaseActivity mContext, CheckBoxGoodsList checkBoxGoodsList, SelectListener selectListener) {
        super(mContext);
        this.mContext=mContext;
        this.checkBoxGoodsList = checkBoxGoodsList;

        CheckBox check_nowcity = findViewById(R.id.check_nowcity);
        // The top label starts as the city currently saved by SpDataUtil.
        check_nowcity.setText(SpDataUtil.getCity().getCity());
        RecyclerView list = findViewById(R.id.rv_list);
        // The grid has four columns, and SpaceItemDecoration is given 0 px spacing and the same
        // column count of 4.
        MyGridLayoutManager manager = new MyGridLayoutManager(mContext,4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        list.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(0), 4));
        mAdapter = new BaseAdapter.Builder<>(list, mContext, R.layout.check_city)
                .setNoEmpty()
                .setLayoutManager(manager)
                .build(new OnBaseAdapterListener<OpCityModel.OpenCityBean>() {
                    @Override
                    public void convert(BaseViewHolder helper, final OpCityModel.OpenCityBean item) {
                        final CheckBox name = helper.getView(R.id.check_city);
                        // Every bind sets the checked state explicitly, because recycled views may
                        // carry an earlier state.
                        if (helper.getLayoutPosition() == selectPosition) {
                            name.setChecked(true);
                        } else {
                            name.setChecked(false);
                        }
                        name.setText(item.getCityName());
                        name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Store the position first, so notifyDataSetChanged leaves only
                                // the tapped cell checked.
                                selectPosition = helper.getLayoutPosition();
                                checkBoxGoodsList.setText(item.getCityName());
                                mAdapter.notifyDataSetChanged();
                                dismiss();
                                // getCityId()+"" turns the id into a String for the listener. The
                                // listener runs before changeCity is started, so at that point
                                // SpDataUtil still holds the previous city.
                                selectListener.onSelected(item.getCityId()+"");
                                //更换城市
                                check_nowcity.setText(item.getCityName());
                                // Passes the city name, not its id, to the location lookup.
                                changeCity(item.getCityName());
                            }
                        });
                    }
                });
        setBackground(R.color.alpa_pupbg);
        setAlignBackground(true);
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    public BaseAdapter<OpCityModel.OpenCityBean> getmAdapter() {
        return mAdapter;
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        checkBoxGoodsList.setChecked(true);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        checkBoxGoodsList.setChecked(false);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_city_select);
    }

    /**
     * SignObservable builds the request. getApi receives a signed MsgReqWithToken and wraps it
     * with the city name in a GetCityHttpModel for getUserLocation. showDialog() returns the
     * observer itself, which subscribe then uses to start the request.
     */
    public void changeCity(String text) {
        SignObservable<CityIdModel> signObservable = new SignObservable<>();
        Observable<HttpResModel<CityIdModel>> observable = signObservable.getObservable(new getApi<CityIdModel>() {
            @Override
            public Observable<HttpResModel<CityIdModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken sign) {
                return RxHttp.init().getUserLocation(new GetCityHttpModel(sign,text));
            }
        });
        HttpObserver<HttpResModel<CityIdModel>> observer = new HttpObserver<HttpResModel<CityIdModel>>((Activity) mContext) {
            @Override
            protected void onSuccess(HttpResModel<CityIdModel> model) {
                // Only a location with isOpen equal to 1 replaces the stored city. For any other
                // value, SpDataUtil keeps the old city even though both labels already show the
                // tapped name.
                if (model.getData().getLocation().getIsOpen() == 1){
                    CityIdModel.LocationBean location = model.getData().getLocation();
                    // Reads the stored CityModel, overwrites the city name, the city id (as a
                    // String), the province name and the province id, and saves it back. Other
                    // fields of the stored model keep their values.
                    CityModel city = SpDataUtil.getCity();
                    city.setCity(location.getCityName());
                    city.setCityId(location.getCityId()+"");
                    city.setProvName(location.getProvName());
                    city.setProvId(location.getProvId());
                    SpDataUtil.setCity(city);
                }

            }
        }.showDialog();
        observable.subscribe(observer);
    }

}
