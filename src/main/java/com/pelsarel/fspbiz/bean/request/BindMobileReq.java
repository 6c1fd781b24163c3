/*
 * Request model for binding a mobile to a third-party account. The constructor hands the token
 * request to the base model and stores the login type, open id, mobile, code and password exactly
 * as given.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;

/**
 * 第三方登录 绑定手机号
 */
public class BindMobileReq extends BaseSignModel {
    private String loginType;//WECHAT, QQ
    private String openId;
    private String mobile;
    private String code;
    private String password;

    public BindMobileReq(HttpRequestStruct.MsgReqWithToken msgReq, String loginType, String openId,
                         String mobile, String code, String password) {
        super(msgReq);
        this.loginType = loginType;
        this.openId = openId;
        this.mobile = mobile;
        this.code = code;
        this.password = password;
    }
}
