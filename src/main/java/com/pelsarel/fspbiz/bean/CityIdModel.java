/*
 * Response shape for the user's city as the server locates it, nested under the key location.
 */
package com.pelsarel.fspbiz.bean;

/**
 * The city the user is located in, as the server maps it.
 */
public class CityIdModel {
    private LocationBean location;

    public LocationBean getLocation() {
        return location;
    }

    /**
     * The ids are typed unevenly: cityId is a number while provId is text, unlike CityModel, which
     * keeps both as text.
     */
    public static class LocationBean {
        private int cityId;
        private String cityName;
        private int isOpen;//1 已开通
        private String provId;
        private String provName;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public String getProvId() {
            return provId;
        }

        public String getProvName() {
            return provName;
        }
    }
}
