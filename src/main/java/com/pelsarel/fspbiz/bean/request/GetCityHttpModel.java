/*
 * Signed request that looks up a city by name, fixed in the constructor because the field has no
 * setter.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;

public class GetCityHttpModel extends BaseSignModel {
    private String cityName;

    public GetCityHttpModel(HttpRequestStruct.MsgReqWithToken req, String cityName) {
        super(req);
        this.cityName = cityName;
    }
}
