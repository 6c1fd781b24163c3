/*
 * One paged list of my buildings, picked by the "type" argument. Type 0 loads estatelist and type
 * 1 loads estateapproveList, 15 rows a page. Both results go through show() into the adapter. A
 * delete goes through a confirm dialog, then deleteEstate, then a "buildrefresh" post on EventBus.
 * Every registered instance receives that post in refresh(), so both tabs reload.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

/**
 * My buildings (type 0, each of which can be deleted) or those under review (type 1); a row
 * opens its detail. Both reload on the "buildrefresh" event.
 */
public class MyReleaseBuildListFragment extends BaseMyFragment {
    /**
     * Indexed directly by a row's approveSta: 0 not reviewed, 1 passed, 2 under review, 3 refused.
     */
    private static final String[] STATUS = {"未审核", "审核通过", "审核中", "审核失败"};
    SmartRefreshLayout mSmartRefresh;
    RecyclerView mRv_buildlist;
    private BaseAdapter<HttpResponseStruct.BuildSimpleDetail> adapter;
    private int type;

    public static MyReleaseBuildListFragment newInstance(int type) {
        MyReleaseBuildListFragment fragment = new MyReleaseBuildListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_myreleasebuildlist;
    }

    /**
     * Registering lets refresh() below receive the String events posted on the default EventBus.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Type must be set before the adapter's row binder and onHttpRefresh read it.
        type = getArguments().getInt("type");
        adapter = new BaseAdapter.Builder<HttpResponseStruct.BuildSimpleDetail>(mRv_buildlist, mActivity, R.layout.item_myreleasebuild)
                .build((helper, item) -> {
                    helper.setText(R.id.tv_title, item.estateName)
                            .setText(R.id.tv_area, item.startArea == null || item.endArea == null ? "面积范围  待定"
                                    : "面积范围  " + item.startArea + "-" + item.endArea + "㎡")
                            .setText(R.id.tv_status, STATUS[item.approveSta]);
                    // Only my own buildings (type 0) show the delete button; rows under review
                    // hide it.
                    helper.getView(R.id.tv_delete).setVisibility(type == 0 ? View.VISIBLE : View.GONE);
                    // delete runs only when the dialog is confirmed.
                    helper.getView(R.id.tv_delete).setOnClickListener(v -> DialogHelper.getConfirmDialog(mActivity, "确定删除该楼盘？",
                            (dialog, which) -> delete(item.id)).show());
                    // Opens the detail with type 1, so the detail loads through
                    // estateapprovedetail and not the platform request.
                    helper.itemView.setOnClickListener(v -> BuildDetailActivity.actionStart(mActivity, item.id, 1));
                });
        setRefresh(mSmartRefresh, true);
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        if (type == 0) {
            new SignObservable<HttpResponseStruct.UserBuildListData>().getObservable(new getApi<HttpResponseStruct.UserBuildListData>() {
                @Override
                public Observable<HttpResModel<HttpResponseStruct.UserBuildListData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                    // Asks for page number page with 15 rows per page.
                    return RxHttp.init().estatelist(new HttpRequestStruct.MyBuildsListReq(req, 15, page));
                }
            }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserBuildListData>>(mActivity, mPublicConfig) {
                @Override
                protected void onSuccess(HttpResModel<HttpResponseStruct.UserBuildListData> data) {
                    // The two responses hold their page under different names, userEstates here
                    // and estates below, and both are passed to the same show().
                    show(data.getData().userEstates);
                }
            });
        } else {
            new SignObservable<HttpResponseStruct.BuildListData>().getObservable(new getApi<HttpResponseStruct.BuildListData>() {
                @Override
                public Observable<HttpResModel<HttpResponseStruct.BuildListData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                    return RxHttp.init().estateapproveList(new HttpRequestStruct.MyBuildListReq(req, 15, page));
                }
            }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.BuildListData>>(mActivity, mPublicConfig) {
                @Override
                protected void onSuccess(HttpResModel<HttpResponseStruct.BuildListData> data) {
                    show(data.getData().estates);
                }
            });
        }
    }

    private void show(HttpResponseStruct.BuildListPage page) {
        // A response without a page passes a null list to setRefreshData.
        setRefreshData(adapter, page == null ? null : page.dataList);
    }

    private void delete(int id) {
        new SignObservable<HttpResponseStruct.DelHouseData>().getObservable(new getApi<HttpResponseStruct.DelHouseData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.DelHouseData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                return RxHttp.init().deleteEstate(new HttpRequestStruct.BuildDeleteReq(req, id));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.DelHouseData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.DelHouseData> data) {
                // The refresh is posted whether flag is true or false, so the list is reloaded
                // either way.
                Ts.show(data.getData().flag ? "删除成功" : "删除失败");
                // Each registered list fragment receives this post, including this one, so the
                // deleted row disappears from every tab.
                EventBus.getDefault().post("buildrefresh");
            }
        }.showDialog());
    }

    /**
     * Runs on the main thread because it restarts the list and updates views. Every String posted
     * arrives here, and only "buildrefresh" acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String message) {
        if ("buildrefresh".equals(message)) startRefresh();
    }
}
