/*
 * Paged query whose filters (search type, start and end time, date type, isAdd) are all strings
 * set one at a time. Any filter left unset stays null, and pageNo defaults to 0.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

/**
 * Paged visit record list with its filters.
 */
public class VisitJiluListReq extends BaseSignModel {
    private int pageNo;
    private String searchType;
    private String startTime;
    private String endTime;
    private String dateType;
    private String isAdd;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }
}
