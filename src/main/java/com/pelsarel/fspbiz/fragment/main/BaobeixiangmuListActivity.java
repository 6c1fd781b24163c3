/*
 * Shows a searchable, paged list of projects, and tapping a row finishes with RESULT_OK carrying
 * that project's id and name. Typed search text is stored in projectName when the keyboard action
 * fires, and the list is reloaded. Each page request sends that name together with the current
 * city id from SpDataUtil. As in the agent list, the static mCaller is set by actionStart, used as
 * context for the adapter and HTTP observer, and cleared in onDestroy.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pelsarel.fspbiz.util.SpDataUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

/**
 * 报备项目列表
 */
public class BaobeixiangmuListActivity extends BaseActivity {

    /**
     * Set by actionStart and used as context for the adapter and observer, so the activity must be
     * opened through actionStart.
     */
    private static BaseActivity mCaller;

    @BindView(R.id.lin_baobeixiangmu_back)
    LinearLayout mlin_baobeixiangmu_back;
    @BindView(R.id.et_baobeixiangmu_search)
    EditText met_baobeixiangmu_search;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_baobeixiangmu_list)
    RecyclerView mrv_baobeixiangmu_list;

    private BaseAdapter<HttpResponseStruct.BaobeixiangmuDataList> mAdapter;

    /**
     * Holds the search text; it stays null until the first search action, so the initial load
     * sends a null name.
     */
    private String projectName;

    public static void actionStart(Context context,int requestCode) {
        Intent intent = new Intent(context, BaobeixiangmuListActivity.class);
        mCaller = (BaseActivity) context;
        mCaller.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_baobeixiangmu;
    }

    @Override
    protected void initView() {
        super.initView();

        initAdapter();
        setRefresh(mSmartRefresh,true);
        startRefresh();

        met_baobeixiangmu_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search action and an unspecified action, which covers a plain Enter
                // key, trigger a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED){
                    // Text is trimmed, so input made only of spaces is sent as an empty name.
                    projectName = met_baobeixiangmu_search.getText().toString().trim();
                    // Reloads through the refresh flow, so the new name is applied to the page
                    // requests that follow.
                    startRefresh();
                    // Returning true consumes the action, so the editor does not also apply its
                    // default handling.
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Called by the base refresh logic with the page to fetch, for the initial load, pulls and
     * loading more pages.
     */
    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        getData(page);
    }

    @OnClick(R.id.lin_baobeixiangmu_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.lin_baobeixiangmu_back:
                finish();
                break;
        }
    }

    public void initAdapter(){
        mAdapter = new BaseAdapter.Builder<HttpResponseStruct.BaobeixiangmuDataList>(mrv_baobeixiangmu_list,mCaller,R.layout.item_baobeixiangmu_list)
                .build(new OnBaseAdapterListener<HttpResponseStruct.BaobeixiangmuDataList>() {
                    @Override
                    public void convert(BaseViewHolder helper, final HttpResponseStruct.BaobeixiangmuDataList item) {
                        helper.setText(R.id.tv_baobeixiangmu_content,item.projectName);
                        // The listener is set again on every bind, so a recycled row always
                        // returns the item it currently shows.
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                // The caller must read the extras under these exact keys,
                                // "ProjectId" and "ProjectName".
                                intent.putExtra("ProjectId",item.projectId);
                                intent.putExtra("ProjectName",item.projectName);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clears the static caller so the launching activity is not kept alive after this screen
        // is gone.
        mCaller = null;
        super.onDestroy();
    }

    /**
     * 分页获取报备项目列表
     * @param page
     */
    public void getData(int page){
        new SignObservable<HttpResModel<HttpResponseStruct.BaobeixiangmuData>>()
                .getObservable(new getApi<HttpResponseStruct.BaobeixiangmuData>() {
                    @Override
                    public Observable<HttpResModel<HttpResponseStruct.BaobeixiangmuData>> getApiObservable(HttpRequestStruct.MsgReqWithToken reqWithToken) {
                        // Pages hold 15 entries and are filtered by the current search name and by
                        // the city currently stored in SpDataUtil.
                        return RxHttp.init().allProjectlist(new HttpRequestStruct.BaobeixiangmuListReq(reqWithToken,15,page,projectName, SpDataUtil.getCity().getCityId()));
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.BaobeixiangmuData>>(mCaller,mPublicConfig) {
                    @Override
                    protected void onSuccess(HttpResModel<HttpResponseStruct.BaobeixiangmuData> data) {
                        // Only result code "00000" updates the list; other codes leave the current
                        // rows as they are.
                        if (data.getResultCode().equals("00000")){
                            // When the returned page has no data list, null is passed on so that
                            // setRefreshData handles the empty page.
                            if (data.getData().list.dataList != null){
                                setRefreshData(mAdapter,data.getData().list.dataList);
                            }else {
                                setRefreshData(mAdapter,null);
                            }
                        }
                    }
                });
    }

}
