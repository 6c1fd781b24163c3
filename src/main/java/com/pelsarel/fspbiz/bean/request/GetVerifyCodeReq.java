/*
 * Request model naming the mobile that should get a login code; the token request goes to the base
 * model.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;

/**
 * 登录 发送验证码
 */
public class GetVerifyCodeReq extends BaseSignModel {
    private String mobile;

    public GetVerifyCodeReq(HttpRequestStruct.MsgReqWithToken msgReq, String mobile) {
        super(msgReq);
        this.mobile = mobile;
    }
}
