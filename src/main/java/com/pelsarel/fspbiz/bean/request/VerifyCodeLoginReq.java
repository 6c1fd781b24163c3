/*
 * Login request model built in one step: the constructor passes the token request to the base
 * model and keeps the user type, mobile and verification code as given.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;

/**
 * 手机号 + 验证码登录
 */
public class VerifyCodeLoginReq extends BaseSignModel {
    private String userType;
    private String mobile;
    private String verifyCode;

    public VerifyCodeLoginReq(HttpRequestStruct.MsgReqWithToken msgReq, String userType, String mobile, String verifyCode) {
        super(msgReq);
        this.userType = userType;
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }
}
