/*
 * Immutable event holding one visit filter. The constructor sets all four Strings, and the getters
 * return them unchanged.
 */
package com.pelsarel.fspbiz.bean.eventbean;

/**
 * Visit record filter sent through EventBus.
 */
public class VisitSort {
    private String dateType;
    private String startTime;
    private String endTime;
    private String isAdd;

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles and sends
     * a wrong filter. Unlike VisitJiluBean, isAdd is a String here.
     */
    public VisitSort(String dateType, String startTime, String endTime, String isAdd) {
        this.dateType = dateType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isAdd = isAdd;
    }

    public String getDateType() {
        return dateType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsAdd() {
        return isAdd;
    }
}
