/*
 * Shows one client record. initView reads the client id, builds the follow-up list and fires two
 * independent requests. clientDetail fills the name, phone, source, first-visit and area views,
 * and userCustomerFollowList fills the list. Either reply can arrive first, since each writes only
 * its own views.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;

import io.reactivex.Observable;

/**
 * One client: the data it was saved with, and its follow-ups, newest first.
 */
public class ClientDetailsActivity extends BaseBackActivity {
    /**
     * Status labels indexed directly by a follow-up's sta: 1 gives 潜在客户 and 4 gives 流失客户. A sta of
     * 0 maps to the empty first entry and shows no label.
     */
    private static final String[] STA = {"", "潜在客户", "意向客户", "成交客户", "流失客户"};
    private int clientId;
    private BaseAdapter<HttpResponseStruct.UserFollow> adapter;

    public static void actionStart(Context context, int clientId) {
        Intent intent = new Intent(context, ClientDetailsActivity.class);
        intent.putExtra("clientId", clientId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_client_details;
    }

    @Override
    protected void initView() {
        super.initView();
        setTopTitle("客户详情");
        // Without the extra the id is 0, and both requests are sent with that value.
        clientId = getIntent().getIntExtra("clientId", 0);
        RecyclerView follows = findViewById(R.id.rv_follow);
        adapter = new BaseAdapter.Builder<HttpResponseStruct.UserFollow>(follows, mActivity, R.layout.item_client_follow).isNested()
                .build((helper, item) -> helper.setText(R.id.tv_follow_time, item.followTime)
                        .setText(R.id.tv_client_intention, STA[item.sta])
                        .setText(R.id.tv_follow_content, item.followContent));
        // Only this request is given mPublicConfig. The follow-up request below uses the observer
        // built from the activity alone.
        new SignObservable<HttpResponseStruct.ClientDetailsData>().getObservable(new getApi<HttpResponseStruct.ClientDetailsData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.ClientDetailsData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                return RxHttp.init().clientDetail(new HttpRequestStruct.ClientDetail(req, clientId));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.ClientDetailsData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.ClientDetailsData> data) {
                // The source view shows the record's company field; the other views take the
                // fields of the same name.
                HttpResponseStruct.UserCustomerDetail detail = data.getData().userCustomerDetail;
                ((TextView) findViewById(R.id.tv_client_name)).setText(detail.userName);
                ((TextView) findViewById(R.id.tv_client_tel)).setText(detail.telephone);
                ((TextView) findViewById(R.id.tv_client_source)).setText(detail.company);
                ((TextView) findViewById(R.id.tv_client_first_time)).setText(detail.firstVisitTime);
                ((TextView) findViewById(R.id.tv_area)).setText(detail.area);
            }
        });
        new SignObservable<HttpResponseStruct.UserFollowData>().getObservable(new getApi<HttpResponseStruct.UserFollowData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.UserFollowData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                // The follow-up call takes the client id as a string, while clientDetail takes the
                // int.
                return RxHttp.init().userCustomerFollowList(new HttpRequestStruct.MyFollowListReq(req, String.valueOf(clientId)));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserFollowData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.UserFollowData> data) {
                adapter.setNewData(data.getData().userCustomerFollowList);
            }
        });
    }
}
