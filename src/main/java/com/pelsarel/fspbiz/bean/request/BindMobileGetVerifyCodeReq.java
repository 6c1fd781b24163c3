/*
 * Request model holding the mobile number that should get a code; the token request goes to the
 * base model.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;

/**
 * 第三方登录绑定手机号 发送验证码
 */
public class BindMobileGetVerifyCodeReq extends BaseSignModel {
    private String mobile;

    public BindMobileGetVerifyCodeReq(HttpRequestStruct.MsgReqWithToken msgReq, String mobile) {
        super(msgReq);
        this.mobile = mobile;
    }
}
