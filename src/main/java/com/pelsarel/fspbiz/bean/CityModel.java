/*
 * The chosen city and where the user was located. Only the constructor and setters fill it, and
 * the province name and coordinates have setters but no getters here.
 */
package com.pelsarel.fspbiz.bean;

/**
 * The current city, stored as JSON by SpDataUtil.
 */
public class CityModel {
    private String city;
    private String cityId;
    private String provId;
    private String provName;
    private String locLatitude;
    private String locLongitude;

    /**
     * Leaves provId, provName and the coordinates null until their setters run.
     */
    public CityModel(String city, String cityId) {
        this.city = city;
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    /**
     * Coordinates are kept as text, just as they were handed in, with no parsing or range check.
     */
    public void setLocLatitude(String locLatitude) {
        this.locLatitude = locLatitude;
    }

    public void setLocLongitude(String locLongitude) {
        this.locLongitude = locLongitude;
    }
}
