/*
 * Filter for the newest-houses list: page number, city, region and house type, each written
 * through its own setter. The class has no getters, any string left unset stays null, and pageNo
 * defaults to 0.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

/**
 * Paged list of the newest houses in a city.
 */
public class NewAddHouseReq extends BaseSignModel {
    private int pageNo;
    private String city;
    private String region;
    private String houseType;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }
}
