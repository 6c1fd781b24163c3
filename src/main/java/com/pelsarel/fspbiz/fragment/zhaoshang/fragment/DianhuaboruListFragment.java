/*
 * Shows one page at a time of call records in a pull-to-refresh list. Each request sent through
 * onHttpRefresh asks visitLogList for search type "1" plus date and add-state filters. Those
 * filters arrive as VisitSort events, and each event triggers a reload. Rows for records not yet
 * added show an add button that opens AddClientActivity, and a result code of 2 from that screen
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

public class DianhuaboruListFragment extends BaseMyFragment {
    @BindView(R.id.rv_houselist)
    RecyclerView mRv_houselist;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    private BaseAdapter<VisitJiluBean> adapter;
    /**
     * The four filter fields are null until the first VisitSort event arrives, and until then they
     * are sent to the server as null.
     */
    private String dateType;
    private String startTime;
    private String endTime;
    private String isAdd;
    private String searchType;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_buildlist;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this fragment into the base class's event registration, which is how
        // onReceiveEvent gets its filter updates.
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The adapter must exist before any response arrives, because getData's callback hands its
        // rows to this adapter.
        initAdapter();
        // The refresh layout is set up before the first load so startRefresh has something to
        // drive.
        setRefresh(mSmartRefresh, true);
        // The first load runs with all filters still null.
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int pageNo) {
        super.onHttpRefresh(pageNo);
        // The search type is always "1" here, and the filters come from the most recent event.
        getData(pageNo, "1", dateType, startTime, endTime, isAdd);
    }

    @Override
    protected void onReceiveEvent(EventModel event) {
        super.onReceiveEvent(event);
        // Every event this fragment receives is treated as a VisitSort, so any other payload type
        // throws ClassCastException at this cast.
        VisitSort sort = (VisitSort) event.getData();
        dateType = sort.getDateType();
        startTime = sort.getStartTime();
        endTime = sort.getEndTime();
        isAdd = sort.getIsAdd();

        // Reloads so the new filters take effect starting from the first page.
        startRefresh();
    }

    public void initAdapter() {
        adapter = new BaseAdapter.Builder<VisitJiluBean>(mRv_houselist, mActivity, R.layout.item_dianhuaborujilu).build(new OnBaseAdapterListener<VisitJiluBean>() {
            @Override
            public void convert(BaseViewHolder helper, VisitJiluBean item) {
                helper.setText(R.id.tv_bofujilu, item.getVisitTime())//拨打时间
                        .setText(R.id.tv_kehu, item.getNickName())
                        .setText(R.id.tv_lianxifangshi, item.getUserName());//联系方式
                TextView tv_add = helper.getView(R.id.tv_add);
                // isAdd 0 gives a clickable yellow "+客户库" button and 1 gives a grey "已加客户" label.
                // Any other value sets none of the button's text, colour, background or
                // clickability, so a recycled row keeps whatever the previous item set.
                if (item.getIsAdd() == 0) {
                    tv_add.setClickable(true);
                    tv_add.setText("+客户库");
                    tv_add.setTextColor(getResources().getColor(R.color.main_yellow));
                    tv_add.setBackgroundResource(R.drawable.shape_jiakehu);
                } else if (item.getIsAdd() == 1) {
                    tv_add.setClickable(false);
                    tv_add.setText("已加客户");
                    tv_add.setTextColor(getResources().getColor(R.color.main_gray));
                    tv_add.setBackgroundResource(R.drawable.shape_yijiakehu);
                }
                // A new listener is set on every bind so the click always refers to the item the
                // row currently shows.
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setOnClickListener makes the view clickable again, so already added clients are skipped here
                        if (item.getIsAdd() == 1) {
                            return;
                        }
                        Intent intent = new Intent(mActivity, AddClientActivity.class);
                        // titletype 1 and upId 0 go to AddClientActivity unchanged. The record
                        // itself is passed as an extra, which requires VisitJiluBean to be
                        // Parcelable or Serializable.
                        intent.putExtra("titletype", 1);
                        intent.putExtra("upId", 0);
                        intent.putExtra("visitJiluBean", item);
                        // The request code 1 is not checked on return, because onActivityResult
                        // looks only at the result code.
                        startActivityForResult(intent, 1);
                    }
                });
            }
        });
    }


    /**
     * The searchType parameter shadows the field of the same name, and the caller always passes
     * "1".
     */
    public void getData(int pageNo, String searchType, String dateType, String startTime, String endTime, String isAdd) {
        VisitJiluListReq visitJiluListReq = new VisitJiluListReq();
        visitJiluListReq.setPageNo(pageNo);
        visitJiluListReq.setSearchType(searchType);
        visitJiluListReq.setDateType(dateType);
        visitJiluListReq.setStartTime(startTime);
        visitJiluListReq.setEndTime(endTime);
        visitJiluListReq.setIsAdd(isAdd);
        // SignObservable supplies the token-bearing request through getApiObservable, so setMsgReq
        // runs only when the call is built, after the fields above are filled in.
        new SignObservable<HttpResModel<VisitJiluListModel>>()
                .getObservable(new getApi<VisitJiluListModel>() {
                    @Override
                    public Observable<HttpResModel<VisitJiluListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken request) {
                        visitJiluListReq.setMsgReq(request);
                        return RxHttp.init().visitLogList(visitJiluListReq);
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<VisitJiluListModel>>(mActivity, mPublicConfig) {

                    @Override
                    protected void onSuccess(HttpResModel<VisitJiluListModel> responses) {
                        // Only result code "00000" updates the list. Any other code leaves the
                        // rows as they were.
                        if (responses.getResultCode().equals("00000")) {
                            // A missing page is passed on as null rows. getData() itself is
                            // assumed to be non-null, and a null value here would throw.
                            if ( responses.getData().getPage()!=null) {
                                setRefreshData(adapter, responses.getData().getPage().getDataList());
                            } else {
                                setRefreshData(adapter, null);
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from the add screen reloads the list so each row's isAdd state comes fresh
        // from the server.
        if (resultCode == 2) {
            startRefresh();
        }
    }
}
