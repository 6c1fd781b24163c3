/*
 * Shows a paged customer list for the signed-in account, with filters, and sends row actions to
 * other screens. Three fields hold the filter state: channel type, intention status and search
 * keyword. Each search or popup selection updates one field and calls startRefresh. When
 * onHttpRefresh is called with a page number, it passes all three fields to getData. getData
 * requests 15 rows per signed request and gives the result to setRefreshData. initView must build
 * the adapter and both popups before its own first startRefresh, because results are written into
 * that adapter.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.Ts;
import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.NewCertificationActivity;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.ClientListModel;
import com.pelsarel.fspbiz.bean.ClientModel;
import com.pelsarel.fspbiz.bean.ClientSort;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.QuDaoModel;
import com.pelsarel.fspbiz.fragment.message.ChatActivity;
import com.pelsarel.fspbiz.util.CertificationDialog;
import com.pelsarel.fspbiz.util.Config;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.TsUtils;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.pelsarel.fspbiz.weight.QudaoTypePop;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.hyphenate.easeui.service.AccountHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;

public class ClientManageActivity extends BaseActivity {
    @BindView(R.id.lin_back)
    LinearLayout mLin_back;
    @BindView(R.id.lin_client_platform)
    LinearLayout mLin_client_platform;
    @BindView(R.id.et_client_search)
    EditText mEt_client_search;
    @BindView(R.id.lin_pop_show)
    LinearLayout mLin_pop_show;
    @BindView(R.id.cb_leixing)
    CheckBoxGoodsList mCb_leixing;
    @BindView(R.id.cb_yixiang)
    CheckBoxGoodsList mCb_yixiang;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_client_list)
    RecyclerView mRv_client_list;
    @BindView(R.id.img_add_client)
    ImageView mImg_add_client;
    /**
     * Read once in initView. It decides whether the channel filter is shown, and whether adding a
     * customer skips the identity check.
     */
    private int userType;
    private int id;
    /**
     * These fields are filled by the follow button just before AddClientFollowActivity starts.
     * userSta is also overwritten on every row bind.
     */
    private String userName;
    private String telephone;
    private String firstVisitTime;
    private String company;
    private String userSta;
    /**
     * Sent as channelType on every list request. It starts empty and is replaced by whatever the
     * channel popup reports.
     */
    private String mChannelType = "";//渠道类型
    private String mSta = "";//意向筛选
    private String mSousuo = "";//搜索词
    private BaseAdapter<ClientModel> adapter;
    QudaoTypePop qudaoTypePop;
    QudaoTypePop yixiangTypePop;
    ClientSort clientSort = new ClientSort();
    /**
     * The intent carries no extras and no FLAG_ACTIVITY_NEW_TASK, so the context passed in should
     * be an Activity.
     */
    public static void actionStart(Context activity){
        Intent intent = new Intent(activity,ClientManageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_client;
    }
    /**
     * Set only by the identity check in the add-customer path. It is kept so the certification
     * screen can be given the returned details.
     */
    HttpResponseStruct.UserIdentityDetail mUserIdentityDetail;
    @Override
    protected void initView() {
        super.initView();
        userType = AccountHelper.getUser().getUserType();
        // The channel filter is hidden for userType 2, and for userType 1 unless bussType is 1.
        // For example, userType 1 with bussType 3 hides it, while userType 3 shows it.
        if(userType == 2){
            mCb_leixing.setVisibility(View.GONE);
        }else if(userType == 1 && AccountHelper.getUser().getBussType() != 1){
            mCb_leixing.setVisibility(View.GONE);
        }else{
            mCb_leixing.setVisibility(View.VISIBLE);
        }
        // The adapter must exist before refreshing is enabled, because getData writes every page
        // into it.
        initAdapter();
        setRefresh(mSmartRefresh,true);
        //搜索键监听
        mEt_client_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the hardware enter key. The trimmed text becomes the keyword, so
                // an empty field clears the search filter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    mSousuo = mEt_client_search.getText().toString().trim();
                    startRefresh();
                    return true;
                }
                return false;
            }
        });
        //渠道类型筛选
        qudaoTypePop = new QudaoTypePop(mActivity, mCb_leixing, new QudaoTypePop.SelectListener() {
            @Override
            public void onSelected(String name) {
                mChannelType = name;
                startRefresh();
            }
        });
        // Each entry pairs a code with a label. The first entry uses an empty code, the same value
        // the filter fields start with.
        List<QuDaoModel> list = new ArrayList<>();
        list.add( new QuDaoModel("", "全部"));
        list.add( new QuDaoModel("1", "公司经纪人"));
        list.add( new QuDaoModel("2", "自由经纪人"));
        list.add( new QuDaoModel("4", "平台"));
        list.add( new QuDaoModel("5", "自来"));
        list.add( new QuDaoModel("6", "自拓"));
        qudaoTypePop.getmAdapter().setNewData(list);
        //意向筛选
        yixiangTypePop =  new QudaoTypePop(mActivity, mCb_yixiang, new QudaoTypePop.SelectListener() {
            @Override
            public void onSelected(String name) {
                mSta = name;
                startRefresh();
            }
        });
        List<QuDaoModel> yixiangList = new ArrayList<>();
        yixiangList.add( new QuDaoModel("", "全部"));
        yixiangList.add( new QuDaoModel("1", "潜在客户"));
        yixiangList.add( new QuDaoModel("2", "意向客户"));
        yixiangList.add( new QuDaoModel("3", "成交客户"));
        yixiangList.add( new QuDaoModel("4", "流失客户"));
        yixiangTypePop.getmAdapter().setNewData(yixiangList);
        // First load, run after the adapter and both popups exist.
        startRefresh();
    }

    @OnClick({R.id.lin_back, R.id.lin_client_platform, R.id.cb_yixiang,R.id.cb_leixing,R.id.img_add_client})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.lin_client_platform: //平台来访记录
                PingtailaifangJiluActivity.actionStart(mActivity);
                break;
            case R.id.cb_leixing://客户类型选择
                qudaoTypePop.showPopupWindow(mLin_pop_show);
                break;
            case R.id.cb_yixiang://客户意向等级
                yixiangTypePop.showPopupWindow(mLin_pop_show);
                break;
            case R.id.img_add_client://添加客户

                // userType 3 goes straight to the add screen without checking identity status.
                if (userType == 3) {
                    AddClientActivity.actionStart(mActivity, 1,0,null,null,null);
                }else {
                    //如果认证过就可以添加客户
                    if (Config.getInstance().getInt("isAuthentication", 0) == 1) {
                        AddClientActivity.actionStart(mActivity, 1,0,null,null,null);
                    }else {
                        //没认证过就获取一次认证状态
                        new SignObservable<HttpResponseStruct.UserIdentityData>().getObservable(new getApi<HttpResponseStruct.UserIdentityData>() {
                            @Override
                            public Observable<HttpResModel<HttpResponseStruct.UserIdentityData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                                return RxHttp.init().getUserIdentityById(new HttpRequestStruct.UserIdentityDetail
                                        (msgReqWithToken));
                            }
                        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserIdentityData>>(mActivity) {
                            @Override
                            protected void onSuccess(final HttpResModel<HttpResponseStruct.UserIdentityData> userIdentityDataHttpResModel) {
                                mUserIdentityDetail = userIdentityDataHttpResModel.getData().userIdentityDetail;
                                // The returned flag is cached. Once it is 1, later taps skip the
                                // network call. A flag outside 0 to 3 matches no branch below, so
                                // the tap does nothing.
                                Config.getInstance().setInt("isAuthentication",mUserIdentityDetail.isAuthentication);
                                //判断是否进行审核，没有审核直接弹框跳进认证。
                                if (userIdentityDataHttpResModel.getData().userIdentityDetail.isAuthentication == 1) {
                                    //认证过就可以添加客户
                                    AddClientActivity.actionStart(mActivity, 1,0,null,null,null);
                                } else if (userIdentityDataHttpResModel.getData().userIdentityDetail.isAuthentication ==0) {
                                    //提交认证  ， 需要跳到认证界面
                                    CertificationDialog dialog = new CertificationDialog(mActivity, R.style.AsyncTaskDialog);
                                    dialog.setOnclick(new CertificationDialog.onClickListener() {
                                        @Override
                                        public void setOnclick(View certView) {
                                            dialog.dismiss();
                                            NewCertificationActivity.actionStart(mActivity,AccountHelper.getUser().getBussType(),userIdentityDataHttpResModel.getData().userIdentityDetail);
                                        }
                                    });
                                    dialog.show();
                                } else if (userIdentityDataHttpResModel.getData().userIdentityDetail.isAuthentication ==2){
                                    TsUtils.show("用户还在审核中，无法添加客户");
                                //审核失败
                                } else if (userIdentityDataHttpResModel.getData().userIdentityDetail.isAuthentication ==3){
                                    TsUtils.show("用户审核失败，无法添加客户");
                                }
                            }
                        }.showDialog());
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only resultCode 2 reloads the list; requestCode and other results are ignored.
        if (resultCode == 2) {
            startRefresh();
        }
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        // The current filter fields are reused, so loading page 2 keeps the same search and
        // filters as page 1.
        getData(page, mSousuo, mChannelType, mSta);
    }

    public void initAdapter() {
        // convert runs on every bind, including recycled rows. That is why each listener is set
        // again here, so it refers to the item now shown.
        adapter = new BaseAdapter.Builder<ClientModel>(mRv_client_list, mActivity, R.layout.item_clientlist)
                .build(new OnBaseAdapterListener<ClientModel>() {
                    @Override
                    public void convert(BaseViewHolder helper, final ClientModel item) {
                        ImageView img_clientitem_down = helper.getView(R.id.img_clientitem_down);
                        final LinearLayout lin_client_operate = helper.getView(R.id.lin_client_operate);
                        helper.setText(R.id.tv_client_name, item.getUserName());
                        helper.setText(R.id.tv_client_tel, item.getTelephone());
                        // Long.valueOf throws NumberFormatException if firstVisitTime is null or
                        // not numeric. The same conversion runs again in the follow listener.
                        helper.setText(R.id.tv_client_first_time, "初访：" + ZhuanHuanUtil.Time2nian2(Long.valueOf(item.getFirstVisitTime())));
                        helper.setText(R.id.tv_client_source, item.getCompany());
                        //客戶状态 1潜在客户 2意向客户 3成交客户 4流失客户
                        if (item.getSta() == 1) {
                            helper.setText(R.id.tv_client_intention, "潜在客户");
                            userSta = "潜在客户";
                        } else if (item.getSta() == 2) {
                            helper.setText(R.id.tv_client_intention, "意向客户");
                            userSta = "意向客户";
                        } else if (item.getSta() == 3) {
                            helper.setText(R.id.tv_client_intention, "成交客户");
                            userSta = "成交客户";
                        } else if (item.getSta() == 4) {
                            helper.setText(R.id.tv_client_intention, "流失客户");
                            userSta = "流失客户";
                        }
                        //本条客户的状态，跟进时使用
                        final String itemSta = userSta;
                        img_clientitem_down.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The arrow icon and the operate panel switch together. A panel
                                // set to INVISIBLE matches neither branch and stays as it is.
                                if (lin_client_operate.getVisibility() == View.VISIBLE) {
                                    img_clientitem_down.setImageResource(R.drawable.icon_item_down);
                                    lin_client_operate.setVisibility(View.GONE);
                                } else if (lin_client_operate.getVisibility() == View.GONE) {
                                    img_clientitem_down.setImageResource(R.drawable.icon_item_up);
                                    lin_client_operate.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClientDetailsActivity.actionStart(mActivity,item.getId());
                            }
                        });
                        //拨打电话
                        helper.getView(R.id.tv_client_call).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callPhone(item.getTelephone());
                            }
                        });

                        // Rows without a userId hide the chat button, and others show it again, as
                        // a recycled row may have hidden it. The null check inside the listener
                        // stays as a guard for when the listener runs.
                        if(item.getUserId() == null){
                            helper.getView(R.id.tv_client_chat).setVisibility(View.GONE);
                        }else{  //聊天
                            helper.getView(R.id.tv_client_chat).setVisibility(View.VISIBLE);
                            helper.getView(R.id.tv_client_chat).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mActivity, ChatActivity.class);
                                    String userID = "CUSTOMER_" + item.getUserId();
                                    if (item.getUserId() == null) {
                                        Ts.show("用户不存在");
                                        return;
                                    }
                                    // The display name is cached under the id before the chat
                                    // screen opens, falling back to a default label when the name
                                    // is null.
                                    UserCacheManager.save(userID, item.getUserName() == null ? "用户" : item.getUserName(), "");
                                    // The chat screen gets the id in lower case, while the cache
                                    // entry above is stored under the original case.
                                    intent.putExtra("userId", userID.toLowerCase());
                                    startActivity(intent);
                                }
                            });
                        }
                        //跟进
                        helper.getView(R.id.tv_client_follow).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row's values are copied into the activity fields first, then
                                // passed to the follow screen. The time is formatted the same way
                                // as the first-visit text.
                                id = item.getId();
                                userName = item.getUserName();
                                telephone = item.getTelephone();
                                firstVisitTime = ZhuanHuanUtil.Time2nian2(Long.valueOf(item.getFirstVisitTime()));
                                company = item.getCompany(); //来源
                                userSta = itemSta;
                                AddClientFollowActivity.actionStart(mActivity,id,userName,telephone,firstVisitTime,company,userSta);
                            }
                        });
                        //删除  需要下拉刷新
                        helper.getView(R.id.tv_client_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The delete request is sent only when the user confirms the
                                // dialog.
                                DialogHelper.getConfirmDialog(mActivity, "删除该条经纪人", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        new SignObservable<HttpResponseStruct.DeleteUserCustomerData>().getObservable(new getApi<HttpResponseStruct.DeleteUserCustomerData>() {
                                            @Override
                                            public Observable<HttpResModel<HttpResponseStruct.DeleteUserCustomerData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                                                return RxHttp.init().deleteUserCustomer(new HttpRequestStruct.DeleteUserCustomerReq(msgReqWithToken,item.getId()));
                                            }
                                        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.DeleteUserCustomerData>>(mActivity, mPublicConfig) {
                                            @Override
                                            protected void onSuccess(HttpResModel<HttpResponseStruct.DeleteUserCustomerData> deleteUserCustomerDataHttpResModel) {

                                                // Only result code "00000" is handled here. A true
                                                // flag reloads from the start so the deleted row
                                                // disappears; any other code shows nothing from this
                                                // method.
                                                if (deleteUserCustomerDataHttpResModel.getResultCode().equals("00000")) {
                                                    if (deleteUserCustomerDataHttpResModel.getData().flag == true) {
                                                        Ts.show("删除成功");
                                                        startRefresh();
                                                    } else {
                                                        Ts.show("删除失败");
                                                    }
                                                }

                                            }

                                        });
                                    }
                                }).show();
                            }
                        });
                        //编辑  也是重新添加客户
                        helper.getView(R.id.tv_client_Update).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Mode 2 with the row's id opens the add screen for editing. The
                                // add button uses mode 1 with id 0.
                                AddClientActivity.actionStart(mActivity, 2, item.getId(),null,null,null);
                            }
                        });
                    }
                });
    }

    /**
     * Requests a page of 15 rows. The sixth request field is always sent as an empty string.
     */
    public void getData(int pageNo, String keyword, String channelType, String sta) {
        new SignObservable<ClientListModel>().getObservable(new getApi<ClientListModel>() {
            @Override
            public Observable<HttpResModel<ClientListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().clientList(new HttpRequestStruct.ClientListReq(
                        msgReqWithToken, 15, pageNo, keyword, channelType, "", sta));
            }
        }).subscribe(new HttpObserver<HttpResModel<ClientListModel>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<ClientListModel> model) {

                if (model.getResultCode().equals("00000")) {
                    // When the list is null, null is passed so the refresh handling gets no rows
                    // for this page. A result code other than "00000" leaves the list untouched.
                    if (model.getData().getUserCustomerList() != null) {
                        setRefreshData(adapter, model.getData().getUserCustomerList().getDataList());
                    } else {
                        setRefreshData(adapter, null);
                    }
                }
            }
        });

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still places the
     * call.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
