/*
 * Shows a paged, refreshable list of platform house listings filtered by an estate name that
 * actionStart passes in. init reads the name from the intent, sets up the refresh layout, builds
 * the adapter and starts a refresh. onHttpRefresh, overridden from the base activity, forwards
 * each page number to getData. getData builds a request through SignObservable and hands the
 * listings it gets back to setRefreshData. Each row shows a listing's image, text, decoration
 * label and price, and opens the detail screen on tap. The join button asks for confirmation
 * before opening NewAddHouseActivity prefilled from the listing.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.NewHouse;
import com.pelsarel.fspbiz.bean.PlatformHouseListModel;
import com.pelsarel.fspbiz.bean.request.PlatformHouselistReq;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.hyphenate.easeui.utils.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

public class SearchPlatformHouseActivity extends BaseMyActivity {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Built in initAdapter and filled by setRefreshData in getData's callback; it stays null until
     * initAdapter runs.
     */
    private BaseAdapter<NewHouse> adapter;
    /**
     * The estate name used as the search filter; init replaces it with the intent extra, which is
     * null if the caller supplied none.
     */
    private String text = "";

    /**
     * Stores the search text under the "text" key, which init reads back; the key must match on
     * both sides.
     */
    public static void actionStart(Context context, String text) {
        Intent intent = new Intent(context, SearchPlatformHouseActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.base_refresh_withrecycle;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState, PublicConfig config) {
        super.initConfig(savedInstanceState, config);
        config.setTopBar("平台房源");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        text = getIntent().getStringExtra("text");
        setRefresh(mRefreshLayout, true);
        // The adapter is built before startRefresh so that the first page's result has an adapter
        // to go into.
        initAdapter();
        startRefresh();
    }


    public void initAdapter() {
        adapter = new BaseAdapter.Builder<>(rvList, mActivity, R.layout.item_newplatformhouselist)
                .build(new OnBaseAdapterListener<NewHouse>() {
                    @Override
                    public void convert(BaseViewHolder holder, final NewHouse item) {
                        ImageView iv_image = holder.getView(R.id.img_house);
                        // Appends "!thumb" to the picture path, so a pic of "a.jpg" is loaded as
                        // "a.jpg!thumb".
                        ImageLoader.with(item.getPic() + "!thumb", iv_image);
                        // The raw price set here stays only for a type 3 listing with wholeRent 2
                        // whose cubicleInfo has no comma; every other case overwrites it below.
                        holder.setText(R.id.tv_title, item.getHouseName())
                                .setText(R.id.tv_area, "面积" + item.getArea() + "㎡")
                                .setText(R.id.tv_price, item.getPrice() + "")
                                .setText(R.id.tv_time, ZhuanHuanUtil.getTimes(item.getUpdateTime()));
                        TextView tvDecoration = holder.getView(R.id.tv_decoration);
                        // Any decoration code other than "1" to "4" clears the text, so a recycled
                        // row keeps no label of the previous item.
                        if ("1".equals(item.getDecoration())) {
                            tvDecoration.setText("装修  简装");
                        } else if ("2".equals(item.getDecoration())) {
                            tvDecoration.setText("装修  毛坯");
                        } else if ("3".equals(item.getDecoration())) {
                            tvDecoration.setText("装修  精装修");
                        } else if ("4".equals(item.getDecoration())) {
                            tvDecoration.setText("装修  豪华装修");
                        } else {
                            tvDecoration.setText("");
                        }

                        //根据房源类型和出租方式显示价格
                        TextView tvPrice = holder.getView(R.id.tv_price);
                        // House type 3 with wholeRent 2 is the only combination priced from
                        // cubicleInfo; every other type and rent mode gets getMoneyText with the
                        // listing's unit.
                        if (item.getHouseType() == 3) {
                            if (item.getWholeRent() == 2) {
                                String cubicleInfo = item.getCubicleInfo();
                                // When cubicleInfo is null, empty or without a comma, the price
                                // keeps the plain value set above from item.getPrice().
                                if (cubicleInfo != null && cubicleInfo.contains(",")) {
                                    // cubicleInfo is expected to hold at least two comma-separated
                                    // values.
                                    String[] desks = cubicleInfo.split(",");
                                    // Only the first two fields are used; for "100,200" the call
                                    // receives "100" and "200", and any further fields are
                                    // ignored.
                                    tvPrice.setText(PublicUtil.getZhongChuangMoneyText(desks[0], desks[1]));
                                }
                            } else {
                                tvPrice.setText(PublicUtil.getMoneyText(true, item.getPrice() + "", null, item.getUnit()));
                            }
                        } else {
                            tvPrice.setText(PublicUtil.getMoneyText(true, item.getPrice() + "", null, item.getUnit()));
                        }
                        // The listener is attached again on every bind, so it captures the item
                        // this row currently shows rather than one from an earlier bind.
                        holder.getView(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nothing is added until the user confirms. The dialog's listener
                                // opens NewAddHouseActivity with the estate id, the estate name,
                                // the listing id as a string, and true as the last argument.
                                DialogHelper.getConfirmDialog(mActivity, "您需要编辑信息，添加至我的房源", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        NewAddHouseActivity.actionStart(mActivity,
                                                item.getEstateId() + "",
                                                item.getEstateName(),
                                                item.getId() + "",
                                                true);
                                    }
                                }).show();
                            }
                        });

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the numeric listing id and a fixed 3, the same for every
                                // row of this list.
                                HouseDetailActivity.actionStart(mActivity, item.getId(), 3);
                            }
                        });
                    }
                });
    }


    /**
     * Builds the request for one page, filtered by the search text. The request is finished inside
     * getApiObservable, which receives msgReq and only then makes the HTTP call.
     */
    public void getData(int pageNo) {
        PlatformHouselistReq houseReq = new PlatformHouselistReq();
        houseReq.setPageNo(pageNo);
        houseReq.setEstateName(text);
        new SignObservable<PlatformHouseListModel>().getObservable(new getApi<PlatformHouseListModel>() {
            @Override
            public Observable<HttpResModel<PlatformHouseListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                // msgReq must be set on houseReq before getPlatformHouseList is given houseReq, so
                // these two lines cannot be swapped.
                houseReq.setMsgReq(msgReq);
                return RxHttp.init().getPlatformHouseList(houseReq);
            }
        }).subscribe(new HttpObserver<HttpResModel<PlatformHouseListModel>>(mActivity, mPublicConfig) {

            @Override
            protected void onSuccess(HttpResModel<PlatformHouseListModel> houseListModelHttpResModel) {
                // Only result code "00000" with non-null data updates the list; any other response
                // leaves the adapter as it was.
                if (houseListModelHttpResModel.getResultCode().equals("00000") && houseListModelHttpResModel.getData() != null) {
                    // A null data list is passed on as null, so setRefreshData is still called for
                    // this page.
                    if (houseListModelHttpResModel.getData().getList().getDataList() != null)
                        setRefreshData(adapter, houseListModelHttpResModel.getData().getList().getDataList());
                    else
                        setRefreshData(adapter, null);
                }
            }
        });
    }

    @Override
    public void onHttpRefresh(int pageNo) {
        // Runs the base refresh handling first, then requests the page it was given.
        super.onHttpRefresh(pageNo);
        getData(pageNo);
    }
}
