/*
 * Lists the user's agents page by page. Each row can expand an action bar, open a chat, place a
 * call after permission and confirmation, delete after confirmation, open an edit form, or open a
 * detail screen. A JingjirenSort event replaces the filter object and reloads the list. The add
 * button checks the authentication status first for any user whose type is not 3, and caches that
 * status in Config so later clicks can skip the request. A result code of 1 from the add or edit
 * form reloads the list, and a successful delete reloads it too.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.PermissionUtil;
import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.NewCertificationActivity;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.AgentListModel;
import com.pelsarel.fspbiz.bean.DelAgentReq;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.JingjirenListReq;
import com.pelsarel.fspbiz.bean.JingjirenModel;
import com.pelsarel.fspbiz.bean.eventbean.JingjirenSort;
import com.pelsarel.fspbiz.bean.request.AddAgentBean;
import com.pelsarel.fspbiz.fragment.message.ChatActivity;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.AddOrUpdateJingjirenActivity;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.JingjirenDetailActivity;
import com.pelsarel.fspbiz.util.CertificationDialog;
import com.pelsarel.fspbiz.util.Config;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.util.TsUtils;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.hyphenate.easeui.service.AccountHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

public class MyjingjirenFragment extends BaseMyFragment {
    @BindView(R.id.rv_houselist)
    RecyclerView mRv_houselist;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    private BaseAdapter<JingjirenModel> adapter;
    /**
     * Starts as a new JingjirenSort so that onHttpRefresh can read its getters before any event
     * has arrived. onReceiveEvent replaces it as a whole.
     */
    JingjirenSort jingjirenSort=new JingjirenSort();

    @Override
    protected int setLayoutId(Bundle savedInstanceState){
        return R.layout.fragment_myjingjiren;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initAdapter();
        setRefresh(mSmartRefresh, true);
        startRefresh();
    }

    @Override
    protected void onReceiveEvent(EventModel event) {
        super.onReceiveEvent(event);
        // The cast assumes every event delivered here carries a JingjirenSort. Any other payload
        // throws ClassCastException.
        jingjirenSort = (JingjirenSort) event.getData();
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int pageIndex) {
        super.onHttpRefresh(pageIndex);
        // The keyword is always empty. Channel type and business zone come from the last sort
        // object.
        getData(pageIndex,"",jingjirenSort.getChannelType(),jingjirenSort.getBusinessZone());
    }

    public void initAdapter() {
        adapter = new BaseAdapter.Builder<>(mRv_houselist, mActivity, R.layout.item_jingjiren)
                .build(new OnBaseAdapterListener<JingjirenModel>() {
                    @Override
                    public void convert(BaseViewHolder holder, final JingjirenModel item) {
                        // Channel type 1 shows the company name and the company-agent label. Any
                        // other value shows the agent's own name and the free-agent label.
                        holder.setText(R.id.tv_name,item.getChannelType()==1?item.getAgentCompany():item.getAgentName())
                                .setText(R.id.tv_type,item.getChannelType()==1?"公司经纪人":"自由经纪人")
                                .setText(R.id.tv_mobile,item.getAgentTelephone())
                                .setText(R.id.tv_address,item.getBusinessZone());
                        final ImageView imgMore= holder.getView(R.id.img_more);
                        final LinearLayout linOperate= holder.getView(R.id.lin_operate);
                        // Toggles the action bar and swaps the arrow icon. Only VISIBLE and GONE
                        // are handled, so an INVISIBLE bar is left as it is.
                        imgMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (linOperate.getVisibility()==View.VISIBLE){
                                    imgMore.setImageResource(R.drawable.icon_item_down);
                                    linOperate.setVisibility(View.GONE);
                                }else if (linOperate.getVisibility()==View.GONE){
                                    imgMore.setImageResource(R.drawable.icon_item_up);
                                    linOperate.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        TextView chat= holder.getView(R.id.tv_chat);

                        // The chat entry appears only when the row has an agent id.
                        if (item.getAgentId()!=null){
                            chat.setVisibility(View.VISIBLE);
                        }else {
                            chat.setVisibility(View.GONE);
                        }
                        chat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(mActivity, ChatActivity.class);
                                // The chat id is "BUSINESS_" followed by the agent id. For an
                                // agent id of 42 it is cached as BUSINESS_42 but passed to
                                // ChatActivity as business_42.
                                String chatUserId = "BUSINESS" +"_"+item.getAgentId();
                                if (item.getAgentId()!=null){
                                    // Caches a display name for the chat id, and falls back to a
                                    // generic label when the agent name is null.
                                    UserCacheManager.save(chatUserId, item.getAgentName() == null ? "用户" : item.getAgentName(), "");
                                    intent.putExtra("userId", chatUserId.toLowerCase());
                                    startActivity(intent);
                                }else {
                                    Ts.show("用户不存在");
                                }
                            }
                        });
                        holder.getView(R.id.tv_dadianhua).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The confirm dialog opens only when the callback reports the call
                                // permission type as granted. The phone call itself starts only
                                // after the user confirms.
                                new PermissionUtil(mActivity, new PermissionUtil.onPermissionListener() {
                                    @Override
                                    public void onResult(int type, boolean granted) {
                                        if (type==PermissionUtil.QuanXian_call &&granted){
                                            DialogHelper.getConfirmDialog(mActivity, "确认拨打"+item.getAgentTelephone() , new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    PublicUtil.callPhone(item.getAgentTelephone());
                                                }
                                            }).show();
                                        }
                                    }
                                }).openCall();
                            }
                        });
                        holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletion runs only after the user confirms, using the row's
                                // numeric id.
                                DialogHelper.getConfirmDialog(mActivity, "删除该条经纪人", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        delAgent(item.getId());
                                    }
                                }).show();
                            }
                        });
                        holder.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Copies the editable fields into an AddAgentBean, turning the int
                                // id into a string. operateType 1 opens the form in edit mode,
                                // with request code 1.
                                AddAgentBean addAgentBean = new AddAgentBean();
                                addAgentBean.setId(item.getId()+"");
                                addAgentBean.setChannelType(item.getChannelType());
                                addAgentBean.setAgentCompany(item.getAgentCompany());
                                addAgentBean.setAgentName(item.getAgentName());
                                addAgentBean.setAgentTelephone(item.getAgentTelephone());
                                Intent intent=new Intent(mActivity, AddOrUpdateJingjirenActivity.class);
                                intent.putExtra("operateType",1);
                                intent.putExtra("addAgentBean",addAgentBean);
                                startActivityForResult(intent,1);
                            }
                        });
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the detail screen by the row's id.
                                JingjirenDetailActivity.actionStart(mActivity,item.getId());
                            }
                        });
                    }
                });
    }
    /**
     * Wraps the id in an otherwise empty JingjirenModel inside a DelAgentReq. After a successful
     * reply it shows a toast and reloads the list.
     */
    public void delAgent(int id){
        final DelAgentReq delAgentReq=new DelAgentReq();
        JingjirenModel jingjirenModel = new JingjirenModel();
        jingjirenModel.setId(id);
        delAgentReq.setUserAgent(jingjirenModel);
        new SignObservable<HttpResModel>().
                getObservable(new getApi() {
                    @Override
                    public Observable<HttpResModel> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                        // The signed header is attached inside the callback, just as in getData.
                        delAgentReq.setMsgReq(req);
                        return RxHttp.init().delAgent(delAgentReq);
                    }
                })
                .subscribe(new HttpObserver<HttpResModel>(mActivity){
                    @Override
                    protected void onSuccess(HttpResModel httpResModel) {
                        // The success toast and the reload happen only for result code "00000".
                        if (httpResModel.getResultCode().equals("00000")){
                            Ts.show("删除成功");
                            startRefresh();
                        }
                    }
                }.showDialog());
    }
    /**
     * Builds the list request from the page number and filters. The signed header is attached
     * inside the callback before RxHttp sends the request, and a successful reply is pushed into
     * the adapter.
     */
    public void getData(int pageNo,String keyWord,String channelType,String businessZone) {
        final JingjirenListReq jingjirenListReq=new JingjirenListReq();
        jingjirenListReq.setPageNo(pageNo);
        jingjirenListReq.setKeyWord(keyWord); //搜索
        jingjirenListReq.setChannelType(channelType);
        jingjirenListReq.setBusinessZone(businessZone); //筛选
        new SignObservable<HttpResModel<AgentListModel>>().
                getObservable(new getApi<AgentListModel>() {
                    @Override
                    public Observable<HttpResModel<AgentListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                        jingjirenListReq.setMsgReq(req);
                        return RxHttp.init().agentList(jingjirenListReq);
                    }
                })
                .subscribe(new HttpObserver<HttpResModel<AgentListModel>>(mActivity,mPublicConfig) {
                    @Override
                    protected void onSuccess(HttpResModel<AgentListModel> httpResModel) {
                        if (httpResModel.getResultCode().equals("00000")) {
                            // The whole result is handled only for code "00000". setRefreshData
                            // then places the page's rows into the adapter.
                            setRefreshData(adapter, httpResModel.getData().getPage().getDataList());
                        }

                    }
                });
    }
    /**
     * Builds an add-mode intent (operateType 0, empty AddAgentBean) and starts it straight away
     * when the user type is 3 or the cached authentication flag is 1. Otherwise it first asks the
     * server for the identity status.
     */
    @OnClick({R.id.img_add})
    public void onViewClicked() {
        final Intent intent=new Intent(mActivity, AddOrUpdateJingjirenActivity.class);
        intent.putExtra("operateType",0);  //添加
        intent.putExtra("addAgentBean",new AddAgentBean());
        if (AccountHelper.getUser().getUserType()!=3){
            // The flag defaults to 0 when it has never been stored, so the first click by a
            // non-type-3 user always asks the server.
            if (Config.getInstance().getInt("isAuthentication",0)!=1) { //未认证，需要进行请求，确定认证状态

                new SignObservable<HttpResModel<HttpResponseStruct.UserIdentityData>>().
                        getObservable(new getApi<HttpResponseStruct.UserIdentityData>() {
                            @Override
                            public Observable<HttpResModel<HttpResponseStruct.UserIdentityData>> getApiObservable(HttpRequestStruct.MsgReqWithToken req) {
                                return RxHttp.init().getUserIdentityById(new HttpRequestStruct.UserIdentityDetail(req));
                            }
                        })
                        .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserIdentityData>>(mActivity) {
                            @Override
                            protected void onSuccess(final HttpResModel<HttpResponseStruct.UserIdentityData> httpResModel) {
                                HttpResponseStruct.UserIdentityDetail userIdentityDetail = httpResModel.getData().userIdentityDetail;
                                // Stores whatever status came back, so a later click skips the
                                // request once the status is 1.
                                Config.getInstance().setInt("isAuthentication",userIdentityDetail.isAuthentication); //存值

                                // Status 1 opens the add form, 0 shows the certification dialog,
                                // and 2 or 3 shows a toast. Any other value does nothing.
                                if (httpResModel.getData().userIdentityDetail.isAuthentication == 1) {  //有身份
                                    startActivityForResult(intent,1);
                                }else if (httpResModel.getData().userIdentityDetail.isAuthentication == 0) {
                                    final CertificationDialog certificationDialog = new CertificationDialog(mActivity, R.style.AsyncTaskDialog);
                                    certificationDialog.setOnclick(new CertificationDialog.onClickListener() {
                                        @Override
                                        public void setOnclick(View view) {
                                            certificationDialog.dismiss();
                                            // Dismisses the dialog, then opens certification with
                                            // the user's business type and the fetched identity
                                            // detail.
                                            NewCertificationActivity.actionStart(mActivity, AccountHelper.getUser().getBussType(), httpResModel.getData().userIdentityDetail);
                                        }
                                    });
                                    certificationDialog.show();
                                }else if (httpResModel.getData().userIdentityDetail.isAuthentication==2){
                                    TsUtils.show("用户还在审核中，无法添加经纪人");
                                }else if (httpResModel.getData().userIdentityDetail.isAuthentication==3){
                                    TsUtils.show("用户审核失败，无法添加经纪人");
                                }
                            }
                        }.showDialog());
            }else {
                startActivityForResult(intent,1);
            }
        }else {
            startActivityForResult(intent,1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for result code 1 from the add or edit form. Other codes leave the list as
        // it is.
        if (resultCode==1){
            startRefresh();
        }
    }
}
