/*
 * Reads the list of open cities, each with an int id and a name, from the key openCity.
 */
package com.pelsarel.fspbiz.bean;

import java.util.List;

/**
 * Cities the platform is open in.
 */
public class OpCityModel {
    private List<OpenCityBean> openCity;

    /**
     * Returns the parsed list itself, which is null when the key is missing.
     */
    public List<OpenCityBean> getOpenCity() {
        return openCity;
    }

    public static class OpenCityBean {
        private int cityId;
        private String cityName;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
