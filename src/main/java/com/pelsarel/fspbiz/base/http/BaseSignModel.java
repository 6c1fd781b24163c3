/*
 * Request body that wraps one signed, token-bearing message; Api sends it to getUserByToken and
 * getUserThirdPartyLoginBind.
 */
package com.pelsarel.fspbiz.base.http;

import com.pelsarel.fspbiz.bean.HttpRequestStruct;

import java.io.Serializable;

/**
 * 带签名
 */

public class BaseSignModel implements Serializable {
    private HttpRequestStruct.MsgReqWithToken msgReq;

    /**
     * Leaves msgReq null until setMsgReq is called.
     */
    public BaseSignModel() {
    }

    public BaseSignModel(HttpRequestStruct.MsgReqWithToken msgReq) {
        this.msgReq = msgReq;
    }

    public HttpRequestStruct.MsgReqWithToken getMsgReq() {
        return msgReq;
    }

    public void setMsgReq(HttpRequestStruct.MsgReqWithToken msgReq) {
        this.msgReq = msgReq;
    }
}
