/*
 * Shows a paged, pull-to-refresh list of platform estates from the server and lets the user add an
 * estate to their own list, edit one, or create a new one. init builds the adapter and starts a
 * refresh; the base class then calls onHttpRefresh with a page number, getData requests that page
 * with the current filters, and setRefreshData hands the rows to the adapter. Search events update
 * cityId and searchText and trigger a new refresh, and a successful add posts "buildrefresh",
 * which refresh() uses to reload. Write actions are allowed without a server check when userType
 * is 3 or the cached "isAuthentication" value in Config is 1. Otherwise the identity is fetched
 * and cached before the user can go on.
 */
package com.pelsarel.fspbiz.fragment.housing;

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
import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.NewCertificationActivity;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.SearchMyBuildEvent;
import com.pelsarel.fspbiz.fragment.housing.build.BuildDetailActivity;
import com.pelsarel.fspbiz.util.CertificationDialog;
import com.pelsarel.fspbiz.util.Config;
import com.pelsarel.fspbiz.util.OperatingDialog;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.util.SpDataUtil;
import com.pelsarel.fspbiz.util.TsUtils;
import com.hyphenate.easeui.service.AccountHelper;
import com.hyphenate.easeui.utils.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The list shares its filter fields and cached identity with every row's click handlers. Those
 * handlers read the cache and may also overwrite it.
 */
