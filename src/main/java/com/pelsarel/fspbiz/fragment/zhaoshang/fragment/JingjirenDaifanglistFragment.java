/*
 * Lists one page at a time of clients for the agent passed in the fragment's arguments, with no
 * status filter, inside a pull-to-refresh layout. Each refresh request goes through onHttpRefresh
 * to clientList with a page size of 15 and an empty status. Each row shows the name, phone,
 * first-visit time and a label for the client's status. Tapping a row opens ClientDetailsActivity
 * for that client's id.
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
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.ClientListModel;
import com.pelsarel.fspbiz.bean.ClientModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.ClientDetailsActivity;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

public class JingjirenDaifanglistFragment extends BaseMyFragment {

    @BindView(R.id.rv_houselist)
    RecyclerView mRv_houselist;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    private BaseAdapter<ClientModel> adapter;
    /**
     * This stays null until init reads it from the arguments, and it is null there too if the key
     * is missing.
     */
    private String agentUser;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_buildlist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created with a bundle that
        // holds "agentUser".
        agentUser = getArguments().getString("agentUser");
        initAdapter();
        setRefresh(mSmartRefresh, true);
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int pageNo) {
        super.onHttpRefresh(pageNo);
        // The empty status asks clientList for clients of every status, and the status label on
        // each row shows which one applies.
        getData(pageNo,agentUser,"");
    }

    public void initAdapter() {
        adapter = new BaseAdapter.Builder<ClientModel>(mRv_houselist, mActivity, R.layout.item_jingjiren_daifangliang).build(new OnBaseAdapterListener<ClientModel>() {
            @Override
            public void convert(BaseViewHolder helper, ClientModel item) {
                helper
                        .setText(R.id.tv_name, item.getUserName())//姓名
                        .setText(R.id.tv_mobile, item.getTelephone())//电话
                        .setText(R.id.tv_time, "初访:" + ZhuanHuanUtil.Time2nian2(Long.valueOf(item.getFirstVisitTime())));//时间
                TextView tv_type = helper.getView(R.id.tv_type);
                //客户状态：1-潜在客户,2-意向客户,3-成交客户,4-流失客户
                if (item.getSta()==1){
                    tv_type.setText("潜在客户");
                }else if (item.getSta()==2){
                    tv_type.setText("意向客户");
                }else if (item.getSta()==3){
                    tv_type.setText("成交客户");
                }else if (item.getSta()==4){
                    tv_type.setText("流失客户");
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id comes from the item bound at this position, because the listener
                        // is set again on every bind.
                        ClientDetailsActivity.actionStart(mActivity,item.getId());
                    }
                });
            }
        });

    }


    public void getData(int page,String agentUser,String sta) {
        new SignObservable<HttpResModel<ClientListModel>>()
                .getObservable(new getApi<ClientListModel>() {
                    @Override
                    public Observable<HttpResModel<ClientListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken request) {
                        // The request sends a page size of 15, the page number, two empty strings,
                        // the agent and the status, which is always empty here.
                        return RxHttp.init().clientList(new HttpRequestStruct.ClientListReq(request, 15, page, "", "",agentUser,sta));
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<ClientListModel>>(mActivity, mPublicConfig) {

                    @Override
                    protected void onSuccess(HttpResModel<ClientListModel> responses) {
                        // Only "00000" refreshes the rows. A missing customer list is passed on as
                        // null.
                        if (responses.getResultCode().equals("00000")) {

                            if (responses.getData().getUserCustomerList()!=null) {
                                  setRefreshData(adapter, responses.getData().getUserCustomerList().getDataList());
                            } else {

                                setRefreshData(adapter, null);
                            }
                        }
                    }
                });
    }
}
