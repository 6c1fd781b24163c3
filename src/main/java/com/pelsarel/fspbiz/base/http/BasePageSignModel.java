package com.pelsarel.fspbiz.base.http;

import com.pelsarel.fspbiz.bean.HttpRequestStruct;

/**
 * Signed request with a page number.
 */
public class BasePageSignModel extends BaseSignModel {
    /**
     * There is no setter, so with the no-argument constructor pageNo is sent as 0.
     */
    private int pageNo;

    /**
     * For subclasses that set their fields later (ClientListReq).
     */
    public BasePageSignModel() {
    }

    public BasePageSignModel(HttpRequestStruct.MsgReqWithToken msgReq, int pageNo) {
        super(msgReq);
        this.pageNo = pageNo;
    }
}
