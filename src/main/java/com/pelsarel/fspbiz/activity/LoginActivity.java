/*
 * Validates the two fields locally, then sends the login through SignObservable, which supplies
 * the signed base request that getApiObservable wraps with phone and password. On a success code
 * the reply's user is stored in AccountHelper and then read back for the push alias, the Config
 * entries and the chat cache, so storing it must come first. The main screen then opens and this
 * one finishes, leaving it off the back stack.
 */
package com.pelsarel.fspbiz.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RegexUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.EditAfterTextChanged;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.Config;
import com.pelsarel.fspbiz.util.TsUtils;

import io.reactivex.Observable;

/**
 * Login with phone and password: the user is stored as the SMS login stores it, then the main
 * screen opens. Links to registration and to the forgotten-password reset.
 */
public class LoginActivity extends BaseBackActivity {
    @BindView(R.id.et_phone_number)
    EditText mEt_phone_number;
    @BindView(R.id.et_password)
    EditText mEt_password;
    @BindView(R.id.iv_clear_phone)
    ImageView mIv_clear_phone;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setTopTitle("密码登录");
        // The clear icon starts hidden, and the watcher below shows it only while the phone field
        // has text.
        mIv_clear_phone.setVisibility(View.GONE);
        mEt_phone_number.addTextChangedListener(new EditAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                mIv_clear_phone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.iv_clear_phone, R.id.tv_register, R.id.tv_forget_password, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                mEt_phone_number.setText("");
                break;
            case R.id.tv_register:
                startActivity(new Intent(mActivity, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                ForgetPassActivity.actionStart(mActivity);
                break;
            case R.id.btn_login:
                String phone = mEt_phone_number.getText().toString().trim();
                String password = mEt_password.getText().toString().trim();
                // Both values are trimmed first and checked in order, showing only the first
                // failing message; a password of only spaces counts as empty.
                if ("".equals(phone)) {
                    TsUtils.show("手机号不能为空");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    TsUtils.show("手机号格式错误");
                } else if ("".equals(password)) {
                    TsUtils.show("密码不能为空");
                } else {
                    login(phone, password);
                }
                break;
        }
    }

    public void login(final String phone, final String password) {
        new SignObservable<HttpResponseStruct.LoginData>().getObservable(new getApi<HttpResponseStruct.LoginData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.LoginData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                return RxHttp.init().userLogin(new HttpRequestStruct.Login(msgReq, phone, password));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.LoginData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.LoginData> data) {
                // Only result code "00000" is a success; any other code shows the server's message
                // and leaves the user on this screen with nothing stored.
                if (!"00000".equals(data.getResultCode())) {
                    TsUtils.show(data.getResultMsg());
                    return;
                }
                AccountHelper.login(data.getData().user);
                // The push alias is "owner_" plus the user id, and the id is also passed as the
                // call's sequence number.
                JPushInterface.setAlias(mActivity, AccountHelper.getUser().getId(), "owner_" + AccountHelper.getUser().getId());
                Config.getInstance().set("username", data.getData().user.getPhone());
                // The trimmed password as typed is kept, not a value from the reply.
                Config.getInstance().set("password", password);
                Config.getInstance().set("token", data.getData().user.getToken());
                Config.getInstance().setInt("isAuthentication", data.getData().user.getIsAuthentication());
                // The chat user name is "BUSINESS_" plus the id; UserCacheManager lowercases keys,
                // so user 12 is cached under "business_12".
                UserCacheManager.save("BUSINESS_" + AccountHelper.getUser().getId(), AccountHelper.getUser().getNickname(), AccountHelper.getUser().getAvatar());
                MainActivity.actionStart(mActivity);
                finish();
            }
        }.showDialog());
    }
}
