/*
 * Request model pairing a mobile with the code to check; the constructor passes the token request
 * to the base model.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;

/**
 * 第三方登录 校验验证码
 */
public class CodeVerificationReq extends BaseSignModel {
    private String mobile;
    private String code;

    public CodeVerificationReq(HttpRequestStruct.MsgReqWithToken msgReq, String mobile, String code) {
        super(msgReq);
        this.mobile = mobile;
        this.code = code;
    }
}
