/*
 * Lists the user's listings of one status in a paged pull-to-refresh list and runs actions on
 * them. init reads the arguments, builds the row adapter and each row's buttons, and starts the
 * first load. onHttpRefresh sends a page size of 15 with the status, keyword and the filter's
 * house and rent type. Every action goes through operate, and its success event makes each
 * registered list reload, the sending one included. A filter event replaces only houseType and
 * rentType before reloading, so requestType and keyWord stay as they were.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.EventBusUtil;
import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.request.PlatformHouselistReq;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.weight.FilterView;

import io.reactivex.Observable;

/**
 * My listings of one status (argument requestType: 0 all, 1 on sale, 2 off sale, 3 under review,
 * 4 refused, 5 deleted; optional keyWord), with the actions on a listing: on or off sale,
 * refresh, edit, delete, and its detail. Reloads when a listing changes (EventModel 4) and with
 * the filter drawer's choice (FilterView.FILTER).
 */
public class HouseListFragment extends BaseMyFragment {
    /**
     * Indexed by approveSta: 1 passed, 2 under review, 3 not passed; 0 gives an empty label.
     */
    private static final String[] STATUS = {"", "已通过", "审核中", "未通过"};
    private BaseAdapter<HttpResponseStruct.HouseItem> adapter;
    private int requestType;
    /**
     * Stays empty when the keyWord argument is absent, so the request never carries null for it.
     */
    private String keyWord = "";
    /**
     * houseType and rentType start empty and change only through a filter event.
     */
    private String houseType = "";
    private String rentType = "";

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_buildlist;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration is what lets onReceiveEvent see the filter and reload events.
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A missing requestType reads as 0, the list of every status.
        requestType = getArguments().getInt("requestType");
        keyWord = getArguments().getString("keyWord", "");
        RecyclerView list = getView().findViewById(R.id.rv_houselist);
        adapter = new BaseAdapter.Builder<HttpResponseStruct.HouseItem>(list, mActivity, R.layout.item_myhouse)
                .build((helper, item) -> {
                    // The status label checks deleted first, then on sale, then approveSta; for
                    // example, isDelete 0, isOnSale 0 and approveSta 2 show 审核中. The sale button
                    // reads 下架 when the listing is on sale and 上架 otherwise.
                    helper.setText(R.id.tv_title, item.title)
                            .setText(R.id.tv_address, item.estateName)
                            .setText(R.id.tv_area, item.area + "㎡")
                            .setText(R.id.tv_price, PublicUtil.getMoneyText(true, item.price, null, item.unit))
                            .setText(R.id.tv_status, item.isDelete == 1 ? "已删除" : item.isOnSale == 1 ? "已上架" : STATUS[item.approveSta])
                            .setText(R.id.tv_onsale, item.isOnSale == 1 ? "下架" : "上架");
                    // A deleted listing has no action row at all.
                    helper.getView(R.id.lin_operate).setVisibility(item.isDelete == 1 ? View.GONE : View.VISIBLE);
                    // Putting a listing on or off sale is offered only for approved listings
                    // (approveSta 1).
                    helper.getView(R.id.tv_onsale).setVisibility(item.approveSta == 1 ? View.VISIBLE : View.GONE);
                    helper.getView(R.id.tv_onsale).setOnClickListener(v -> operate(new getApi<HttpResponseStruct.DelHouseData>() {
                        @Override
                        public Observable<HttpResModel<HttpResponseStruct.DelHouseData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                            // Sends the opposite of the row's current state: isOnSale 1 sends 0,
                            // and anything else sends 1.
                            return RxHttp.init().houseOnSale(new HttpRequestStruct.HouseUpOrDownReq(req, item.id, item.isOnSale == 1 ? 0 : 1));
                        }
                    }));
                    helper.getView(R.id.tv_refresh).setOnClickListener(v -> operate(new getApi<HttpResponseStruct.DelHouseData>() {
                        @Override
                        public Observable<HttpResModel<HttpResponseStruct.DelHouseData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                            // Refreshing needs only the listing id.
                            return RxHttp.init().houseRefresh(new HttpRequestStruct.MyHouseDetailReq(req, item.id));
                        }
                    }));
                    // Deleting runs only after the user confirms in the dialog.
                    helper.getView(R.id.tv_delete).setOnClickListener(v -> DialogHelper.getConfirmDialog(mActivity, "确定删除该房源？",
                            (dialog, which) -> operate(new getApi<HttpResponseStruct.DelHouseData>() {
                                @Override
                                public Observable<HttpResModel<HttpResponseStruct.DelHouseData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                                    return RxHttp.init().deleteHouse(new HttpRequestStruct.HouseDeleteReq(req, item.id));
                                }
                            })).show());
                    // Edit passes the estate id, estate name and listing id as strings.
                    helper.getView(R.id.tv_edit).setOnClickListener(v ->
                            NewAddHouseActivity.actionStart(mActivity, item.estateId + "", item.estateName, item.id + "", false));
                    // The detail screen opens with type 1, which gives it the audit tab.
                    helper.itemView.setOnClickListener(v -> HouseDetailActivity.actionStart(mActivity, item.id, 1));
                });
        setRefresh(getView().findViewById(R.id.smartRefresh), true);
        startRefresh();
    }

    /** Runs an action on a listing; every tab then reloads. */
    private void operate(getApi<HttpResponseStruct.DelHouseData> api) {
        new SignObservable<HttpResponseStruct.DelHouseData>().getObservable(api)
                .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.DelHouseData>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<HttpResponseStruct.DelHouseData> data) {
                        // A false flag only changes the toast; the reload event is sent either
                        // way.
                        Ts.show(data.getData().flag ? "操作成功" : "操作失败");
                        EventBusUtil.sendModel(4);
                    }
                }.showDialog());
    }

    @Override
    protected void onReceiveEvent(EventModel event) {
        if (event.getCode() == FilterView.FILTER) {
            // The filter event's data must be a PlatformHouselistReq. Only its houseType and
            // rentType are kept; the other filter fields are not used here.
            PlatformHouselistReq filter = (PlatformHouselistReq) event.getData();
            houseType = filter.getHouseType();
            rentType = filter.getRentType();
            startRefresh();
        } else if (event.getCode() == 4) {
            startRefresh();
        }
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        new SignObservable<HttpResponseStruct.HouseListData>().getObservable(new getApi<HttpResponseStruct.HouseListData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.HouseListData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                // Asks for fifteen rows per page; the filter values sent are whatever the fields
                // held at the moment of the request.
                return RxHttp.init().houseList(new HttpRequestStruct.MyHousesListReq(req, 15, page, requestType, keyWord, houseType, rentType));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.HouseListData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.HouseListData> data) {
                // An answer without a page passes null instead of a list.
                setRefreshData(adapter, data.getData().page == null ? null : data.getData().page.dataList);
            }
        });
    }
}
