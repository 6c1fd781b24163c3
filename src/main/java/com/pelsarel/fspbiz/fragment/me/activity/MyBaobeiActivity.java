/*
 * Shows the current user's paged baobei list with two counters above it. initView builds the
 * adapter, enables pull refresh on mSmartRefresh and starts a refresh. onHttpRefresh receives the
 * page number and calls getData, which asks for 15 items per page through the signed request
 * helper. A "00000" answer fills the counters and passes the rows to setRefreshData. Each row
 * shows name, phone, project, time and a status icon, and tapping it opens MyBaobeiDetailActivity
 * with the row id.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.pelsarel.fspbiz.fragment.main.AddBaobeiActivity;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.pelsarel.fspbiz.weight.CharPortraitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

public class MyBaobeiActivity extends BaseActivity {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_mybaobei_list)
    RecyclerView mrv_mybaobei_list;
    @BindView(R.id.tv_suoyoubaobei)
    TextView mtv_suoyoubaobei;
    @BindView(R.id.tv_benyuebaobei)
    TextView mtv_benyuebaobei;
    /**
     * Total record count, taken from list.totalRs. It keeps the last good value, so a response
     * with no dataList still shows it.
     */
    private int suoyoubaobei;
    /**
     * This month's count, taken from the response's amount field and kept the same way as the
     * total.
     */
    private int benyuebaobei;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyBaobeiActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mybaobei;
    }

    @Override
    protected void initView() {
        super.initView();
        initAdapter();
        // startRefresh triggers onHttpRefresh, so the adapter has to exist before the refresh
        // starts.
        setRefresh(mSmartRefresh, true);
        startRefresh();

    }

    /**
     * Built once in initAdapter. getData's results are handed to it through setRefreshData.
     */
    private BaseAdapter<HttpResponseStruct.MyBaobeiDataList> adapter;

    /**
     * lin_back closes the screen, and tv_gobaobei opens AddBaobeiActivity.
     */
    @OnClick({R.id.lin_back, R.id.tv_gobaobei})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_gobaobei:
                AddBaobeiActivity.actionStart(mActivity);
                break;
        }
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        // The page number is passed through unchanged, and getData pairs it with a fixed page size
        // of 15.
        getData(page);
    }

    public void initAdapter() {
        adapter = new BaseAdapter.Builder<HttpResponseStruct.MyBaobeiDataList>(mrv_mybaobei_list, mActivity, R.layout.item_mybaobei_list)
                .build(new OnBaseAdapterListener<HttpResponseStruct.MyBaobeiDataList>() {
                    @Override
                    public void convert(BaseViewHolder holder, final HttpResponseStruct.MyBaobeiDataList item) {

                        // The portrait is drawn from preparationName on a fixed background color,
                        // with random coloring turned off.
                        CharPortraitView cpv = holder.getView(R.id.cpv_name);


                        cpv.setContent(item.preparationName)
                                .setHead(true)
                                .setBackColor(getResources().getColor(R.color.qianzaiCicleColor))
                                .setRandom(false);

                        // preparationTime is a string parsed as a long, so a non-numeric value
                        // throws NumberFormatException while the row is bound.
                        holder.setText(R.id.tv_mybaobei_item_name, item.preparationName)
                                .setText(R.id.tv_mybaobei_item_tel, item.preparationPhone)
                                .setText(R.id.tv_mybaobei_item_xiangmu, item.projectName)
                                .setText(R.id.tv_mybaobei_item_time, ZhuanHuanUtil.Time2fen(Long.parseLong(item.preparationTime)));

                        ImageView imageView = holder.getView(R.id.img_baobeizhuangtai);
                        // Status 0 shows img_wuxiao and 1 shows img_youxiao; any other value falls
                        // through to img_daiqueren.
                        if (item.preparationSta == 0) {
                            imageView.setImageResource(R.drawable.img_wuxiao);
                        } else if (item.preparationSta == 1) {
                            imageView.setImageResource(R.drawable.img_youxiao);
                        } else {
                            imageView.setImageResource(R.drawable.img_daiqueren);
                        }

                        // The listener is set again on every bind, so a recycled row always opens
                        // the id of the item it now shows.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyBaobeiDetailActivity.actionStart(mActivity, item.id);
                            }
                        });

                    }
                });


    }


    /**
     * The request is signed by SignObservable. The observer gets mPublicConfig along with the
     * activity.
     */
    public void getData(int page) {
        new SignObservable<HttpResponseStruct.MyBaobeiData>().getObservable(new getApi<HttpResponseStruct.MyBaobeiData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.MyBaobeiData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                return RxHttp.init().myBaobeiList(
                        new HttpRequestStruct.MyBaoBeiListReq(msgReq, page, 15));
            }
        })
                .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.MyBaobeiData>>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(HttpResModel<HttpResponseStruct.MyBaobeiData> data) {
                        // Any result code other than "00000" returns at once, leaving the list and
                        // counters as they were.
                        if (!data.getResultCode().equals("00000")) return;
                        // If list is null, nothing is updated. If only dataList is null,
                        // setRefreshData gets null and the counters keep their previous values,
                        // which are 0 before any good response.
                        if (data.getData().list != null) {
                            if (data.getData().list.dataList != null) {
                                suoyoubaobei = data.getData().list.totalRs;
                                benyuebaobei = data.getData().amount;
                                mtv_suoyoubaobei.setText("" + suoyoubaobei);
                                mtv_benyuebaobei.setText("" + benyuebaobei);
                                setRefreshData(adapter, data.getData().list.dataList);
                            } else setRefreshData(adapter, null);
                            // In the non-null case these repeat the text set above. In the null
                            // case they show the kept values again.
                            mtv_suoyoubaobei.setText("" + suoyoubaobei);
                            mtv_benyuebaobei.setText("" + benyuebaobei);
                        }
                    }
                });
    }
}
