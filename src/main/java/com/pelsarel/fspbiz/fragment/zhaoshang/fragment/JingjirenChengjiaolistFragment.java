/*
 * Lists one page at a time of clients for the agent and status passed in the fragment's arguments,
 * with pull-to-refresh. Each refresh request goes through onHttpRefresh to clientList with a page
 * size of 15. The response's user-customer list feeds the adapter, and each row shows the name,
 * phone and formatted first-visit time. Tapping a row opens ClientDetailsActivity for that
 * client's id.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

public class JingjirenChengjiaolistFragment extends BaseMyFragment {

    @BindView(R.id.rv_houselist)
    RecyclerView mRv_houselist;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    private BaseAdapter<ClientModel> adapter;
    /**
     * These empty-string defaults are replaced in init by the argument values, which are null if
     * the keys are absent.
     */
    private String agentUser = "";
    private String sta = "";

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_buildlist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created with a bundle that
        // holds "agentUser" and "sta".
        agentUser = getArguments().getString("agentUser");
        sta = getArguments().getString("sta");
        initAdapter();
        setRefresh(mSmartRefresh, true);
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int pageNo) {
        super.onHttpRefresh(pageNo);
        // Every page request reuses the agent and status read once in init.
        getData(pageNo,agentUser,sta);
    }

    public void initAdapter() {
        adapter = new BaseAdapter.Builder<ClientModel>(mRv_houselist, mActivity, R.layout.item_jingjiren_chengjiaoliang).build(new OnBaseAdapterListener<ClientModel>() {
            @Override
            public void convert(BaseViewHolder helper, ClientModel item) {
                  helper
                          .setText(R.id.tv_name, item.getUserName())//姓名
                          .setText(R.id.tv_mobile, item.getTelephone())//电话
                          .setText(R.id.tv_time, "初访:" + ZhuanHuanUtil.Time2nian2(Long.valueOf(item.getFirstVisitTime())));//时间
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's listener is replaced on each bind so the id opened always
                        // belongs to the item currently shown.
                        ClientDetailsActivity.actionStart(mActivity,item.getId());
                    }
                });
            }
        });

    }


    public void getData(int page, String agentUser,String sta) {
        new SignObservable<HttpResModel<ClientListModel>>()
                .getObservable(new getApi<ClientListModel>() {
                    @Override
                    public Observable<HttpResModel<ClientListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken request) {
                        // The request sends a page size of 15, the page number, two empty strings,
                        // then the agent and the status.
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
