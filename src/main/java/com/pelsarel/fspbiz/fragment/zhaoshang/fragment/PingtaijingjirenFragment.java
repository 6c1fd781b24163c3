/*
 * Loads JingjirenModel rows page by page from platformAgentList into a refreshable RecyclerView
 * and lets each row act on its entry. The filter lives in jingjirenSort: it starts as an
 * empty-constructed object, every EventBus event replaces it and restarts the refresh, and
 * onHttpRefresh reads its channel type and business zone into getData. getData signs the request
 * through SignObservable and hands a successful page to setRefreshData with the adapter, so
 * initAdapter has to run before the first load. A row's add button calls addMyAgentBatch, which
 * reloads the list on success; the other row controls toggle a panel, open a chat or place a call.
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

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.base.adapter.OnBaseAdapterListener;
import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.PermissionUtil;
import com.garrovia.ld.baselibarary.util.Ts;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.JingjirenListReq;
import com.pelsarel.fspbiz.bean.JingjirenModel;
import com.pelsarel.fspbiz.bean.PingtaiAgentListModel;
import com.pelsarel.fspbiz.bean.eventbean.JingjirenSort;
import com.pelsarel.fspbiz.bean.request.AddToMyAgentReq;
import com.pelsarel.fspbiz.fragment.message.ChatActivity;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.util.TsUtils;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

public class PingtaijingjirenFragment extends BaseMyFragment {

    /**
     * Assigned by PingtaijingjirenFragment_ViewBinding, which throws if the layout lacks this
     * view, and set back to null on unbind.
     */
    @BindView(R.id.rv_houselist)
    RecyclerView mRv_houselist;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Created by initAdapter and passed to setRefreshData on every successful page, so it must
     * exist before the first request returns.
     */
    private BaseAdapter<JingjirenModel> adapter;
    /**
     * Starts as an empty filter so the first load in init has something to read; onReceiveEvent
     * swaps in a new object rather than editing this one.
     */
    JingjirenSort jingjirenSort = new JingjirenSort();

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_buildlist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The adapter is built before startRefresh so the first page of results has somewhere to
        // go.
        initAdapter();
        setRefresh(mSmartRefresh, true);
        startRefresh();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opting in lets onReceiveEvent receive the filter changes that drive reloads.
        return true;
    }

    @Override
    protected void onReceiveEvent(EventModel event) {
        super.onReceiveEvent(event);
        // Every event delivered here is taken as a JingjirenSort; data of any other type fails
        // this cast.
        jingjirenSort = (JingjirenSort) event.getData();
        startRefresh();
    }

    @Override
    public void onHttpRefresh(int pageNo) {
        super.onHttpRefresh(pageNo);
        // The keyword is always empty here, so only the current filter's channel type and business
        // zone narrow the list; pageNo is passed through unchanged.
        getData(pageNo, "", jingjirenSort.getChannelType(), jingjirenSort.getBusinessZone());
    }

    public void initAdapter() {
        adapter = new BaseAdapter.Builder<>(mRv_houselist, mActivity, R.layout.item_pingtaijingjiren)
                .build(new OnBaseAdapterListener<JingjirenModel>() {
                    @Override
                    public void convert(final BaseViewHolder helper, final JingjirenModel item) {
                        // Channel type 1 shows the company name with the company label; any other
                        // value, for example 2, shows the agent name with the other label.
                        helper.setText(R.id.tv_name, item.getChannelType() == 1 ? item.getAgentCompany() : item.getAgentName())
                                .setText(R.id.tv_type, item.getChannelType() == 1 ? "公司经纪人" : "自由经纪人")
                                .setText(R.id.tv_mobile, item.getAgentTelephone())
                                .setText(R.id.tv_address, item.getBusinessZone());

                        TextView tv_add = helper.getView(R.id.tv_add);
                        // Both branches set enabled state, text, colour and background, so a
                        // recycled row never keeps the look of the entry it showed before; isAdd 0
                        // means not yet added, and any other value means added.
                        if (item.getIsAdd() == 0) {
                            tv_add.setEnabled(true);
                            tv_add.setText("+经纪人");
                            tv_add.setTextColor(getResources().getColor(R.color.main_yellow));
                            tv_add.setBackgroundResource(R.drawable.shape_jiakehu);
                        } else {
                            tv_add.setEnabled(false);
                            tv_add.setText("已加经纪人");
                            tv_add.setTextColor(getResources().getColor(R.color.main_gray));
                            tv_add.setBackgroundResource(R.drawable.shape_yijiakehu);
                        }
                        // A disabled view does not deliver clicks, so only rows with isAdd 0 reach
                        // addMyAgentBatch.
                        tv_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Wrapped in a one-element array because addMyAgentBatch sends a
                                // batch of ids.
                                String[] agentIds = {item.getAgentId() + ""};
                                addMyAgentBatch(agentIds);
                            }
                        });

                        final ImageView imgMore = helper.getView(R.id.img_more);
                        final LinearLayout linOperate = helper.getView(R.id.lin_operate);
                        // The open or closed state lives only in the row's views, not in the item;
                        // the arrow follows it, pointing down when closed and up when open.
                        imgMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (linOperate.getVisibility() == View.VISIBLE) {
                                    imgMore.setImageResource(R.drawable.icon_item_down);
                                    linOperate.setVisibility(View.GONE);
                                } else if (linOperate.getVisibility() == View.GONE) {
                                    imgMore.setImageResource(R.drawable.icon_item_up);
                                    linOperate.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                        //聊天
                        TextView tv_chat = helper.getView(R.id.tv_chat);
                        // The chat button appears only for entries with an agent id, and the click
                        // handler checks again before leaving the screen.
                        if (item.getAgentId()!=null){
                            tv_chat.setVisibility(View.VISIBLE);
                        } else {
                            tv_chat.setVisibility(View.GONE);
                        }
                        tv_chat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mActivity, ChatActivity.class);
                                // Chat ids are the agent id behind a fixed prefix, so id 42 gives
                                // BUSINESS_42; the name is cached under that form while
                                // ChatActivity receives business_42.
                                String uid = "BUSINESS_"+item.getAgentId();
                                if (item.getAgentId() == null) {
                                    Ts.show("用户不存在");
                                    return;
                                }
                                // Caches a display name for the chat screen, using the fixed
                                // placeholder when the entry has no name.
                                UserCacheManager.save(uid, item.getAgentName() == null ? "用户" : item.getAgentName(), "");
                                intent.putExtra("userId", uid.toLowerCase());
                                startActivity(intent);
                            }
                        });

                        //打电话
                        helper.getView(R.id.tv_dadianhua).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // openCall starts the request; the dialog opens only when the
                                // callback reports the call permission as granted, and a denial
                                // does nothing.
                                new PermissionUtil(mActivity, new PermissionUtil.onPermissionListener() {
                                    @Override
                                    public void onResult(int type, boolean passOrNo) {
                                        if (type == PermissionUtil.QuanXian_call && passOrNo) {
                                            // The number is dialled only after the user confirms
                                            // this dialog.
                                            DialogHelper.getConfirmDialog(mActivity, "确认拨打" + item.getAgentTelephone(), new DialogInterface.OnClickListener() {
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
                    }
                });

    }

    //添加经纪人
    public void addMyAgentBatch(final String[] agentIds) {
        // The request is final so the callback below can attach the signed token to it when the
        // call is built.
        final AddToMyAgentReq addToMyAgentReq = new AddToMyAgentReq();
        addToMyAgentReq.setAgentIds(agentIds);
        // SignObservable supplies a MsgReqWithToken to getApiObservable, which puts it into the
        // request and returns the actual addMyAgentBatch call.
        new SignObservable<String>().getObservable(new getApi<String>() {
            @Override
            public Observable<HttpResModel<String>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                addToMyAgentReq.setMsgReq(msgReqWithToken);
                return RxHttp.init().addMyAgentBatch(addToMyAgentReq);
            }
        }).subscribe(new HttpObserver<HttpResModel<String>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<String> data) {
                // 00000 is the success code, the same one JsonCallBack checks; on success the list
                // reloads so the row shows as added, and otherwise the server's message is shown.
                if (data.getResultCode().equals("00000")) {
                    TsUtils.show("添加成功");
                    startRefresh();
                } else {
                    TsUtils.show(data.getResultMsg());
                }
            }
        }.showDialog());
    }


    public void getData(int pageNo, String keyWord, final String channelType, final String businessZone) {
        final JingjirenListReq jingjirenListReq = new JingjirenListReq();
        jingjirenListReq.setPageNo(pageNo);
        jingjirenListReq.setKeyWord(keyWord);
        jingjirenListReq.setChannelType(channelType);
        jingjirenListReq.setBusinessZone(businessZone);
        new SignObservable<PingtaiAgentListModel>().getObservable(new getApi<PingtaiAgentListModel>() {
            @Override
            public Observable<HttpResModel<PingtaiAgentListModel>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                jingjirenListReq.setMsgReq(msgReqWithToken);
                return RxHttp.init().platformAgentList(jingjirenListReq);
            }
        }).subscribe(new HttpObserver<HttpResModel<PingtaiAgentListModel>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<PingtaiAgentListModel> data) {
                if (data.getResultCode().equals("00000")) {
                    // A non-success code or a null payload returns without touching the adapter,
                    // so the list keeps its current rows.
                    if (data.getData() == null) {
                        return;
                    }
                    // Only the page's data list reaches setRefreshData, and the page object must
                    // be non-null at this point.
                    setRefreshData(adapter, data.getData().getPage().getDataList());
                }
            }
        });
    }

}
