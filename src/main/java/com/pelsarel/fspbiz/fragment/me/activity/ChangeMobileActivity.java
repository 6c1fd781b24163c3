/*
 * Lets the user move the account to a new mobile number. SendCodeUtil, built in initView, owns the
 * get-code button and calls sendCode with the typed phone. A successful sendCode starts the
 * button's 60-second countdown. The submit button checks the same field and calls submit, whose
 * success rewrites the stored account from the server's reply and closes the screen. Both requests
 * go through SignObservable, which hands each getApi a MsgReqWithToken to build the request from.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.sendCode.SendCodeUtil;
import com.hyphenate.easeui.service.AccountHelper;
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
 * Change the bound mobile: a code is sent to the new phone, then the change is submitted (the
 * screen has no code field; the server takes the code it sent). The stored user gets the new phone.
 */
public class ChangeMobileActivity extends BaseBackActivity {
    @BindView(R.id.et_phone_number)
    EditText mEt_phone_number;
    @BindView(R.id.iv_clear_phone)
    ImageView mIv_clear_phone;
    @BindView(R.id.tv_getCode)
    TextView mTv_getCode;
    /**
     * Set in initView and used again by sendCode to start the countdown once the server accepts
     * the send request.
     */
    SendCodeUtil sendCodeUtil;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ChangeMobileActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_changemobile;
    }

    @Override
    protected void initView() {
        setTopTitle("更换手机号");
        // The clear icon starts hidden because the field starts empty. The watcher below shows it
        // once there is at least one character and hides it again at zero.
        mIv_clear_phone.setVisibility(View.GONE);
        mIv_clear_phone.setOnClickListener(v -> mEt_phone_number.setText(""));
        mEt_phone_number.addTextChangedListener(new EditAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                mIv_clear_phone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Takes over tv_getCode's click: checks the phone, then sends, then counts down.
        sendCodeUtil = new SendCodeUtil(mTv_getCode, mEt_phone_number, this::sendCode);
    }

    /**
     * tv_getCode is listed here but has no branch, so its clicks do nothing in this method. Only
     * btn_submit is acted on.
     */
    @OnClick({R.id.tv_getCode, R.id.btn_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            String phone = mEt_phone_number.getText().toString().trim();
            // Uses the utility library's simple mobile-number pattern on the trimmed text. An
            // empty field fails it too, so no request is sent without a number.
            if (!RegexUtils.isMobileSimple(phone)) {
                TsUtils.show("手机号格式错误");
            } else {
                submit(phone);
            }
        }
    }

    /**
     * Called by SendCodeUtil with the phone it read from the field. The 60-second countdown is
     * started only in onSuccess.
     */
    private void sendCode(final String phone) {
        new SignObservable<Object>().getObservable(new getApi<Object>() {
            @Override
            public Observable<HttpResModel<Object>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                return RxHttp.init().getVerifyCode(new HttpRequestStruct.GetCode(msgReq, phone));
            }
        }).subscribe(new HttpObserver<HttpResModel<Object>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<Object> data) {
                TsUtils.show("验证码已发送");
                sendCodeUtil.startTimer(60);
            }
        }.showDialog());
    }

    public void submit(final String phone) {
        new SignObservable<HttpResponseStruct.LoginData>().getObservable(new getApi<HttpResponseStruct.LoginData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.LoginData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                return RxHttp.init().changeMobile(new HttpRequestStruct.ChangeMobileReq(msgReq, phone));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.LoginData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.LoginData> data) {
                // Only the result code is checked here. Any code other than 00000 shows the
                // server's message and keeps the screen open so the number can be corrected.
                if (!"00000".equals(data.getResultCode())) {
                    TsUtils.show(data.getResultMsg());
                    return;
                }
                // The user object from the reply replaces the stored account. The saved username
                // comes from that user's phone rather than the typed text, so both follow what the
                // server recorded.
                AccountHelper.login(data.getData().user);
                Config.getInstance().set("username", data.getData().user.getPhone());
                TsUtils.show("修改成功");
                finish();
            }
        }.showDialog());
    }
}
