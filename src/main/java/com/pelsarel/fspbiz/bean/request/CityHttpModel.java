/*
 * Signed request carrying a city id, either read from the saved current city or passed in
 * explicitly; the field has no accessor.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.util.SpDataUtil;

public class CityHttpModel extends BaseSignModel {

    private String city;

    public CityHttpModel(HttpRequestStruct.MsgReqWithToken req) {
        super(req);
        // The saved city is read once here, so a later change of city does not update an existing
        // request.
        this.city= SpDataUtil.getCity().getCityId();
    }
    public CityHttpModel(HttpRequestStruct.MsgReqWithToken req,String city) {
        super(req);
        this.city=city;
    }
}
