package com.pelsarel.fspbiz.bean;

import java.util.List;

/**
 * The sample shows one region entry: regionCode 110000 and parentCode 0.
 */
public class DiquListModel  {

    /**
     * actualNum : 0
     * gmtCreated : null
     * gmtModified : null
     * name : 北京
     * parentCode : 0
     * regionCode : 110000
     */

    private List<CityAreaModel> regionList;

    public List<CityAreaModel> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<CityAreaModel> regionList) {
        this.regionList = regionList;
    }
}
