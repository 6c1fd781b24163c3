package com.pelsarel.fspbiz.bean;

import java.util.List;

/**
 * A group of districts under one title.
 */
public class HouseDiquModel {
    private String title;
    private List<DiquModel> diquModelList;

    public String getTitle() {
        return title;
    }

    /**
     * The list is returned as held, without a copy, so changing it changes this group.
     */
    public List<DiquModel> getDiquModelList() {
        return diquModelList;
    }
}