public class PlatformBuildFragment extends BaseMyFragment {


    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    /**
     * City filter taken from the last search event of type 2. getData sends it as the district
     * argument of the list request, while the city itself comes from SpDataUtil.
     */
    String cityId = "";
    /**
     * Estate-name filter from the last search event of type 2. Empty until such an event arrives.
     */
    String searchText = "";
    private BaseAdapter<HttpResponseStruct.BuildSimpleDetail> adapter;
    /**
     * Identity detail from the most recent identity request. It is written and read only inside
     * those callbacks.
     */
    HttpResponseStruct.UserIdentityDetail mUserIdentityDetail;
    /**
     * The adapter must exist before startRefresh(), because the refresh result goes to
     * setRefreshData(adapter, ...).
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initAdapter();
        setRefresh(mSmartRefresh, true);
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        // Reuses the current filters, so refreshing and loading further pages keep the same
        // search.
        getData(page, cityId, searchText);
    }

    public void initAdapter() {
        View head = View.inflate(mActivity, R.layout.line_head, null);

        // The adapter is bound to mRv_list and fills each row of item_platformbuildlist through
        // convert. setRefreshData later supplies its rows.
        adapter = new BaseAdapter.Builder<HttpResponseStruct.BuildSimpleDetail>(mRv_list, mActivity, R.layout.item_platformbuildlist)
                .build(new OnBaseAdapterListener<HttpResponseStruct.BuildSimpleDetail>() {
                    @Override
                    public void convert(final BaseViewHolder holder, final HttpResponseStruct.BuildSimpleDetail item) {
                        ImageView img_list = holder.getView(R.id.img_list);
                        ImageLoader.with(item.pic, img_list);
                        TextView tv_area = holder.getView(R.id.tv_area);
                        // Estate type 2 shows one space area, or "to be determined" when it is
                        // null. Other types show a start–end range, and if either end is null it
                        // falls back to "0-0㎡".
                        if (item.estateType == 2) {
                            if (item.sapceArea == null) {
                                tv_area.setText("空间面积  待定");
                            } else {
                                tv_area.setText("空间面积   " + item.sapceArea + "㎡");
                            }
                        } else {
                            if (item.startArea == null || item.endArea == null) {

                                tv_area.setText("面积范围  " + "0-0㎡");
                            } else {
                                tv_area.setText("面积范围  " + item.startArea + "-" + item.endArea + "㎡");
                            }
                        }
                        holder.setText(R.id.tv_title, item.estateName);


                        final TextView tv_join = holder.getView(R.id.tv_join);
                        TextView tv_price = holder.getView(R.id.tv_price);
                        TextView tv_type = holder.getView(R.id.tv_type);
                        // A price is shown only when isNegotiable is 0 and startPrice is set. For
                        // example, startPrice 20 becomes "20" and is formatted with endPrice and
                        // unit by PublicUtil.getMoneyText. Every other case shows "price to be
                        // determined".
                        if (item.isNegotiable == 0) {
                            if (item.startPrice == null) {
                                tv_price.setText("价格待定");
                            } else {
                                tv_price.setText(PublicUtil.getMoneyText(false, item.startPrice + "", item.endPrice, item.unit));
                            }
                        } else {
                            tv_price.setText("价格待定");
                        }
                        // isAdd 0 gives an enabled yellow join button. isAdd 1 gives a disabled
                        // gray one labelled as already in the estate library.
                        if (item.isAdd == 0) {
                            tv_join.setBackground(getResources().getDrawable(R.drawable.houseoperating_yello_bg));
                            tv_join.setTextColor(getResources().getColor(R.color.main_yellow));
                            tv_join.setEnabled(true);
                            tv_join.setText("加入我的楼盘");
                        } else if (item.isAdd == 1) {
                            tv_join.setBackground(getResources().getDrawable(R.drawable.houseoperating_bg));
                            tv_join.setTextColor(getResources().getColor(R.color.main_gray));
                            tv_join.setEnabled(false);
                            tv_join.setText("已存在楼盘库");
                        }

                        // Tapping the row opens the estate detail for item.id with mode 2.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BuildDetailActivity.actionStart(mActivity,item.id,2);
                            }
                        });
                        // Fast path: if the cached authentication is 1 or the user is type 3, the
                        // confirm dialog opens straight away. Otherwise the identity is fetched
                        // first (below), and its result decides what happens.
                        holder.getView(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(Config.getInstance().getInt("isAuthentication",0)==1||
                                        AccountHelper.getUser().getUserType()==3){
                                    final OperatingDialog dialog=new OperatingDialog(mActivity,"确定加入我的楼盘？");
                                    dialog.setNoOnclickListener(new OperatingDialog.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.setYesOnclickListener(new OperatingDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            // On confirm, a signed addEstate request is sent for
                                            // item.id. tv_join is final, so the success callback
                                            // can restyle this row's button in place without
                                            // waiting for the list to reload.
                                            new SignObservable<HttpResponseStruct.DelHouseData>()
                                                    .getObservable(new getApi<HttpResponseStruct.DelHouseData>() {
                                                        @Override
                                                        public Observable<HttpResModel<HttpResponseStruct.DelHouseData>> getApiObservable(HttpRequestStruct.MsgReqWithToken token) {
                                                            return RxHttp.init().addEstate(new HttpRequestStruct.PlatformBuildDetailReq(token, item.id));
                                                        }
                                                    })
                                                    .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.DelHouseData>>(mActivity) {
                                                        @Override
                                                        protected void onSuccess(HttpResModel<HttpResponseStruct.DelHouseData> addModel) {
                                                            // The server reports the outcome in flag. On true
                                                            // the button changes to the disabled "already
                                                            // exists" state and "buildrefresh" is posted, which
                                                            // makes refresh() reload the list. On false only a
                                                            // failure toast is shown.
                                                            if(addModel.getData().flag){
                                                                TsUtils.show("操作成功");
                                                                tv_join.setBackground(getResources().getDrawable(R.drawable.houseoperating_bg));
                                                                tv_join.setTextColor(getResources().getColor(R.color.main_gray));
                                                                tv_join.setEnabled(false);
                                                                tv_join.setText("已存在楼盘库");
                                                                EventBus.getDefault().post("buildrefresh");
                                                            }else {
                                                                TsUtils.show("操作失败");
                                                            }

                                                        }
                                                    }.showDialog());
                                            // The confirm dialog closes as soon as the request is
                                            // subscribed. The observer handles the response after
                                            // it is gone.
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }else {
                                    // Slow path: ask the server for the current identity status
                                    // before allowing the add.
                                    new SignObservable<HttpResponseStruct.UserIdentityData>()
                                            .getObservable(new getApi<HttpResponseStruct.UserIdentityData>() {
                                                @Override
                                                public Observable<HttpResModel<HttpResponseStruct.UserIdentityData>> getApiObservable(HttpRequestStruct.MsgReqWithToken token) {
                                                    return RxHttp.init().getUserIdentityById(new HttpRequestStruct.UserIdentityDetail(token));
                                                }
                                            })
                                            .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserIdentityData>>(mActivity) {

                                                @Override
                                                protected void onSuccess(HttpResModel<HttpResponseStruct.UserIdentityData> model) {
                                                    mUserIdentityDetail=model.getData().userIdentityDetail;
                                                    // Caching the fresh status means a later tap takes
                                                    // the fast path once the status is 1.
                                                    Config.getInstance().setInt("isAuthentication",mUserIdentityDetail.isAuthentication);
                                                    // Status codes, per the inline notes: 1 verified, 0
                                                    // not verified, 2 under review, 3 failed. Any other
                                                    // value does nothing.
                                                    if (model.getData().userIdentityDetail.isAuthentication == 1) {
                                                        // 已认证
                                                        final OperatingDialog dialog=new OperatingDialog(mActivity,"确定加入我的楼盘？");
                                                        dialog.setNoOnclickListener(new OperatingDialog.onNoOnclickListener() {
                                                            @Override
                                                            public void onNoClick() {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        dialog.setYesOnclickListener(new OperatingDialog.onYesOnclickListener() {
                                                            @Override
                                                            public void onYesClick() {
                                                                new SignObservable<HttpResponseStruct.DelHouseData>()
                                                                        .getObservable(new getApi<HttpResponseStruct.DelHouseData>() {
                                                                            @Override
                                                                            public Observable<HttpResModel<HttpResponseStruct.DelHouseData>> getApiObservable(HttpRequestStruct.MsgReqWithToken token) {
                                                                                return RxHttp.init().addEstate(new HttpRequestStruct.PlatformBuildDetailReq(token, item.id));
                                                                            }
                                                                        })
                                                                        .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.DelHouseData>>(mActivity) {
                                                                            @Override
                                                                            protected void onSuccess(HttpResModel<HttpResponseStruct.DelHouseData> addModel) {
                                                                                if(addModel.getData().flag){
                                                                                    TsUtils.show("操作成功");
                                                                                    tv_join.setBackground(getResources().getDrawable(R.drawable.houseoperating_bg));
                                                                                    tv_join.setTextColor(getResources().getColor(R.color.main_gray));
                                                                                    tv_join.setEnabled(false);
                                                                                    tv_join.setText("已存在楼盘库");
                                                                                    EventBus.getDefault().post("buildrefresh");
                                                                                }else {
                                                                                    TsUtils.show("操作失败");
                                                                                }

                                                                            }
                                                                        }.showDialog());
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        dialog.show();
                                                    } else if (model.getData().userIdentityDetail.isAuthentication == 0) {
                                                        // 未认证
                                                        final CertificationDialog dialog = new CertificationDialog(mActivity, R.style.AsyncTaskDialog);
                                                        dialog.setOnclick(new CertificationDialog.onClickListener() {
                                                            @Override
                                                            public void setOnclick(View view) {
                                                                dialog.dismiss();
                                                                NewCertificationActivity.actionStart(mActivity, AccountHelper.getUser().getBussType(), null);
                                                            }
                                                        });
                                                        dialog.show();
                                                    } else if (model.getData().userIdentityDetail.isAuthentication == 2) {
                                                        // 正在审核中
                                                        TsUtils.show("用户还在审核中，无法加入楼盘");
                                                    } else if (model.getData().userIdentityDetail.isAuthentication == 3) {
                                                        // 认证失败
                                                        TsUtils.show("用户审核失败，无法加入楼盘");
                                                    }
                                                }
                                            }.showDialog());
                                }

                            }
                        });
                        // Edit follows the same gate as join. Type-3 users and cached status 1
                        // open AddBuildActivity in mode 1 with the id as a string. Anyone else
                        // goes through getUserIdentityById(2, id).
                        holder.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if( AccountHelper.getUser().getUserType()==3){
                                    AddBuildActivity.actionStart(mActivity,item.id+"",1);
                                }else {
                                    if(Config.getInstance().getInt("isAuthentication",0)!=1){
                                        getUserIdentityById(2,item.id);
                                    }else {
                                        AddBuildActivity.actionStart(mActivity,item.id+"",1);
                                    }
                                }
                            }

                        });
                    }
                });
    }

    /**
     * Wired to img_addbuild by the view binding. Creating an estate opens AddBuildActivity in mode
     * 0 with an empty id, and uses the same type-3 and cached-status gate as edit.
     */
    @OnClick(R.id.img_addbuild)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_addbuild:
                // Type-3 users skip the authentication check entirely.
                if (AccountHelper.getUser().getUserType() == 3) {
                    AddBuildActivity.actionStart(mActivity, "",0);
                } else {
                    if(Config.getInstance().getInt("isAuthentication",0)!=1){
                        // Type 1 means publish, so the id argument is not used and 0 is passed.
                        getUserIdentityById(1,0);
                    }else {
                        AddBuildActivity.actionStart(mActivity, "",0);
                    }
                }
                break;
        }
    }

    /**
     * Fetches the identity and continues the action the caller asked for: type 1 creates an estate
     * and type 2 edits estate id. For example, with type 2, id 57 and status 1, it opens
     * AddBuildActivity with "57" and mode 1. With status 2 or 3 it shows a toast that names
     * publishing or editing according to type.
     */
    public void getUserIdentityById(final int type, final int id) {
        new SignObservable<HttpResponseStruct.UserIdentityData>()
                .getObservable(new getApi<HttpResponseStruct.UserIdentityData>() {
                    @Override
                    public Observable<HttpResModel<HttpResponseStruct.UserIdentityData>> getApiObservable(HttpRequestStruct.MsgReqWithToken token) {
                        return RxHttp.init().getUserIdentityById(new HttpRequestStruct.UserIdentityDetail(token));
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserIdentityData>>(mActivity) {

                    @Override
                    protected void onSuccess(HttpResModel<HttpResponseStruct.UserIdentityData> model) {
                        mUserIdentityDetail=model.getData().userIdentityDetail;
                        // The cache is updated whatever the result, so a later click uses this
                        // status without another request.
                        Config.getInstance().setInt("isAuthentication",mUserIdentityDetail.isAuthentication);
                        if (model.getData().userIdentityDetail.isAuthentication == 1) {
                            // 已认证
                            if (type == 1) {
                                AddBuildActivity.actionStart(mActivity, "",0);
                            } else if (type == 2) {
                                AddBuildActivity.actionStart(mActivity, id+"",1);
                            }

                        } else if (model.getData().userIdentityDetail.isAuthentication == 0) {
                            // 未认证
                            final CertificationDialog dialog = new CertificationDialog(mActivity, R.style.AsyncTaskDialog);
                            dialog.setOnclick(new CertificationDialog.onClickListener() {
                                @Override
                                public void setOnclick(View view) {
                                    dialog.dismiss();
                                    NewCertificationActivity.actionStart(mActivity, AccountHelper.getUser().getBussType(), null);
                                }
                            });
                            dialog.show();
                        } else if (model.getData().userIdentityDetail.isAuthentication == 2) {
                            // 正在审核中
                            if (type == 1) {
                                TsUtils.show("用户还在审核中，无法发布楼盘");
                            } else if (type == 2) {
                                TsUtils.show("用户还在审核中，无法修改楼盘");
                            }
                        } else if (model.getData().userIdentityDetail.isAuthentication == 3) {
                            // 认证失败
                            if (type == 1) {
                                TsUtils.show("用户审核失败，无法发布楼盘");
                            } else if (type == 2) {
                                TsUtils.show("用户审核失败，无法修改楼盘");
                            }
                        }
                    }
                }.showDialog());
    }
    public void getData(int page, String district, String estateName) {
        new SignObservable<HttpResponseStruct.BuildPlatformListData>()
                .getObservable(new getApi<HttpResponseStruct.BuildPlatformListData>() {
                    @Override
                    public Observable<HttpResModel<HttpResponseStruct.BuildPlatformListData>> getApiObservable(HttpRequestStruct.MsgReqWithToken token) {
                        // Requests 15 rows per page for the given page. The city comes from
                        // SpDataUtil, and district and estateName act as filters. The last
                        // argument is always empty here.
                        return RxHttp.init().platformestatelist(new HttpRequestStruct.PlatformBuildsListReq(token, 15, page, SpDataUtil.getCity().getCityId(), district, estateName,""));
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.BuildPlatformListData>>(mActivity,mPublicConfig) {
                    @Override
                    protected void onSuccess(HttpResModel<HttpResponseStruct.BuildPlatformListData> model) {
                        HttpResponseStruct.BuildListPage estates = model.getData().estates;
                        List<HttpResponseStruct.BuildSimpleDetail> dataList = new ArrayList<>();
                        // estates may be null, and then an empty list is passed. This still lets
                        // setRefreshData finish the current refresh or page load.
                        if (estates != null) {
                            dataList = estates.dataList;
                        }
                        setRefreshData(adapter,dataList);

                    }
                });
    }

    @Override
    public void onEventBusCome(EventModel eventModel) {
        super.onEventBusCome(eventModel);
        // The cast assumes every EventModel delivered here carries a SearchMyBuildEvent. Any other
        // payload makes the cast throw.
        SearchMyBuildEvent model= (SearchMyBuildEvent) eventModel.getData();

        // Only search events of type 2 apply to this list. They replace both filters and restart
        // from a fresh refresh.
        if (model.type==2){
            cityId=model.cityId;
            searchText=model.text;
            startRefresh();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns true so that the base class registers this fragment for the events handled here.
        return true;
    }

    /**
     * Runs on the main thread because it restarts the refresh, which updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String message) {
        // Only the exact string "buildrefresh" triggers a reload, and this class posts that string
        // itself after a successful add. Other strings are ignored.
        if("buildrefresh".equals(message)){
            startRefresh();
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        // This layout must contain the smartRefresh, rv_list and img_addbuild views that the
        // binding looks up.
        return R.layout.fragment_platform_build;
    }
}
