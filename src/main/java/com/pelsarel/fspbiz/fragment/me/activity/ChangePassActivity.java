/*
 * Changes the account password. onClick clears either field when its icon is tapped. On submit it
 * checks the trimmed inputs before submit sends the old and new passwords in one request. Only a
 * reply with code 00000 and a true flag counts as success; otherwise the server's message is
 * shown.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.pelsarel.fspbiz.util.Config;
import com.pelsarel.fspbiz.util.TsUtils;

import io.reactivex.Observable;

/**
 * Change password: the old one must match on the server; the new one is kept in Config as the
 * password login keeps it, and the screen closes.
 */
public class ChangePassActivity extends BaseBackActivity {
    @BindView(R.id.et_oldpass)
    EditText mEt_oldpass;
    @BindView(R.id.et_newpass)
    EditText mEt_newpass;
    @BindView(R.id.iv_clear_oldpass)
    ImageView mIv_clear_oldpass;
    @BindView(R.id.iv_clear_newpass)
    ImageView mIv_clear_newpass;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ChangePassActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_changepass;
    }

    @Override
    protected void initView() {
        setTopTitle("修改密码");
    }

    @OnClick({R.id.iv_clear_oldpass, R.id.iv_clear_newpass, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_oldpass:
                mEt_oldpass.setText("");
                break;
            case R.id.iv_clear_newpass:
                mEt_newpass.setText("");
                break;
            case R.id.btn_submit:
                String oldPass = mEt_oldpass.getText().toString().trim();
                String newPass = mEt_newpass.getText().toString().trim();
                // The old password is only checked for being non-empty here; whether it is correct
                // is left to the server. The checks run in order, so an empty old password is
                // reported before a short new one.
                if ("".equals(oldPass)) {
                    TsUtils.show("请输入原密码");
                } else if (newPass.length() < 6) {
                    TsUtils.show("密码不能小于6位");
                } else {
                    submit(oldPass, newPass);
                }
                break;
        }
    }

    public void submit(final String oldPass, final String newPass) {
        new SignObservable<HttpResponseStruct.OperatingData>().getObservable(new getApi<HttpResponseStruct.OperatingData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.OperatingData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                return RxHttp.init().updatePwd(new HttpRequestStruct.UpdatePwdReq(msgReq, oldPass, newPass));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.OperatingData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.OperatingData> data) {
                if ("00000".equals(data.getResultCode()) && data.getData().flag) {
                    // Written only after the server confirms, so a rejected change leaves the
                    // stored password as it was.
                    Config.getInstance().set("password", newPass);
                    TsUtils.show("修改成功");
                    finish();
                } else {
                    TsUtils.show(data.getResultMsg());
                }
            }
        }.showDialog());
    }
}
