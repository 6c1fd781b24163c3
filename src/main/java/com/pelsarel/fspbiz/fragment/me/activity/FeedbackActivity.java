/*
 * Sends user feedback text. onClick either empties the field or, on submit, trims the text and
 * passes it to submit, which wraps it with the token request in a FeedbackReq. The reply counts as
 * sent only when its code is 00000 and its flag is true. Then a toast confirms and the screen
 * finishes; otherwise the server's message is shown and the text stays for another try.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.TsUtils;

import io.reactivex.Observable;

/**
 * Feedback and complaints: the text is sent for the user and the screen closes; tv_clean empties
 * the text, and an empty text is not sent.
 */
public class FeedbackActivity extends BaseBackActivity {
    @BindView(R.id.et_content)
    EditText mEt_content;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        setTopTitle("意见反馈");
    }

    @OnClick({R.id.tv_clean, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                mEt_content.setText("");
                break;
            case R.id.btn_submit:
                String content = mEt_content.getText().toString().trim();
                // Whitespace-only input trims to an empty string and is caught here as well, so no
                // request is made.
                if ("".equals(content)) {
                    TsUtils.show("请填写反馈内容");
                } else {
                    submit(content);
                }
                break;
        }
    }

    /**
     * The emptiness check lives only in onClick. Text passed here directly is sent as given.
     */
    public void submit(final String content) {
        new SignObservable<HttpResponseStruct.OperatingData>().getObservable(new getApi<HttpResponseStruct.OperatingData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.OperatingData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                return RxHttp.init().feedback(new HttpRequestStruct.FeedbackReq(msgReq, content));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.OperatingData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.OperatingData> data) {
                // Both conditions are needed: a 00000 code with a false flag still shows the
                // server message and keeps the screen open.
                if ("00000".equals(data.getResultCode()) && data.getData().flag) {
                    TsUtils.show("提交成功");
                    finish();
                } else {
                    TsUtils.show(data.getResultMsg());
                }
            }
        }.showDialog());
    }
}
