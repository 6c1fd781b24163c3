package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

/**
 * Districts of one city; city holds the city id.
 */
public class CityAreaListReq extends BaseSignModel {
    /**
     * Null until setCity is called. There is no getter.
     */
    private String city;

    public void setCity(String city) {
        this.city = city;
    }
}
