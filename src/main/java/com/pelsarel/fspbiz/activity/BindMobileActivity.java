/*
 * Runs the screen where a user who signed in through QQ or WeChat links a phone number and then
 * enters the app. The launching intent supplies the third-party openId, display name and login
 * type, and the user picks a phone number and an SMS code. Tapping the login button checks the
 * form, then asks the server whether the number is registered. A known number goes straight to
 * bindMobile; an unknown one first has its code verified by verificationCode. bindMobile receives
 * the account, logs in to the Hyphenate chat client if needed, saves user data and opens
 * MainActivity.
 */
package com.pelsarel.fspbiz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.LoadingUtil;
import com.garrovia.ld.baselibarary.util.Ts;
import com.garrovia.ld.baselibarary.util.sendCode.OnSendHttpListener;
import com.garrovia.ld.baselibarary.util.sendCode.SendCodeUtil;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.BindThirdData;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.request.BindMobileGetVerifyCodeReq;
import com.pelsarel.fspbiz.bean.request.BindMobileReq;
import com.pelsarel.fspbiz.bean.request.CodeVerificationReq;
import com.pelsarel.fspbiz.util.Config;
import com.pelsarel.fspbiz.util.StartActivityUtil;
import com.pelsarel.fspbiz.util.TsUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.hyphenate.easeui.service.AccountHelper;
import com.hyphenate.easeui.utils.PublicUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 描述 : 微信 qq 绑定手机号
 */

