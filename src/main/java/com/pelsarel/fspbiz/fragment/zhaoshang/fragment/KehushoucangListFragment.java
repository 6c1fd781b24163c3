/*
 * Lists customer favourites records page by page with the same request and row layout as the visit
 * list, but with search type "4". init builds the adapter, enables refreshing and starts a load.
 * onHttpRefresh passes the page number and the current filters to getData. VisitSort events
 * replace the date and added-flag filters and restart the load. Each row shows the favourited
 * building and house, the time and the customer, styles the add view by the added flag, and a tap
 * on the row shows a toast.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.VisitJiluBean;
import com.pelsarel.fspbiz.bean.VisitJiluListModel;
import com.pelsarel.fspbiz.bean.eventbean.VisitSort;
import com.pelsarel.fspbiz.bean.request.VisitJiluListReq;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

/**
 * Description : 客户收藏记录
 */
public class KehushoucangListFragment extends BaseMyFragment {
    @BindView(R.id.rv_houselist)
    RecyclerView mRv_houselist;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * These stay null until the first VisitSort event arrives, so the initial load sends null
     * filters.
     */
    private String searchType, dateType, startTime, endTime, isAdd;

    private BaseAdapter<VisitJiluBean> adapter;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_buildlist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initAdapter();
        setRefresh(mSmartRefresh, true);
        // Called after initAdapter, since loaded pages are handed to the adapter.
        startRefresh();
    }

    /**
     * 加载指定页数据
     */
    @Override
    public void onHttpRefresh(int pageNo) {
        super.onHttpRefresh(pageNo);
        // Search type "4" selects favourites from the same visitLogList endpoint that the visit
        // list queries with "2".
        getData(pageNo, "4", dateType, startTime, endTime, isAdd);
    }

    @Override
    protected void onReceiveEvent(EventModel eventModel) {
        super.onReceiveEvent(eventModel);
        // The cast assumes every event's data is a VisitSort, so events carrying any other type
        // would throw ClassCastException here.
        VisitSort visitSort = (VisitSort) eventModel.getData();
        dateType = visitSort.getDateType();
        startTime = visitSort.getStartTime();
        endTime = visitSort.getEndTime();
        isAdd = visitSort.getIsAdd();
        startRefresh();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    public void initAdapter() {
        adapter = new BaseAdapter.Builder<>(mRv_houselist, mActivity, R.layout.item_kehuliulanjilu)
                .build(new OnBaseAdapterListener<VisitJiluBean>() {
                    @Override
                    public void convert(BaseViewHolder helper, final VisitJiluBean item) {
                        // The row layout is shared with the visit list, so its heading view is
                        // overwritten with a fixed label on every bind.
                        helper
                                .setText(R.id.fangwenyemian, "收藏房源")
                                .setText(R.id.tv_fangwenyemian, item.getBuildingName() + item.getHouseName())
                                .setText(R.id.tv_fangwentime, item.getVisitTime())
                                .setText(R.id.tv_kehu, item.getNickName())
                                .setText(R.id.tv_lianxifangshi, item.getUserName());

                        TextView textView = helper.getView(R.id.tv_add);
                        // Values other than 0 and 1 leave the view unchanged, so a recycled row
                        // keeps the previous item's style.
                        if (item.getIsAdd() == 0) {
                            textView.setClickable(true);
                            textView.setText("+客户库");
                            textView.setTextColor(getResources().getColor(R.color.main_yellow));
                            textView.setBackgroundResource(R.drawable.shape_jiakehu);
                        } else if (item.getIsAdd() == 1) {
                            textView.setClickable(false);
                            textView.setText("已加客户");
                            textView.setTextColor(getResources().getColor(R.color.main_gray));
                            textView.setBackgroundResource(R.drawable.shape_yijiakehu);
                        }
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        // Rows are rebound as they recycle, so the listener is set on every bind
                        // and always belongs to the row's current view.
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Ts.show("客户详情");
                            }
                        });
                    }
                });
    }

    /**
     * Builds a request from the arguments. SignObservable supplies the token-bearing message,
     * which is attached just before the call. Only result code "00000" with a non-null page
     * replaces the list data through setRefreshData.
     */
    public void getData(int pageNo, String searchType, String dateType, String startTime, String endTime, String isAdd) {
        final VisitJiluListReq visitJiluListReq = new VisitJiluListReq();
        visitJiluListReq.setPageNo(pageNo);
        visitJiluListReq.setSearchType(searchType);
        visitJiluListReq.setDateType(dateType);
        visitJiluListReq.setStartTime(startTime);
        visitJiluListReq.setEndTime(endTime);
        visitJiluListReq.setIsAdd(isAdd);
        new SignObservable<VisitJiluListModel>().getObservable(new getApi<VisitJiluListModel>() {
            @Override
            public Observable<HttpResModel<VisitJiluListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken msg) {
                visitJiluListReq.setMsgReq(msg);
                return RxHttp.init().visitLogList(visitJiluListReq);
            }
        }).subscribe(new HttpObserver<HttpResModel<VisitJiluListModel>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<VisitJiluListModel> t) {
                // A failing result code or a null page leaves the current rows in place.
                if (t.getResultCode().equals("00000")) {
                    if (t.getData().getPage() != null) {
                        setRefreshData(adapter, t.getData().getPage().getDataList());
                    }
                }
            }
        });
    }
}
