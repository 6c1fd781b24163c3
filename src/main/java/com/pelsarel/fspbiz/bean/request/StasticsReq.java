/*
 * Request model with an integer type and a region string, each written only through its setter.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

public class StasticsReq extends BaseSignModel {
    private int type;
    private String region;

    public void setType(int type) {
        this.type = type;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
