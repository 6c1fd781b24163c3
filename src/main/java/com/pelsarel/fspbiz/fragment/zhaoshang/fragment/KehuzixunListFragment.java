/*
 * Shows a paged list of visit records from the server, where each row can open a form that adds
 * that visitor to the client list. init builds the adapter, turns on pull-to-refresh and starts a
 * first refresh. Each refresh reaches onHttpRefresh, which hands the page index and the current
 * filter fields to getData, and getData passes the rows to setRefreshData. The filter fields
 * change only when an event arrives in onReceiveEvent, which then reloads the list. A result code
 * of 2 from the add form also reloads it.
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

public class KehuzixunListFragment extends BaseMyFragment {
    @BindView(R.id.rv_houselist)
   RecyclerView mRv_houselist;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Built once in initAdapter; getData fills it through setRefreshData, so it must exist before
     * the first refresh finishes.
     */
    private BaseAdapter<VisitJiluBean> adapter;
    /**
     * dateType, startTime, endTime and isAdd are copied from the last VisitSort event. They stay
     * null until an event arrives, and getData sends them as they are.
     */
    private String dateType,searchType,startTime,endTime,isAdd;
    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_buildlist;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The adapter is built before startRefresh so that the first page of results has a list to
        // go into.
        initAdapter();
        setRefresh(mSmartRefresh,true);
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int pageIndex) {
        super.onHttpRefresh(pageIndex);
        // The search type is always the fixed string "3". The other filters come from the fields
        // set by onReceiveEvent.
        getData(pageIndex,"3",dateType,startTime,endTime,isAdd);

    }

    @Override
    protected void onReceiveEvent(EventModel event) {
        super.onReceiveEvent(event);
        // The event's data is cast to VisitSort, so an event carrying any other type throws
        // ClassCastException here.
        VisitSort visitSort= (VisitSort) event.getData();
        dateType=visitSort.getDateType();
        startTime=visitSort.getStartTime();
        endTime=visitSort.getEndTime();
        isAdd=visitSort.getIsAdd();
        // Reloads the list with the new filters that were just stored.
        startRefresh();
    }

    public void initAdapter(){
        adapter = new BaseAdapter.Builder<>(mRv_houselist, mActivity, R.layout.item_dianhuaborujilu)
                .build(new OnBaseAdapterListener<VisitJiluBean>() {
                    @Override
                    public void convert(BaseViewHolder holder, final VisitJiluBean item) {
                        // The label text is fixed. Visit time, nickname and user name fill the
                        // other three text views.
                        holder.setText(R.id.borujilu,"咨询时间：")
                                .setText(R.id.tv_bofujilu,item.getVisitTime())
                                .setText(R.id.tv_kehu,item.getNickName())
                                .setText(R.id.tv_lianxifangshi,item.getUserName());
                        TextView tAdd = holder.getView(R.id.tv_add);
                        // isAdd 0 gives a clickable yellow add button, and isAdd 1 gives a gray
                        // button that can't be clicked, with a different background.
                        if (item.getIsAdd() == 0) {
                            tAdd.setClickable(true);
                            tAdd.setText("+客户库");
                            tAdd.setTextColor(getResources().getColor(R.color.main_yellow));
                            tAdd.setBackgroundResource(R.drawable.shape_jiakehu);
                            
                        }else if (item.getIsAdd() == 1){
                            tAdd.setClickable(false);
                            tAdd.setText("已加客户");
                            tAdd.setTextColor(getResources().getColor(R.color.main_gray));
                            tAdd.setBackgroundResource(R.drawable.shape_yijiakehu);
                        }
                        tAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // setOnClickListener makes the view clickable again, so already added items are skipped here
                                if (item.getIsAdd() == 1) {
                                    return;
                                }
                                // Opens AddClientActivity for this row with titletype 1, upId 0
                                // and the whole bean, using request code 1. onActivityResult picks
                                // up the reply.
                                Intent intent = new Intent(mActivity, AddClientActivity.class);
                                intent.putExtra("titletype", 1);
                                intent.putExtra("upId", 0);
                                intent.putExtra("visitJiluBean", item);
                                startActivityForResult(intent,1);
                            }
                        });




                    }
                });

    }
    public void getData(int pageNo,String searchType,String dateType,String startTime,String endTime,String isAdd) {
        final VisitJiluListReq visitJiluListReq =new VisitJiluListReq();
        visitJiluListReq.setPageNo(pageNo);
        visitJiluListReq.setSearchType(searchType);
        visitJiluListReq.setDateType(dateType);
        visitJiluListReq.setStartTime(startTime);
        visitJiluListReq.setEndTime(endTime);
        visitJiluListReq.setIsAdd(isAdd);

        new SignObservable<HttpResModel<VisitJiluListModel>>().
                getObservable(new getApi<VisitJiluListModel>() {
                    @Override
                    public Observable<HttpResModel<VisitJiluListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                        // The signed request header is only available inside this callback, so it
                        // is attached to the prepared request here rather than when the request is
                        // built.
                        visitJiluListReq.setMsgReq(req);
                        return RxHttp.init().visitLogList(visitJiluListReq);
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<VisitJiluListModel>>(mActivity,mPublicConfig) {
                    @Override
                    protected void onSuccess(HttpResModel<VisitJiluListModel> httpResModel) {

                        // The adapter is updated only when the result code is "00000" and the page
                        // is non-null. Otherwise the list keeps what it showed before.
                        if (httpResModel.getResultCode().equals("00000")){
                            if (httpResModel.getData().getPage()!=null){
                                setRefreshData(adapter, httpResModel.getData().getPage().getDataList());
                            }
                        }

                    }
                });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the add form triggers a reload. A cancel or any other code
        // leaves the list unchanged.
        if (resultCode==2){
            startRefresh();
        }
    }
}
