/*
 * Edits the account's display name. initView fills the field from the stored user's nickname, and
 * submit sends the trimmed name through userInfoset. After a reply with code 00000 and a true
 * flag, three things are updated before the screen closes: the stored user, the login record in
 * AccountHelper and the chat name cache.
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
import com.hyphenate.easeui.cache.UserCacheManager;
import com.hyphenate.easeui.model.User;
import com.hyphenate.easeui.service.AccountHelper;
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
 * Set the username: the user's name is its nickname, saved with userInfoset type 2 as
 * MeInfoActivity saves it; the stored user gets it and the screen closes.
 */
public class SetUserNameActivity extends BaseBackActivity {
    @BindView(R.id.et_username)
    EditText mEt_username;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SetUserNameActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_setusername;
    }

    @Override
    protected void initView() {
        setTopTitle("设置用户名");
        String name = AccountHelper.getUser().getNickname();
        // A stored user without a nickname gives null, shown as an empty field. The submit check
        // then rejects it until something is typed.
        mEt_username.setText(name == null ? "" : name);
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        String name = mEt_username.getText().toString().trim();
        if ("".equals(name)) {
            TsUtils.show("请填写用户名");
        } else {
            submit(name);
        }
    }

    public void submit(final String name) {
        new SignObservable<HttpResponseStruct.OperatingData>().getObservable(new getApi<HttpResponseStruct.OperatingData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.OperatingData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                return RxHttp.init().userInfoset(new HttpRequestStruct.UserInfoReq(msgReq, 2, "", name, "", ""));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.OperatingData>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.OperatingData> data) {
                if ("00000".equals(data.getResultCode()) && data.getData().flag) {
                    // The local user is changed only after the server accepts, then passed back to
                    // AccountHelper.login to store it.
                    User user = AccountHelper.getUser();
                    user.setNickname(name);
                    AccountHelper.login(user);
                    // The key is "BUSINESS_" plus the user id, the same form DemoHelper uses as
                    // the chat user name, so the cache entry matches this user's chat account. The
                    // current avatar is saved again alongside the new name.
                    UserCacheManager.save("BUSINESS_" + user.getId(), name, user.getAvatar());
                    TsUtils.show("修改成功");
                    finish();
                } else {
                    TsUtils.show(data.getResultMsg());
                }
            }
        }.showDialog());
    }
}
