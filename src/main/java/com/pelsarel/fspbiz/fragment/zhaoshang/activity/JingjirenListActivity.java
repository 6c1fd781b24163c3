/*
 * Lists agents page by page and acts as a picker that reports back through setResult. initView
 * reads the "channelType" extra, sets up the row adapter and the refresh layout, and starts a
 * refresh. onHttpRefresh forwards the requested page and that channel type to getData, whose rows
 * go to setRefreshData. Tapping a row finishes with key "1" plus the chosen id and name, while the
 * back button and system back both finish with key "2" and no selection. The add button opens
 * another screen and does not finish this one.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

public class JingjirenListActivity extends BaseActivity {
    @BindView(R.id.lin_back)
    LinearLayout mlin_back;
    @BindView(R.id.lin_add_jingjiren)
    LinearLayout mlin_add_jingjiren;
    @BindView(R.id.et_jingjirenlist_search)
    EditText met_jingjirenlist_search;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_jingjiren_list)
    RecyclerView mrv_jingjiren_list;
    private BaseAdapter<HttpResponseStruct.JingjirenDataList> adapter;
    /**
     * Read once in initView and sent with every page request. It stays null when the screen is
     * opened through actionStart, which adds no extras.
     */
    private String channelType;


    /**
     * The "2" result is set before calling super, so it is in place before the activity finishes.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("key", "2");
        setResult(RESULT_OK, intent);
        super.onBackPressedSupport();
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_jingjirenlist;
    }

    @Override
    protected void initView() {
        super.initView();
        channelType = getIntent().getStringExtra("channelType");
        initAdapter();
        setRefresh(mSmartRefresh, true);
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        getData(page, channelType);
    }


    /**
     * The back case repeats what onBackPressedSupport does, so both exits give the caller the same
     * key "2".
     */
    @OnClick({R.id.lin_back, R.id.lin_add_jingjiren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back: //返回
                Intent intent = new Intent();
                intent.putExtra("key", "2");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.lin_add_jingjiren: //添加经纪人
                AddOrUpdateJingjirenActivity.actionStart(mActivity,0,null);

                break;
        }
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, JingjirenListActivity.class);
        context.startActivity(intent);
    }

    public void initAdapter() {
        adapter = new BaseAdapter.Builder<HttpResponseStruct.JingjirenDataList>(mrv_jingjiren_list, mActivity, R.layout.item_jingjirenlist)
                .build(new OnBaseAdapterListener<HttpResponseStruct.JingjirenDataList>() {

                    @Override
                    public void convert(BaseViewHolder holder, final HttpResponseStruct.JingjirenDataList item) {
                        holder.setText(R.id.tv_jingjiren_name, item.agentName)
                                .setText(R.id.tv_jingjiren_tel, item.agentTelephone);

                        // Only channelType 1 shows the row's company; any other value shows the
                        // fixed label.
                        if (item.channelType == 1) {
                            holder.setText(R.id.tv_zhongjiegongsi, item.agentCompany);
                        } else {
                            holder.setText(R.id.tv_zhongjiegongsi, "自由经纪人");
                        }

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Defaults keep the result extras non-null: a row with a null id
                                // returns "0", and a null name returns the placeholder name.
                                String jingjirenUserId = "0";
                                String jingjirenName = "无效的经纪人";
                                if (item.id != null) {
                                    jingjirenUserId = item.id;
                                }
                                if (item.agentName != null) {
                                    jingjirenName = item.agentName;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("key", "1");
                                intent.putExtra("jingjirenId", jingjirenUserId);
                                intent.putExtra("jingjirenName", jingjirenName);
                                // mActivity is used so that the result and finish apply to this
                                // screen from inside the row listener.
                                mActivity.setResult(RESULT_OK, intent);
                                mActivity.finish();
                            }
                        });
                    }
                });
    }

    /**
     * Each call builds one JingjirenListReq holding the signed header, the page and the channel
     * type, so every page request carries the token that SignObservable supplies.
     */
    public void getData(final int page, final String channelType) {
        new SignObservable<HttpResponseStruct.JingjirenListData>()
                .getObservable(new getApi<HttpResponseStruct.JingjirenListData>() {

                    @Override
                    public Observable<HttpResModel<HttpResponseStruct.JingjirenListData>> getApiObservable(
                            HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                        return RxHttp.init().jingjirenList(new HttpRequestStruct.JingjirenListReq(msgReqWithToken, page, channelType));
                    }
                }).subscribe(
                new HttpObserver<HttpResModel<HttpResponseStruct.JingjirenListData>>(
                        mActivity, mPublicConfig) {

                    @Override
                    protected void onSuccess(HttpResModel<HttpResponseStruct.JingjirenListData> t) {
                        // Rows are handed on only when the code is "00000" and data is present;
                        // otherwise setRefreshData is not called.
                        if (t.getResultCode().equals("00000") && t.getData() != null) {
                            // Only page.dataList is taken from the response and passed, together
                            // with the adapter, to setRefreshData.
                            setRefreshData(adapter, t.getData().page.dataList);
                        }
                    }
                });
    }


}
