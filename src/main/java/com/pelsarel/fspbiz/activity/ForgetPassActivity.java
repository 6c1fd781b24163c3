/*
 * Runs the forgot-password screen: the user enters a phone number, requests a verification code,
 * then submits a new password together with that code. Clicks on the get-code, reset,
 * show/hide-password and login views all arrive at onClick, which switches on the view id. A
 * successful code request starts a one-second Timer whose background task posts messages to the
 * main-thread handler, which counts down the shared second field on the button and re-enables the
 * button at zero. Both requests pass through SignObservable, which hands a MsgReqWithToken body to
 * the getApi callback to wrap with the form values, and an HttpObserver with showDialog() set
 * receives the reply in onSuccess.
 */
package com.pelsarel.fspbiz.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.util.MyDialog;
import com.pelsarel.fspbiz.util.TsUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPassActivity extends BaseBackActivity {

    @BindView(R.id.tv_getCode)
    TextView mTv_getCode;
    @BindView(R.id.et_phone_number)
    EditText mEt_phone_number;
    @BindView(R.id.et_code)
    EditText mEt_code;
    @BindView(R.id.et_password)
    EditText mEt_password;
    @BindView(R.id.iv_hide)
    ImageView mIv_hide;
    /**
     * Null until the first successful code request, which is why onDestroy checks it before
     * cancelling.
     */
    Timer timer;
    Gson gson = new Gson();
    /**
     * Seconds left in the countdown: reset to 60 at each start and lowered by one on each tick.
     */
    int second=60;
    int type=0;
    /**
     * A Handler built with no Looper binds to the thread that creates it, which is the main thread
     * for an activity field, so ticks posted from the Timer thread can update views here.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1)
            {
                // The first tick is sent with no delay, so the label shows 59(s) at once, and the
                // sixtieth tick, about 59 seconds later, brings it to 0.
                second--;
                mTv_getCode.setText(second+"(s)");
                // At zero the label and the enabled state are restored, and cancelling the timer
                // stops further ticks from being scheduled.
                if(second<=0)
                {
                    mTv_getCode.setText("获取验证码");
                    mTv_getCode.setEnabled(true);
                    timer.cancel();
                }
            }
        }
    };

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ForgetPassActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_forgetpass;
    }

    @Override
    protected void initView() {
        super.initView();
        setTopTitle("忘记密码");
    }

    @Override
    protected void onDestroy() {
        // A countdown still running when the screen closes is stopped with it, ticks already sent included.
        if (timer != null) timer.cancel();
        handler.removeMessages(1);
        super.onDestroy();
    }

    @OnClick({R.id.tv_getCode, R.id.tv_login, R.id.btn_reset,R.id.iv_hide})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                checkMobile();
                break;

            case R.id.btn_reset:
                resetPwd();
                break;

            case R.id.iv_hide:
                // Compares against the shared singleton instances to decide which way to toggle,
                // and changes nothing if the field uses some other transformation; the selection
                // call keeps the cursor at the end of the text after the switch.
                if(mEt_password.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance()))
                {
                    mIv_hide.setImageResource(R.drawable.hide);
                    mEt_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEt_password.setSelection(mEt_password.length());
                }
               else if(mEt_password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance()))
                {
                    mIv_hide.setImageResource(R.drawable.display);
                    mEt_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEt_password.setSelection(mEt_password.length());
                }
                break;

            // Closes this screen, returning to whichever screen started it.
            case R.id.tv_login:
                finish();
                break;
        }

    }


    /**
     * Unlike getPwd and getCode this value is not trimmed, so any surrounding spaces reach both
     * the regex check and the request.
     */
    public String getMobile() {
        return mEt_phone_number.getText().toString();
    }

    public String getPwd() {
        return mEt_password.getText().toString().trim();
    }

    public String getCode() {
        return mEt_code.getText().toString().trim();
    }


    public void checkMobile() {
        // The empty check comes first so that empty input gets its own message; only a number that
        // passes isMobileSimple leads to a request.
        if ("".equals(getMobile())) {
            TsUtils.show("手机号不能为空");
            return;
        } else if (!RegexUtils.isMobileSimple(getMobile())) {
            TsUtils.show("手机号格式错误");
            return;
        }else
            getVerificationCode();
    }


    /**
     * The countdown starts only from onSuccess, so a request that does not reach onSuccess leaves
     * the button enabled for another try.
     */
    public void getVerificationCode() {
        new SignObservable<Object>().getObservable(new getApi<Object>() {
            @Override
            public Observable<HttpResModel<Object>> getApiObservable(HttpRequestStruct.MsgReqWithToken requestBody) {
                return RxHttp.init().sendFindPwdVerifyCode(
                        new HttpRequestStruct.GetCode(requestBody,getMobile()));
            }
        }).subscribe(new HttpObserver<HttpResModel<Object>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<Object> objectRes) {
                TsUtils.show("验证码已发送");
                changeButtonStatus();
            }
        }.showDialog());
    }

    /**
     * 修改获取验证码按钮可点击状态
     */
    private void changeButtonStatus() {
        // Resetting here makes every new countdown start from the full 60, even after an earlier
        // one ended at 0.
        second=60;
         timer = new Timer();
        // Runs on the Timer's own thread with no initial delay and a 1000 ms period; it cannot
        // touch views, so it only posts what=1 messages to the handler.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.arg1 = 60;
                handler.sendMessage(msg);
            }
        }, 0, 1000);

        // Disabled right away so the code cannot be requested again while the countdown runs.
        mTv_getCode.setEnabled(false);
    }


    /**
     * Checks run in order and the first failure shows its message and returns; the password must
     * be at least 6 characters after trimming, so " 12345 " trims to 5 and is rejected.
     */
    public void resetPwd() {
        if (!RegexUtils.isMobileSimple(getMobile())) {
            TsUtils.show("手机号格式错误");
            return;
        } else if ("".equals(mEt_phone_number.getText().toString().trim())) {
            TsUtils.show("手机号不能为空");
            return;
        } else if ("".equals(mEt_password.getText().toString().trim())) {
            TsUtils.show("密码不能为空");
            return;
        } else if (getPwd().length()<6)
        {
            TsUtils.show("密码不能小于6位");
            return;
        }
        else if ("".equals(mEt_code.getText().toString().trim())) {
            TsUtils.show("验证码不能为空");
            return;
        }
        new SignObservable<Object>().getObservable(new getApi<Object>() {
            @Override
            public Observable<HttpResModel<Object>> getApiObservable(HttpRequestStruct.MsgReqWithToken requestBody) {
                return RxHttp.init().resetPwd(
                        new HttpRequestStruct.ResetPwd(requestBody,getMobile(),getPwd(),getCode()));
            }
        }).subscribe(new HttpObserver<HttpResModel<Object>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<Object> objectRes) {
                // Only result code 00000 counts as success; three other codes each get their own
                // message and any other code gets the generic failure message.
                if ("00000".equals(objectRes.getResultCode())) {
                    MyDialog dialog=new MyDialog(ForgetPassActivity.this,"密码重置成功!","即将跳转到登录页面");
                    dialog.show();
                    // Ticks do nothing; after 1500 ms onFinish dismisses the dialog and closes the
                    // screen.
                    new CountDownTimer(1500,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            dialog.dismiss();
                            finish();
                        }
                    }.start();
                } else if ("70013".equals(objectRes.getResultCode()))
                    {
                        TsUtils.show("用户不存在");
                    }
                else if ("10035".equals(objectRes.getResultCode()))
                {
                    TsUtils.show("手机格式错误");
                }
                else if ("10032".equals(objectRes.getResultCode()))
                {
                    TsUtils.show("验证码错误");
                }
                else
                    TsUtils.show("操作失败");
            }
        }.showDialog());
    }


}