public class BindMobileActivity extends BaseBackActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_get_message_code)
    TextView tvGetMessageCode;
    @BindView(R.id.edit_message_code)
    EditText editMessageCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Built in initView around the get-code button and phone field; the code request is sent from
     * its OnSendHttpListener, and the countdown is started only after the server accepts it.
     */
    SendCodeUtil sendCodeUtil;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    /**
     * Copied from the launching intent in initView; loginType and openId are later sent in
     * BindMobileReq.
     */
    private String openId, name, loginType;

    /**
     * The extra keys "openID", "name" and "loginType" must match the keys read back in initView.
     */
    public static void actionStart(Activity activity, String openId, String name, String loginType) {
        Intent intent = new Intent(activity, BindMobileActivity.class);
        intent.putExtra("openID", openId);
        intent.putExtra("name", name);
        intent.putExtra("loginType", loginType);
        activity.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initView() {
        super.initView();
        setTopTitle("绑定手机号");
        openId = getIntent().getStringExtra("openID");
        name = getIntent().getStringExtra("name");
        loginType = getIntent().getStringExtra("loginType");
        // "1" picks the QQ text and "2" the WeChat text; any other value leaves the view's text
        // unchanged.
        if (loginType.equals("1")) {
            tvWechatName.setText("您的QQ账号" + name + "通过验证");
        } else if (loginType.equals("2")) {
            tvWechatName.setText("您的微信账号" + name + "通过验证");
        }

        // Hidden at start because the phone field starts empty; the watcher below shows it again
        // once text is typed.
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
                // Runs after every edit, so clearing the field by hand hides the clear icon, just
                // as the clear button does.
                if (!editable.toString().equals("")) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
            }
        });


        sendCodeUtil = new SendCodeUtil(tvGetMessageCode, editPhone, new OnSendHttpListener() {
            @Override
            public void onClick(String phone) {
                // SignObservable builds the signed MsgReqWithToken and passes it to
                // getApiObservable, which wraps it with the phone number into the request for this
                // call.
                new SignObservable<BindMobileGetVerifyCodeReq>().getObservable(new getApi<Object>() {
                    @Override
                    public Observable<HttpResModel<Object>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                        return RxHttp.init().thirdPartyLoginSendMessage(new BindMobileGetVerifyCodeReq(
                                msgReq, phone));
                    }
                }).subscribe(new HttpObserver<HttpResModel<Object>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<Object> objectHttpResModel) {
                        // Any result code other than "00000" is failure, and the server's message
                        // is shown instead of starting the countdown.
                        if (objectHttpResModel.getResultCode().equals("00000")) {
                            Ts.show("发送成功");
                            sendCodeUtil.startTimer(60);
                        } else
                            Ts.show(objectHttpResModel.getResultMsg());
                    }
                }.showDialog());
            }
        });
    }

    @OnClick({R.id.img_clear, R.id.tv_get_message_code, R.id.tv_login, R.id.lin_back,R.id.tv_url})
    public void onViewClicked(View view) {
        String phone = editPhone.getText().toString();
        String code = editMessageCode.getText().toString();
        // Phone and code are read before the switch for every click, though only the login case
        // uses them.
        switch (view.getId()) {
            case R.id.img_clear:
                editPhone.setText("");
                imgClear.setVisibility(View.GONE);
                break;
            // Does nothing here; requesting a code is handled through the OnSendHttpListener given
            // to sendCodeUtil.
            case R.id.tv_get_message_code:
                break;
            case R.id.tv_login:
                // Checks run in order and stop at the first failure: empty phone, bad phone
                // format, empty code, then the unticked agreement box, so only one message is
                // shown per tap.
                if (phone.equals("")) {
                    TsUtils.show("手机号不能为空");
                    return;
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    TsUtils.show("手机号格式不正确");
                    return;
                } else if (code.equals("")) {
                    TsUtils.show("验证码不能为空");
                    return;
                }
                if (!cbProtocol.isChecked()) {
                    Ts.show("请同意房算盘使用协议!");
                    return;
                }
                checkMobile(phone, code);
                break;
            case R.id.tv_url:
                // Opens the agreement page under the H5 host in the in-app web view.
                StartActivityUtil.getInstance().startH5(mActivity, RxHttp.H5_HOST+"aggrement.html");
                break;
        }
    }

    /**
     * 验证是否是注册
     *
     * @param mobile
     * @param code
     */
    public void checkMobile(final String mobile, final String code) {
        // Only the mobile number is sent here; the code is held in the closure and passed on to
        // whichever step comes next.
        new SignObservable<HttpRequestStruct.CheckMobile>().getObservable(new getApi<HttpResponseStruct.CheckBoolean>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.CheckBoolean>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().checkUserExist(new HttpRequestStruct.CheckMobile(msgReqWithToken, mobile));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.CheckBoolean>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.CheckBoolean> checkBooleanHttpResModel) {
                // For a registered number the code is not checked on this screen but sent with the
                // bind request; an unregistered number must pass verificationCode first.
                if (checkBooleanHttpResModel.getData().userExist)
                    bindMobile(mobile, code);
                else
                    verificationCode(mobile, code);
            }
        }.showDialog());
    }

    /**
     * 验证验证码
     *
     * @param mobile
     * @param code
     */
    public void verificationCode(final String mobile, final String code) {
        new SignObservable<CodeVerificationReq>().getObservable(new getApi<BindThirdData>() {
            @Override
            public Observable<HttpResModel<BindThirdData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                return RxHttp.init().checkThirdPartyLoginMessage(new CodeVerificationReq(msgReq, mobile, code));
            }
        }).subscribe(new HttpObserver<HttpResModel<BindThirdData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<BindThirdData> bindThirdDataHttpResModel) {
                // Only a true flag in BindThirdData moves on to bindMobile; otherwise a wrong-code
                // message is shown and the flow stops.
                if (bindThirdDataHttpResModel.getData().isFlag()) {
                    bindMobile(mobile, code);
                } else
                    TsUtils.show("验证码错误");
            }
        }.showDialog());
    }

    /**
     * 微信创建账号
     *
     * @param mobile
     * @param code
     */
    public void bindMobile(final String mobile, final String code) {
        new SignObservable<BindMobileReq>().getObservable(new getApi<HttpResponseStruct.LoginData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.LoginData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                // The trailing argument is always an empty string for this request.
                return RxHttp.init().thirdPartyAppLogin(new BindMobileReq(msgReq, loginType, openId, mobile, code, ""));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.LoginData>>(mActivity) {
            @Override
            protected void onSuccess(final HttpResModel<HttpResponseStruct.LoginData> loginDataHttpResModel) {
                try {
                    // The result code is checked before getData() is read, so a failed response
                    // only shows its message.
                    if (loginDataHttpResModel.getResultCode().equals("00000")) {
                        // The chat account name comes from the server user id; for id 42 it is
                        // "BUSINESS_42".
                        final String username = "BUSINESS_" + loginDataHttpResModel.getData().user.getId();
                        // The chat password is the first 8 characters of PublicUtils.crypt applied
                        // to the username, so it can be rebuilt from the user id alone.
                        final String password =   PublicUtils.crypt(username).substring(0, 8);
                        Logger.d("md5加密参数"+ EncryptUtils.encryptMD5ToString(username));
                        // The loading dialog stays up until MainActivity is started, or until chat
                        // login fails.
                        LoadingUtil.getInstance().show(mActivity);
                        // With a chat session kept from before, EMClient.login is skipped and the
                        // same account setup runs right away on the current thread.
                        if (EMClient.getInstance().isLoggedInBefore()) {
                            AccountHelper.login(loginDataHttpResModel.getData().user);
                            // The push alias is the user id with an "owner_" prefix, and the user
                            // id itself is the sequence argument.
                            JPushInterface.setAlias(mActivity, AccountHelper.getUser().getId(), "owner_" + AccountHelper.getUser().getId());
                            // The phone number is saved under "username" and the authentication
                            // state under "isAuthentication" in Config.
                            Config.getInstance().set("username", loginDataHttpResModel.getData().user.getPhone());
                            Config.getInstance().setInt("isAuthentication",loginDataHttpResModel.getData().user.getIsAuthentication());
                            //UserName, NickName, Avatar
                            UserCacheManager.save(username, AccountHelper.getUser().getNickname(),
                                    AccountHelper.getUser().getAvatar());
                            LoadingUtil.getInstance().hide();
                            MainActivity.actionStart(mActivity);
                            finish();
                        } else {
                            // The callback can run off the main thread, so each branch below moves
                            // its UI work onto the main thread.
                            EMClient.getInstance().login(username, password, new EMCallBack() {//回调
                                @Override
                                public void onSuccess() {
                                    AccountHelper.login(loginDataHttpResModel.getData().user);
                                    JPushInterface.setAlias(mActivity, AccountHelper.getUser().getId(), "owner_" + AccountHelper.getUser().getId());
                                    Config.getInstance().set("username", loginDataHttpResModel.getData().user.getPhone());
                                    Config.getInstance().setInt("isAuthentication",loginDataHttpResModel.getData().user.getIsAuthentication());
                                    UserCacheManager.save(username, AccountHelper.getUser().getNickname(),
                                            AccountHelper.getUser().getAvatar());
                                    // Emits one value on the main thread so that hiding the
                                    // dialog, starting MainActivity and finishing this screen run
                                    // there after chat login.
                                    Observable.create(new ObservableOnSubscribe<Integer>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                            emitter.onNext(1);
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
                                    // The dialog is hidden here on the callback thread, while only
                                    // the toast is posted to the UI thread.
                                    LoadingUtil.getInstance().hide();

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            TsUtils.show("登录失败！");
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int progress, String status) {

                                }
                            });
                        }
                    } else
                        TsUtils.show(loginDataHttpResModel.getResultMsg());
                } catch (Exception e) {
                    // Any exception while handling the response, such as missing data, is only
                    // printed; no message is shown, and the loading dialog stays up if it had
                    // already been shown.
                    e.printStackTrace();
                }
            }
        }.showDialog());
    }
}
