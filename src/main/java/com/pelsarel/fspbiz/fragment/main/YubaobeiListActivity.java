/*
 * Shows a paged, pull-to-refresh list of pre-reports. initView builds the row binder and triggers
 * a refresh. onHttpRefresh fetches one page of 15 for the page number it is given and passes the
 * rows to setRefreshData. Each row opens its detail screen for a result, and a RESULT_OK from that
 * screen starts a refresh again.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.pelsarel.fspbiz.weight.CharPortraitView;

import io.reactivex.Observable;

/**
 * The pre-reports other users sent to this user, newest first; a row opens its detail, where it
 * is handled, and the list reloads when it was.
 */
public class YubaobeiListActivity extends BaseBackActivity {
    /**
     * Request code for the detail screen. onActivityResult refreshes only for this code.
     */
    private static final int REQUEST_DETAIL = 1;
    private BaseAdapter<HttpResponseStruct.MyBaobeiDataList> adapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, YubaobeiListActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_yubaobei_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTopTitle("预报备");
        RecyclerView list = findViewById(R.id.rv_yubaobei_list);
        adapter = new BaseAdapter.Builder<HttpResponseStruct.MyBaobeiDataList>(list, mActivity, R.layout.item_mybaobei_list)
                .build((holder, item) -> {
                    ((CharPortraitView) holder.getView(R.id.cpv_name)).setContent(item.preparationName)
                            .setBackColor(getResources().getColor(R.color.qianzaiCicleColor));
                    // preparationTime arrives as a numeric string, and Long.parseLong throws if it
                    // holds anything else.
                    holder.setText(R.id.tv_mybaobei_item_name, item.preparationName)
                            .setText(R.id.tv_mybaobei_item_tel, item.preparationPhone)
                            .setText(R.id.tv_mybaobei_item_xiangmu, item.projectName)
                            .setText(R.id.tv_mybaobei_item_time, ZhuanHuanUtil.Time2fen(Long.parseLong(item.preparationTime)));
                    ((ImageView) holder.getView(R.id.img_baobeizhuangtai)).setImageResource(item.preparationSta == 0 ? R.drawable.img_wuxiao
                            : item.preparationSta == 1 ? R.drawable.img_youxiao : R.drawable.img_daiqueren);
                    // Passes the row's id to the detail screen and tags the launch with
                    // REQUEST_DETAIL, so its result reaches onActivityResult below.
                    holder.itemView.setOnClickListener(v -> YuBaobeiDetailsActivity.actionStart(mActivity, REQUEST_DETAIL, item.id));
                });
        setRefresh(findViewById(R.id.smartRefresh), true);
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        new SignObservable<HttpResponseStruct.YuBaobeiData>().getObservable(new getApi<HttpResponseStruct.YuBaobeiData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.YuBaobeiData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                // The page size is fixed at 15. page is the number handed to this method.
                return RxHttp.init().yuBaobeiList(new HttpRequestStruct.YuBaoBeiListReq(req, page, 15));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.YuBaobeiData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.YuBaobeiData> data) {
                // The rows sit two levels inside the response, in list.dataList.
                setRefreshData(adapter, data.getData().list.dataList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen closed without RESULT_OK, for example with back, leaves the list as it
        // was.
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) startRefresh();
    }
}
