/*
 * Signs a merchant user in with a phone number and SMS code, or through WeChat or QQ
 * authorization, and then opens MainActivity. The phone field feeds two things: the SMS request,
 * which SendCodeUtil starts with the typed number, and verifyCodeLogin, which posts the phone and
 * the code. Third-party sign-in runs getInfo, then UMeng authorization, then checkOpenid, which
 * either logs into the chat client and the app or sends the user to BindMobileActivity. Each
 * successful login runs the same steps: store the user in AccountHelper, set the push alias, save
 * the phone and authentication flag in Config, cache the chat profile, start MainActivity and
 * finish. Every request goes through SignObservable, which hands each request builder the msgReq
 * that it embeds.
 */
package com.pelsarel.fspbiz.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RegexUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.LoadingUtil;
import com.garrovia.ld.baselibarary.util.Ts;
import com.garrovia.ld.baselibarary.util.sendCode.OnSendHttpListener;
import com.garrovia.ld.baselibarary.util.sendCode.SendCodeUtil;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.ThirdInfo;
import com.pelsarel.fspbiz.bean.request.CheckOpenIdReq;
import com.pelsarel.fspbiz.bean.request.GetVerifyCodeReq;
import com.pelsarel.fspbiz.bean.request.VerifyCodeLoginReq;
import com.pelsarel.fspbiz.util.AppWechatOrQQUtil;
import com.pelsarel.fspbiz.util.Config;
import com.pelsarel.fspbiz.util.SpDataUtil;
import com.pelsarel.fspbiz.util.StartActivityUtil;
import com.pelsarel.fspbiz.util.TsUtils;
import com.pelsarel.fspbiz.weight.PrivacyAgreementDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.hyphenate.easeui.service.AccountHelper;
import com.hyphenate.easeui.utils.PublicUtils;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class NewRegistActivity extends BaseActivity {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_get_message_code)
    TextView tvGetMessageCode;
    @BindView(R.id.edit_message_code)
    EditText editMessageCode;
    @BindView(R.id.cb_protocol)
    TextView cbProtocol;
    /**
     * Created in initView. The send callback reads this field back to start the timer, so it holds
     * the same instance that made the request.
     */
    SendCodeUtil sendCodeUtil;

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, NewRegistActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle bundle) {
        return  R.layout.activity_new_register;
    }

    @Override
    protected void initView() {
        super.initView();
        // The privacy dialog appears each time the screen is set up, until SpDataUtil reports that
        // the agreement was accepted.
        if (!SpDataUtil.isAgreeAgreement()) {
            new PrivacyAgreementDialog(mActivity).show();
        }

        // Hidden at first. After that, the watcher below shows the clear icon only while the phone
        // field holds text: typing "1" shows it, and deleting back to "" hides it.
        imgClear.setVisibility(View.GONE);
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
            }
        });
        // SendCodeUtil receives the button and the phone field and calls onClick with the phone
        // number. The code request itself is built and sent here.
        sendCodeUtil=new SendCodeUtil(tvGetMessageCode, editPhone, new OnSendHttpListener() {
            @Override
            public void onClick(String phone) {
                new SignObservable<Object>().getObservable(new getApi<Object>() {
                    @Override
                    public Observable<HttpResModel<Object>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                        return RxHttp.init().getThirdPartyLoginVerifyCode(new GetVerifyCodeReq(msgReq, phone));
                    }
                }).subscribe(new HttpObserver<HttpResModel<Object>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<Object> data) {
                        // Only result code 00000 shows the success toast and starts sendCodeUtil's
                        // timer with 60. Any other code only shows the server's message.
                        if (data.getResultCode().equals("00000")) {
                            Ts.show("发送成功");
                            sendCodeUtil.startTimer(60);
                        } else {
                            Ts.show(data.getResultMsg());
                        }
                    }
                }.showDialog());
            }
        });
    }

    @OnClick({R.id.tv_login, R.id.img_back, R.id.img_clear, R.id.tv_get_message_code, R.id.tv_url,R.id.img_weibo,R.id.img_weixin,R.id.img_qq,R.id.tv_private_url})
    public void onViewClicked(View view) {
        // Read once per click. Only the tv_login case uses it.
        String phone = editPhone.getText().toString();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
              break;
            case R.id.tv_login:
                // The checks run in order: empty phone, then RegexUtils.isMobileSimple, then empty
                // code. The first failure shows its message, and only input that passes all three
                // reaches verifyCodeLogin.
                if ("".equals(phone)) {
                    TsUtils.show("用户名不能为空");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    TsUtils.show("用户名格式错误");
                } else if (getVerifyCode().equals("")) {
                    TsUtils.show("验证码不能为空");
                } else {
                    // Called with an empty user type. The phone and code are read again inside the
                    // request builder.
                    verifyCodeLogin("");
                }
                break;
            case R.id.img_clear:
                editPhone.setText("");
                imgClear.setVisibility(View.GONE);
                break;
            case R.id.img_weixin:
                // Authorization starts only when the app is installed. Otherwise a message is
                // shown and the click ends.
                if(!AppWechatOrQQUtil.isInstalledWechat()){
                    TsUtils.show("暂未安装微信,无法授权登录");
                    return;
                }
                getInfo(mActivity,SHARE_MEDIA.WEIXIN);
                break;
            case R.id.img_qq:
                if(!AppWechatOrQQUtil.isInstalledQQ()){
                    TsUtils.show("暂未安装QQ,无法授权登录");
                    return;
                }
                getInfo(mActivity,SHARE_MEDIA.QQ);
                break;
            case R.id.tv_url:
                // Both links open pages under RxHttp.H5_HOST through StartActivityUtil.startH5.
                StartActivityUtil.getInstance().startH5(mActivity, RxHttp.H5_HOST + "aggrement.html");
                break;
            case R.id.tv_private_url:
                StartActivityUtil.getInstance().startH5(mActivity, RxHttp.H5_HOST + "lawandprivateindependent.html");
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server whether this third-party openId is already linked to a user. getInfo passes
     * loginAppType as "2" for WeChat and "1" for QQ. The nickname is only handed on to
     * BindMobileActivity.
     */
    public void checkOpenid(final String loginAppType, final String openId, final String nickname) {
        new SignObservable<HttpResponseStruct.LoginData>().getObservable(new getApi<HttpResponseStruct.LoginData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.LoginData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                CheckOpenIdReq checkOpenIdReq = new CheckOpenIdReq();
                checkOpenIdReq.setMsgReq(msgReq);
                checkOpenIdReq.setOpenId(openId);
                checkOpenIdReq.setLoginAppType(loginAppType);
                return RxHttp.init().checkUserOpenIdIsExist(checkOpenIdReq);
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.LoginData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.LoginData> data) {
                try {
                    // Code 00000 logs the user in and 10017 opens phone binding. Any other code
                    // does nothing visible here.
                    if (data.getResultCode().equals("00000")) {
                        // The chat account name is "BUSINESS_" plus the user id, so id 42 gives
                        // "BUSINESS_42". The password is the first eight characters of
                        // PublicUtils.crypt applied to that name; a shorter result would throw
                        // into the catch below.
                        final String userName = "BUSINESS_" + data.getData().user.getId();
                        String password = PublicUtils.crypt(userName).substring(0, 8);
                        // Each branch below hides this loading view again: directly, in the
                        // main-thread consumer, or in onError.
                        LoadingUtil.getInstance().show(mActivity);
                        // When a chat session already exists, the chat login is skipped and the
                        // app-side steps run at once.
                        if (EMClient.getInstance().isLoggedInBefore()) {
                            // The next lines read the user back through AccountHelper.getUser(),
                            // so this call has to come first.
                            AccountHelper.login(data.getData().user);
                            // The push alias is "owner_" plus the user id, for example "owner_42".
                            JPushInterface.setAlias(mActivity, AccountHelper.getUser().getId(), "owner_" +AccountHelper.getUser().getId());
                            Config.getInstance().set("username", data.getData().user.getPhone());
                            Config.getInstance().setInt("isAuthentication", data.getData().user.getIsAuthentication());
                            UserCacheManager.save(userName, AccountHelper.getUser().getNickname(),AccountHelper.getUser().getAvatar());
                            LoadingUtil.getInstance().hide();
                            MainActivity.actionStart(mActivity);
                            finish();
                        } else {
                            EMClient.getInstance().login(userName, password, new EMCallBack() {//回调
                                @Override
                                public void onSuccess() {
                                    AccountHelper.login(data.getData().user);
                                    JPushInterface.setAlias(mActivity, AccountHelper.getUser().getId(), "owner_" +AccountHelper.getUser().getId());
                                    Config.getInstance().set("username", data.getData().user.getPhone());
                                    Config.getInstance().setInt("isAuthentication", data.getData().user.getIsAuthentication());
                                    UserCacheManager.save(userName, AccountHelper.getUser().getNickname(), AccountHelper.getUser().getAvatar());
                                    // Emits one item that is observed on the main thread. Hiding
                                    // the loading view, starting MainActivity and finishing
                                    // therefore run on the UI thread, whatever thread the chat
                                    // callback arrives on.
                                    Observable.create(new ObservableOnSubscribe<Integer>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                                            e.onNext(1);
                                        }
                                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            LoadingUtil.getInstance().hide();
                                            MainActivity.actionStart(mActivity);
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void onError(int errorCode, String error) {
                                    LoadingUtil.getInstance().hide();
                                    // The failure toast is posted to the UI thread for the same
                                    // reason.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            TsUtils.show( "登录失败！");
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int progress, String status) {

                                }
                            });

                        }
                    } else if (data.getResultCode().equals("10017")) {
                        // An unlinked openId goes to phone binding, carrying the openId, the
                        // nickname and the login type.
                        BindMobileActivity.actionStart(mActivity, openId, nickname, loginAppType);
                    }

                } catch (Exception e) {
                    // Any exception, such as a null user in the response, is only printed, and the
                    // user stays on this screen.
                    e.printStackTrace();
                }
            }
        }.showDialog());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result to deliver the authorization outcome to the
        // listener set in getInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts UMeng authorization for WeChat or QQ and, once it completes, passes the "uid" and
     * "name" entries to checkOpenid. The returned ThirdInfo is filled only inside onComplete, so
     * it may still be empty when the caller gets it. onViewClicked ignores the return value.
     */
    public ThirdInfo getInfo(final Context context, final SHARE_MEDIA media) {
        final ThirdInfo thirdInfo = new ThirdInfo();
        UMShareAPI.get(context).getPlatformInfo((Activity) context, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Logger.d(map.toString());
                thirdInfo.setOpenId(map.get("uid"));
                thirdInfo.setName(map.get("name"));
                // WeChat maps to login type "2" and QQ to "1". Any other platform fills thirdInfo
                // but calls nothing.
                if (media == SHARE_MEDIA.WEIXIN) {
                    checkOpenid("2", thirdInfo.getOpenId(), thirdInfo.getName());
                } else if (media == SHARE_MEDIA.QQ) {
                    checkOpenid("1", thirdInfo.getOpenId(), thirdInfo.getName());
                }

            }

            // Errors and cancellation stay silent: no message is shown and checkOpenid is not
            // called.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }

        });

        return thirdInfo;
    }

    /**
     * 获取手机号
     */
    public String getMobile() {
        return editPhone.getText().toString();
    }

    /**
     * 获取验证码
     */
    public String getVerifyCode() {
        return editMessageCode.getText().toString();
    }

    /**
     * Posts the phone, the code and userType. Unlike checkOpenid, it needs no chat login and runs
     * the shared success steps at once.
     */
    public void verifyCodeLogin(final String userType) {
        new SignObservable<HttpResponseStruct.LoginData>().getObservable(new getApi<HttpResponseStruct.LoginData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.LoginData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                // getMobile and getVerifyCode are read inside the request builder rather than
                // passed in from onViewClicked.
                return RxHttp.init().userLoginByPhone(new VerifyCodeLoginReq(msgReq, userType, getMobile(), getVerifyCode()));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.LoginData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.LoginData> data) {
                try {
                    // Here only 10010 counts as success. Any other code shows the server's
                    // message.
                    if (data.getResultCode().equals("10010")) {
                        final String userName = "BUSINESS_" + data.getData().user.getId();
                        LoadingUtil.getInstance().show(mActivity);
                        AccountHelper.login(data.getData().user);
                        JPushInterface.setAlias(mActivity, AccountHelper.getUser().getId(), "owner_" + AccountHelper.getUser().getId());
                        Config.getInstance().set("username", data.getData().user.getPhone());
                        Config.getInstance().setInt("isAuthentication", data.getData().user.getIsAuthentication());
                        UserCacheManager.save(userName, AccountHelper.getUser().getNickname(), AccountHelper.getUser().getAvatar());
                        // The loading view is shown and hidden within this same call, around the
                        // account steps.
                        LoadingUtil.getInstance().hide();
                        MainActivity.actionStart(mActivity);
                        finish();
                    } else {
                        TsUtils.show(data.getResultMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.showDialog());
    }

}
