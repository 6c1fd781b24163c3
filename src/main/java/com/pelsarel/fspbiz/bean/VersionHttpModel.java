/*
 * Request model that hands its MsgReqWithToken to BaseSignModel and adds an appType field, which
 * stays 3 until setAppType changes it.
 */
package com.pelsarel.fspbiz.bean;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

public class VersionHttpModel extends BaseSignModel {

    public VersionHttpModel(HttpRequestStruct.MsgReqWithToken msg) {
        super(msg);
    }

    private int appType = 3;

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }
}
