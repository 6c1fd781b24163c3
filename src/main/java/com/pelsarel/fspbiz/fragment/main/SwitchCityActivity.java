/*
 * Shows the stored city and a list of open cities from the server; tapping one saves it and closes
 * the screen. init builds the adapter before startRefresh, and the onHttpRefresh callback fills it
 * with the response's open cities. On a tap, the new city is stored with just its name and id if
 * its id differs. getLocation then asks the server about that name and, when the city is reported
 * open, writes the returned city id and province into the stored city. The click handler calls
 * finish right after starting that request.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyActivity;
import com.pelsarel.fspbiz.base.http.BasePageSignModel;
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

public class SwitchCityActivity extends BaseMyActivity {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    BaseAdapter<OpCityModel.OpenCityBean> mAdapter;

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, SwitchCityActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedValues) {
        return R.layout.activity_switch_city;
    }

    @Override
    protected void initConfig(Bundle savedValues, PublicConfig publicConfig) {
        publicConfig.setTopBar("选择城市");
    }

    @Override
    protected void init(Bundle savedValues) {
        super.init(savedValues);
        // The label reads the stored city once, at init.
        tvCity.setText("当前城市：" + SpDataUtil.getCity().getCity());


        mAdapter = new BaseAdapter.Builder<OpCityModel.OpenCityBean>(rvList, mActivity, R.layout.adapter_city)
                .isNested()
                .build(new OnBaseAdapterListener<OpCityModel.OpenCityBean>() {
                    @Override
                    public void convert(BaseViewHolder helper, OpCityModel.OpenCityBean item) {
                        helper.setText(R.id.textView2, item.getCityName());
                    }
                });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is taken from the adapter's data by position, so it matches the list
                // that onHttpRefresh last set.
                OpCityModel.OpenCityBean openCityBean = mAdapter.getData().get(position);
                // Ids are compared as strings. For example, stored "12" and a tapped id of 12 are
                // equal, so the write is skipped and the stored model keeps its province fields.
                if (!SpDataUtil.getCity().getCityId().equals(""+openCityBean.getCityId())){
                    // The new model has only a name and an id. Its province fields are set later
                    // by getLocation, and only if the server reports the city open.
                    SpDataUtil.setCity(new CityModel(openCityBean.getCityName(),openCityBean.getCityId() +""));
                }
                getLocation(openCityBean.getCityName());
                finish();
            }
        });

        startRefresh();

    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        new SignObservable<HttpResModel<OpCityModel>>()
                .getObservable(new getApi<OpCityModel>() {

                    @Override
                    public Observable<HttpResModel<OpCityModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken struct) {
                        // The page number goes to the server together with the signed struct.
                        return RxHttp.init().getOpenCity(new BasePageSignModel(struct, page));
                    }
                }).subscribe(new HttpObserver<HttpResModel<OpCityModel>>(mActivity, mPublicConfig) {

                    @Override
                    protected void onSuccess(HttpResModel<OpCityModel> model) {
                        // Each response replaces every row, so any page number shows only that
                        // response's cities.
                        mAdapter.setNewData(model.getData().getOpenCity());
                    }
                });


    }

    public void getLocation(String cityname) {
        new SignObservable<HttpResModel<CityIdModel>>()
                .getObservable(new getApi<CityIdModel>() {

                    @Override
                    public Observable<HttpResModel<CityIdModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken struct) {
                        return RxHttp.init().getUserLocation(new GetCityHttpModel(struct, cityname));
                    }
                }).subscribe(new HttpObserver<HttpResModel<CityIdModel>>(mActivity) {

            @Override
            protected void onSuccess(HttpResModel<CityIdModel> model) {
                if (model.getData().getLocation().getIsOpen() == 1) {//如果开通
                    // Edits the model stored at this moment and saves it back. After a tap, that
                    // model holds either the tapped city or the unchanged previous city.
                    CityModel cityModel = SpDataUtil.getCity();
                    cityModel.setCity(cityname);
                    // The city id from the response overrides the one taken from the list. It is
                    // turned into a string to match how ids are stored.
                    cityModel.setCityId(model.getData().getLocation().getCityId() + "");
                    cityModel.setProvName(model.getData().getLocation().getProvName());
                    cityModel.setProvId(model.getData().getLocation().getProvId());
                    SpDataUtil.setCity(cityModel);
                }

            }
        }.showDialog());
    }
}
