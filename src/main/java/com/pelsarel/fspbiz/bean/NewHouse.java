/*
 * Holds one house row of a list, filled reflectively because it has only getters and no setters or
 * constructor. PlatformHouseListModel.ListBean holds these rows. The area field is an int while
 * price stays text, so prices need parsing before any arithmetic.
 */
package com.pelsarel.fspbiz.bean;

/**
 * One house in a house list.
 */
public class NewHouse {
    private int id;
    private int estateId;
    private String estateName;
    private String houseName;
    private String address;
    /**
     * An int, unlike the String area fields in HttpResponseStruct, so a decimal area in the
     * response would not fit this field.
     */
    private int area;
    private String price;
    private int unit;
    private int houseType;//3 众创空间
    /**
     * An int code; 0 when the key is absent.
     */
    private int wholeRent;
    private String decoration;//"1".."4"
    private String cubicleInfo;
    private String pic;
    private String updateTime;
    /**
     * updateTime and refreshTime are both kept as text.
     */
    private String refreshTime;

    public int getId() {
        return id;
    }

    public int getEstateId() {
        return estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getAddress() {
        return address;
    }

    public int getArea() {
        return area;
    }

    public String getPrice() {
        return price;
    }

    public int getUnit() {
        return unit;
    }

    public int getHouseType() {
        return houseType;
    }

    public int getWholeRent() {
        return wholeRent;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getCubicleInfo() {
        return cubicleInfo;
    }

    public String getPic() {
        return pic;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getRefreshTime() {
        return refreshTime;
    }
}
