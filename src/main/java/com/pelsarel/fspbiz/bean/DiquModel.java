/*
 * One district name, the item type of HouseDiquModel's lists.
 */
package com.pelsarel.fspbiz.bean;

public class DiquModel {
    private String district;

    public String getDistrict() {
        return district;
    }
}
