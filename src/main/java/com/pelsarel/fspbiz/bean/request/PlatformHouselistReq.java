/*
 * Holds a platform house list query as plain mutable fields: the page, the place (city, district,
 * estate), the house kind, rent type, decoration, the rent-free offer, an area range and a date
 * range. Only the house type, rent type, decoration, rent-free and area fields can be read back.
 * The house list screen reads houseType and rentType out of an event that carries this object.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

/**
 * Paged platform house list with its filters; also sent through EventBus as the filter state.
 */
public class PlatformHouselistReq extends BaseSignModel {
    /**
     * Defaults to 0 until setPageNo is called.
     */
    private int pageNo;
    private String city;
    private String district;
    private String estateName;
    private String houseType;
    private String rentType;
    private String decoration;
    private String provideRentFree;
    /**
     * startArea and endArea bound the area range as strings; either may stay null, so only one end
     * is set.
     */
    private String startArea;
    private String endArea;
    /**
     * dateRange is set separately from fromDate and toDate; nothing in this class ties them
     * together.
     */
    private String dateRange;
    private String fromDate;
    private String toDate;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getProvideRentFree() {
        return provideRentFree;
    }

    public void setProvideRentFree(String provideRentFree) {
        this.provideRentFree = provideRentFree;
    }

    public String getStartArea() {
        return startArea;
    }

    public void setStartArea(String startArea) {
        this.startArea = startArea;
    }

    public String getEndArea() {
        return endArea;
    }

    public void setEndArea(String endArea) {
        this.endArea = endArea;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
