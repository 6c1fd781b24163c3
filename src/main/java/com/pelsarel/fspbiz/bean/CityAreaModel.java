package com.pelsarel.fspbiz.bean;

/**
 * A district of the current city; an empty regionId stands for all districts.
 */
public class CityAreaModel {
    /**
     * A String, so the empty "all districts" entry fits in the same list as real districts.
     */
    private String regionId;
    private String district;

    public CityAreaModel(String regionId, String district) {
        this.regionId = regionId;
        this.district = district;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getDistrict() {
        return district;
    }
}
