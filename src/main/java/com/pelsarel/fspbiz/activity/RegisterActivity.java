/*
 * Collects phone, password and SMS code, and sends the code request through SendCodeUtil and the
 * registration through SignObservable, each time wrapping the signed base request it supplies. The
 * user type comes from the tag on the checked radio button and is read when the request is built.
 * Registration keeps nothing from the reply: it only shows a message and finishes, returning to
 * whatever screen opened it.
 */
package com.pelsarel.fspbiz.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.sendCode.SendCodeUtil;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.EditAfterTextChanged;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.User;
import com.pelsarel.fspbiz.util.StartActivityUtil;
import com.pelsarel.fspbiz.util.TsUtils;

import io.reactivex.Observable;

/**
 * Registration with phone, password and SMS code; the radio group picks the user type sent with
 * it, and the agreement must be accepted. On success the screen closes back to the login.
 */
public class RegisterActivity extends BaseBackActivity {
    @BindView(R.id.et_phone_number)
    EditText mEt_phone_number;
    @BindView(R.id.et_password)
    EditText mEt_password;
    @BindView(R.id.et_code)
    EditText mEt_code;
    @BindView(R.id.iv_clear_phone)
    ImageView mIv_clear_phone;
    @BindView(R.id.tv_getCode)
    TextView mTv_getCode;
    @BindView(R.id.radio_group)
    RadioGroup mRadio_group;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.iv_hide)
    ImageView mIv_hide;
    /**
     * Owns the code button's countdown; sendCode calls startTimer on it, so it must be built in
     * initView before any click.
     */
    SendCodeUtil sendCodeUtil;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setTopTitle("注册");
        mIv_clear_phone.setVisibility(View.GONE);
        // Same clear-icon behaviour as the login screen: visible only while the phone field has
        // text.
        mEt_phone_number.addTextChangedListener(new EditAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                mIv_clear_phone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Takes over tv_getCode's click: checks the phone, then sends, then counts down.
        sendCodeUtil = new SendCodeUtil(mTv_getCode, mEt_phone_number, this::sendCode);
    }

    @OnClick({R.id.iv_clear_phone, R.id.tv_getCode, R.id.iv_hide, R.id.btn_register, R.id.tv_login, R.id.tv_xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                mEt_phone_number.setText("");
                break;
            case R.id.iv_hide:
                // Toggles between masked and plain text based on the current transformation,
                // swapping the eye icon to match.
                if (mEt_password.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    mIv_hide.setImageResource(R.drawable.display);
                    mEt_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIv_hide.setImageResource(R.drawable.hide);
                    mEt_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the password after the switch.
                mEt_password.setSelection(mEt_password.length());
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.tv_login:
                // Closes this screen rather than opening a new login.
                finish();
                break;
            case R.id.tv_xieyi:
                // The agreement is opened as an H5 page under RxHttp.H5_HOST.
                StartActivityUtil.getInstance().startH5(mActivity, RxHttp.H5_HOST + "aggrement.html");
                break;
        }
    }

    /**
     * Called by SendCodeUtil with the phone number; only a reply reaching onSuccess starts the
     * 60-second countdown.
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

    /** The tag of the checked type button ("1" company, "2" agent), "" when none is checked. */
    private String userType() {
        // getCheckedRadioButtonId is -1 when nothing is checked; findViewById then returns null
        // and the method returns "", as it also does for a button with no tag.
        View checked = mRadio_group.findViewById(mRadio_group.getCheckedRadioButtonId());
        return checked == null || checked.getTag() == null ? "" : checked.getTag().toString();
    }

    public void register() {
        final String phone = mEt_phone_number.getText().toString().trim();
        final String password = mEt_password.getText().toString().trim();
        final String code = mEt_code.getText().toString().trim();
        // Checks run in order and stop at the first failure: phone format, then a password of at
        // least 6 characters after trimming (" 12345 " trims to 5 and fails), then a non-empty
        // code, then the accepted agreement.
        if (!RegexUtils.isMobileSimple(phone)) {
            TsUtils.show("手机号格式错误");
            return;
        } else if (password.length() < 6) {
            TsUtils.show("密码不能小于6位");
            return;
        } else if ("".equals(code)) {
            TsUtils.show("验证码不能为空");
            return;
        } else if (!mCheckbox.isChecked()) {
            TsUtils.show("请阅读并同意用户协议");
            return;
        }
        new SignObservable<User>().getObservable(new getApi<User>() {
            @Override
            public Observable<HttpResModel<User>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                // userType() is read here, so the type sent is the one checked when the request is
                // built; with none checked, an empty string is sent.
                return RxHttp.init().register(new HttpRequestStruct.Register(msgReq, phone, password, code, userType()));
            }
        }).subscribe(new HttpObserver<HttpResModel<User>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<User> data) {
                // Any response reaching onSuccess counts as registered; the returned User is not
                // kept.
                TsUtils.show("注册成功");
                finish();
            }
        }.showDialog());
    }
}
