/*
 * Lets the user pick a building from a paged server list, filtered by the current city, an estate
 * type and an optional name, and returns the choice to the activity that opened it. actionStart
 * records that caller and starts this screen for a result. initView sets up the list,
 * pull-to-refresh and search box, then starts the first load. Each refresh runs getData, which
 * cancels any request still tagged "SearchHint" before sending a new one, so quick typing keeps
 * only the latest query. Tapping a row sets RESULT_OK with the building's id, name and floor
 * height and closes the screen.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.EditAfterTextChanged;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxDisposableUtil;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.SpDataUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class PickBuildingListActivity extends BaseActivity {
    @BindView(R.id.et_pickbuilding_search)
    EditText met_pickbuilding_search;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_pickbuilding_list)
    RecyclerView mrv_pickbuilding_list;
    @BindView(R.id.rv_search_hint)
    RecyclerView rvSearchHint;

    /**
     * The context must be a BaseActivity or the cast throws; request code 0 is what the caller
     * gets back in onActivityResult.
     */
    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, PickBuildingListActivity.class);
        intent.putExtra("estateType", type);
        // The launching activity is kept in a static field until this screen is destroyed, and used
        // as the adapter context, the HTTP observer owner and the source for adding a building.
        mCaller = (BaseActivity) context;
        mCaller.startActivityForResult(intent, 0);
    }

    private static BaseActivity mCaller;
    private BaseAdapter<HttpResponseStruct.BuildSimpleDetail> mAdapter;
    private String estateType;
    /**
     * The name filter sent with each request, updated both by the search action and by every text
     * change.
     */
    private String estatesName;

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        estateType = getIntent().getStringExtra("estateType");
        // type codes "2" and "3" are swapped for this list
        if (estateType.equals("2")) {
            estateType = "3";
        } else if (estateType.equals("3")) {
            estateType = "2";
        }
        initAdapter();
        setRefresh(mSmartRefresh, true);
        startRefresh();
        met_pickbuilding_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // UNSPECIFIED is accepted too, so an Enter key or a keyboard without a search
                // action also starts the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    estatesName = met_pickbuilding_search.getText().toString().trim();
                    // An empty or whitespace-only name leaves the list as it is but still consumes
                    // the action.
                    if (TextUtils.isEmpty(estatesName)) {
                        Ts.show("请输入你要搜索的楼盘");
                        return true;
                    }
                    KeyboardUtils.hideSoftInput(met_pickbuilding_search);
                    rvSearchHint.setVisibility(View.GONE);
                    startRefresh();
                    return true;
                }
                return false;
            }
        });
        met_pickbuilding_search.addTextChangedListener(new EditAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("ceshi", editable.toString());
                // Unlike the search action, this keeps the untrimmed text and refreshes even when
                // it is empty, so clearing the box reloads with an empty name.
                estatesName =  editable.toString();
                startRefresh();
            }
        });
        // The hint list starts hidden and is never shown by this class.
        rvSearchHint.setVisibility(View.GONE);
    }


    @Override
    protected int setLayoutId(Bundle bundle) {
        return R.layout.activity_pickbuildinglist;
    }

    @OnClick({R.id.lin_pickbuilding_back, R.id.tv_add_build})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_pickbuilding_back:
                finish();
                break;
            case R.id.tv_add_build:
                // The add-building screen is opened with the launching activity as its context, an
                // empty string and 0, while this list stays open.
                AddBuildActivity.actionStart(mCaller, "", 0);
                break;
        }
    }
    public void initAdapter() {
        mAdapter = new BaseAdapter.Builder<HttpResponseStruct.BuildSimpleDetail>(this.mrv_pickbuilding_list, mCaller, R.layout.item_baobeixiangmu_list)
                .build(new OnBaseAdapterListener<HttpResponseStruct.BuildSimpleDetail>() {
                    @Override
                    public void convert(BaseViewHolder holder, final HttpResponseStruct.BuildSimpleDetail item) {
                        holder.setText(R.id.tv_baobeixiangmu_content, item.estateName);
                        // The listener is reset on every bind, so a recycled row always returns
                        // the item it currently shows rather than an earlier one.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("id", item.id);
                                intent.putExtra("estateName", item.estateName);
                                intent.putExtra("floorHeight", item.floorHeight);
                                // setResult has to come before finish for the launcher to receive
                                // these extras.
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                        });
                    }
                });
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        // The page number from the base class's refresh goes straight into the request.
        getData(page);
    }

    public void getData(final int page) {
        // Cancelling the previous tagged request first stops an older, slower response from
        // overwriting the list with stale results.
        RxDisposableUtil.getInstance().clearDisposable("SearchHint");
        new SignObservable<HttpResponseStruct.BuildPlatformListData>().getObservable(new getApi<HttpResponseStruct.BuildPlatformListData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.BuildPlatformListData>> getApiObservable(HttpRequestStruct.MsgReqWithToken data) {
                // Fixed page size of 15, the current city, the name typed so far and the estate
                // type; estatesName is null until the first search or edit.
                return RxHttp.init().platformestatelist(new HttpRequestStruct.PlatformBuildsListReq(data, 15, page, SpDataUtil.getCity().getCityId(), "", estatesName, estateType));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.BuildPlatformListData>>(mCaller,mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.BuildPlatformListData> model) {
                // Only result code "00000" updates the list; any other code leaves it untouched
                // here.
                if (model.getResultCode().equals("00000")) {
                    if (model.getData().estates != null) {
                        if (model.getData().estates.dataList != null) {
                            setRefreshData(mAdapter, model.getData().estates.dataList);
                        } else {
                            // A missing data list and a missing estates object both fall back to
                            // null data.
                            setRefreshData(mAdapter, null);
                        }
                    } else {
                        setRefreshData(mAdapter, null);
                    }
                }
            }
        }.setTag("SearchHint"));
    }

    @Override
    protected void onDestroy() {
        // Clearing the static field here drops the reference to the launching activity once this
        // screen closes.
        mCaller = null;
        super.onDestroy();
    }


}
