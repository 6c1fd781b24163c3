/*
 * Paged signed request for open cities: the page number goes to the paged base model, and the open
 * flag is stored here.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BasePageSignModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;

//我的页面开通城市返回
public class OpenCityReq extends BasePageSignModel {

    private int isOpen;

    public OpenCityReq(HttpRequestStruct.MsgReqWithToken req, int pageNo, int isOpen) {
        super(req, pageNo);
        this.isOpen = isOpen;
    }
}
