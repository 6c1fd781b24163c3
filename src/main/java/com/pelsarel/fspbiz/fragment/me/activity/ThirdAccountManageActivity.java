/*
 * Shows whether the account is linked to QQ and WeChat and lets the user link or unlink each one.
 * Opening the screen starts a refresh whose hook calls getBindInfo, which fills bindThirdInfo and
 * the two labels. A tap on an unlinked label runs UMeng authorization, and the platform uid it
 * returns goes to bindInfo with action 1. A tap on a linked label asks for confirmation and then
 * calls bindInfo with action 0. A successful bind call restarts the refresh so the labels reload,
 * and onActivityResult must forward results for authorization to finish.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.BaseSignModel;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.BindThirdData;
import com.pelsarel.fspbiz.bean.BindThirdInfo;
import com.pelsarel.fspbiz.bean.BindThirdInfoData;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.ThirdInfo;
import com.pelsarel.fspbiz.bean.request.BindThirdPartReq;
import com.pelsarel.fspbiz.util.AppWechatOrQQUtil;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.TsUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import java.util.Map;

public class ThirdAccountManageActivity extends BaseBackActivity {


    /**
     * Needs no extras, because all data is loaded after the screen opens.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context, ThirdAccountManageActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_qq_bind)
    TextView tvQqBind;
    @BindView(R.id.tv_wechat_bind)
    TextView tvWechatBind;

    /**
     * Last bind state from the server; null until the first successful getBindInfo, and replaced
     * on each later one.
     */
    BindThirdInfo bindThirdInfo;


    @Override
    protected void initView() {
        super.initView();
        setTopTitle("第三方账号管理");
        setRefresh(smartRefreshLayout);
        // Starting the refresh leads to onHttpRefresh and so to the first getBindInfo call.
        startRefresh();
    }
    @Override
    public void onHttpRefresh(int num) {
        super.onHttpRefresh(num);
        // Every refresh, whether pulled by the user or started in code, re-fetches the bind state;
        // num is not used here.
        getBindInfo();
    }



    public void getBindInfo(){
        // getApiObservable receives the token-bearing request and wraps it in a BaseSignModel for
        // the bind-status query.
        new SignObservable<BindThirdInfoData>().getObservable(new getApi<BindThirdInfoData>() {
            @Override
            public Observable<HttpResModel<BindThirdInfoData>> getApiObservable(HttpRequestStruct.MsgReqWithToken reqWithToken) {
                BaseSignModel model = new BaseSignModel();
                model.setMsgReq(reqWithToken);
                return RxHttp.init().getUserThirdPartyLoginBind(model);
            }
        }).subscribe(new HttpObserver<HttpResModel<BindThirdInfoData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<BindThirdInfoData> model) {
                // No list hands the answer to setRefreshData, so the refresh is ended here, or the
                // next startRefresh finds it still running and loads nothing.
                smartRefreshLayout.finishRefresh();
                // Only result code "00000" updates the state; any other code leaves the old state
                // and labels in place and shows the server's message.
                if (model.getResultCode().equals("00000")){
                    bindThirdInfo = model.getData().getDetail();
                    // A flag of 0 shows the not-bound label and any other value counts as bound;
                    // for example, isBindQQ 1 gives the bound label.
                    tvQqBind.setText(bindThirdInfo.getIsBindQQ() == 0? "未绑定" : "已绑定");
                    tvWechatBind.setText(bindThirdInfo.getIsBindWechat() ==0? "未绑定" : "已绑定");
                }else {
                    TsUtils.show(model.getResultMsg());
                }
            }
        });
    }


    /**
     * bindThirdInfo is set only after the first successful fetch, so a tap before that does nothing.
     */
    @OnClick({R.id.tv_qq_bind,R.id.tv_wechat_bind})
    public void onViewClicked(View view) {
        if (bindThirdInfo == null) return;

        switch (view.getId()){
            case R.id.tv_qq_bind:
                // A flag of 0 means not bound, so the tap starts linking: QQ must be installed,
                // then authorization runs with action 1.
                if (bindThirdInfo.getIsBindQQ() ==0){
                    if (!AppWechatOrQQUtil.isInstalledQQ()){
                        TsUtils.show("暂未安装QQ,无法授权绑定");
                        return;
                    }
                    authorizationThird(SHARE_MEDIA.QQ, 1);
                }else {
                    DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Unlinking sends type 1 for QQ and action 0, with a fixed openId
                            // rather than a uid from authorization.
                            bindInfo("111",1,0);
                        }
                    };

                    DialogHelper.getConfirmDialog(mActivity,"是否解除QQ绑定",confirmListener).show();
                }
                break;
            case R.id.tv_wechat_bind:
                if (bindThirdInfo.getIsBindWechat() ==0){
                    if (!AppWechatOrQQUtil.isInstalledWechat()){
                        TsUtils.show("暂未安装微信,无法授权绑定");
                        return;
                    }
                    authorizationThird(SHARE_MEDIA.WEIXIN,1);
                }else {
                    DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Same unlink flow for WeChat, with type 2.
                            bindInfo("111",2,0);
                        }
                    };

                    DialogHelper.getConfirmDialog(mActivity,"是否解除微信绑定",confirmListener).show();
                }
                break;
        }

    }

    public void authorizationThird(final SHARE_MEDIA thirdPartyApp, final int action) {
        // Created before the call and final so the callback can fill it; only its openId is used
        // afterwards.
        final ThirdInfo thirdInfo = new ThirdInfo();
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, thirdPartyApp, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Logger.d(map.toString());
                // The platform's "uid" entry becomes the openId sent to the server; the name is
                // stored but not sent.
                thirdInfo.setOpenId(map.get("uid"));
                thirdInfo.setName(map.get("name"));
                // Maps the platform to the server's type code, WEIXIN to 2 and QQ to 1, matching
                // the codes used for unlinking.
                if (thirdPartyApp == SHARE_MEDIA.WEIXIN) {
                    bindInfo(thirdInfo.getOpenId(),2,action);
                } else if (thirdPartyApp == SHARE_MEDIA.QQ) {
                    bindInfo(thirdInfo.getOpenId(),1,action);
                }
            }

            // An error or a cancel ends the flow with no request sent, and the labels stay as they
            // were.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }
    /**
     * Sends one link or unlink request. thirdPartyAppType is turned into a string (2 gives "2"),
     * and action is 1 to link or 0 to unlink.
     */
    public void bindInfo(final String openId, final int thirdPartyAppType, final int action){
        new SignObservable<BindThirdData>().getObservable(new getApi<BindThirdData>() {
            @Override
            public Observable<HttpResModel<BindThirdData>> getApiObservable(HttpRequestStruct.MsgReqWithToken reqWithToken) {
                BindThirdPartReq req = new BindThirdPartReq(reqWithToken,openId,thirdPartyAppType+"",action);
                return RxHttp.init().bindThirdPartLogin(req);
            }
        }).subscribe(new HttpObserver<HttpResModel<BindThirdData>>(mActivity, mPublicConfig) {
            @Override
            protected void onSuccess(HttpResModel<BindThirdData> httpResModel) {
                if (httpResModel.getResultCode().equals("00000")){
                    // When flag is true, a link or unlink toast is chosen by action; when it is
                    // false, the server's message is shown instead.
                    if (httpResModel.getData().isFlag()){
                        if (action ==1){
                            TsUtils.show("绑定成功");
                        }else {
                            TsUtils.show("绑定解除");
                        }
                    }else {
                        TsUtils.show(httpResModel.getResultMsg());
                    }
                    // Runs for either flag value after code "00000", so the labels are re-fetched
                    // even when the change was refused; other codes skip the reload.
                    startRefresh();

                }else {
                    TsUtils.show(httpResModel.getResultMsg());
                }
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // forward the result so the UMeng auth callback is delivered
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_third_account_manage;
    }
}
