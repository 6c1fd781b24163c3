/*
 * Lists customer visit records page by page in a pull-to-refresh RecyclerView. init builds the
 * adapter, enables refreshing and starts a load. onHttpRefresh asks getData for a page with search
 * type "2" and the current filter fields. The filters come from VisitSort events, and each event
 * restarts the load. Each row shows the visited building and house, the time and the visitor, and
 * rows not yet in the customer library open AddClientActivity. A result code of 2 from that screen
 * reloads the list.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.fragment;

import android.content.Intent;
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
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.AddClientActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

/**
 * Description : 客户访问记录
 */
public class KehuliuLanListFragment extends BaseMyFragment {
    @BindView(R.id.rv_houselist)
    RecyclerView mRv_houselist;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private BaseAdapter<VisitJiluBean> adapter;

    /**
     * The filter fields stay null until the first VisitSort event, so loads before any event send
     * null filter values.
     */
    private String searchType,dateType,startTime,endTime,isAdd;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_buildlist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initAdapter();
        setRefresh(mSmartRefresh, true);
        // Runs after initAdapter because results are handed to the adapter in getData's success
        // callback.
        startRefresh();
    }

    /**
     * 加载指定页数据
     */
    @Override
    public void onHttpRefresh(int pageNo) {
        super.onHttpRefresh(pageNo);
        // Search type "2" is fixed for this list; only the date range and added-flag filters
        // change, through events.
        getData(pageNo, "2", dateType, startTime, endTime, isAdd);
    }

    @Override
    protected void onReceiveEvent(EventModel eventModel) {
        super.onReceiveEvent(eventModel);
        // Every received event's data is cast to VisitSort, so an event carrying another type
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
                        // Building and house names are joined with no separator, and a null part
                        // prints as "null".
                        helper.setText(R.id.tv_fangwenyemian, item.getBuildingName() + item.getHouseName())
                                .setText(R.id.tv_fangwentime, item.getVisitTime())
                                .setText(R.id.tv_kehu, item.getNickName())
                                .setText(R.id.tv_lianxifangshi, item.getUserName());
                        TextView textView = helper.getView(R.id.tv_add);
                        // isAdd 0 shows the active "add" style and 1 shows the grey "added" style.
                        // Any other value changes nothing, so a recycled row keeps whatever style
                        // its previous item set.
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
                        // The listener is set whatever the state, and setting it makes the view
                        // clickable again, so already added rows are skipped in it.
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.getIsAdd() == 1) {
                                    return;
                                }
                                Intent intent = new Intent(mActivity, AddClientActivity.class);
                                intent.putExtra("titletype", 1);
                                intent.putExtra("upId", 0);
                                intent.putExtra("visitJiluBean", item);
                                // Request code 1 is sent, but onActivityResult looks only at the
                                // result code.
                                startActivityForResult(intent, 1);


                            }
                        });
                    }
                });
    }

    /**
     * Builds a request from the arguments. SignObservable then supplies the token-bearing message
     * that is attached just before visitLogList is called. Only a success with result code "00000"
     * and a non-null page passes that page's list to setRefreshData.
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
                // Any other result code, or a null page, leaves the adapter as it was with no
                // message shown here.
                if (t.getResultCode().equals("00000")) {
                    if (t.getData().getPage() != null) {
                        setRefreshData(adapter, t.getData().getPage().getDataList());
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 triggers a full reload so the row just added shows its "added" state;
        // other result codes leave the list as is.
        if (resultCode == 2) {
            startRefresh();
        }
    }
}
