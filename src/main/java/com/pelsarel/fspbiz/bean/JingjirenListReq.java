/*
 * Builds the request for one page of the agent list, carrying a page number, a keyword, a channel
 * type and a business zone on top of what BaseSignModel provides. The class has setters but no
 * getters.
 */
package com.pelsarel.fspbiz.bean;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

/**
 * Paged agent list request with search and filter fields.
 */
public class JingjirenListReq extends BaseSignModel {
    /**
     * Stays 0 if setPageNo is never called, and the three String fields stay null.
     */
    private int pageNo;
    private String keyWord;
    private String channelType;
    private String businessZone;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setBusinessZone(String businessZone) {
        this.businessZone = businessZone;
    }
}
