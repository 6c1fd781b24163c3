/*
 * Carries a list of JingjirenModel entries under one wrapper. It is exposed through getPage, so
 * callers use the same getPage().getDataList() path as the other list models.
 */
package com.pelsarel.fspbiz.bean;

import java.util.List;

public class PingtaiAgentListModel {

    /**
     * platformAgentList : {"dataList":[{"id":28051,"channelType":2,"agentCompany":"ces","agentName":"f5","businessZone":" ","isStop":0}],"prev":false,"first":true,"next":true,"offset":0,"curPage":1,"pageSize":15,"last":false,"nextPage":0,"last_page":60,"searchType":0,"totalCount":894}
     */

    private ListBean platformAgentList;

    /**
     * Named getPage and setPage, yet they read and write the platformAgentList field, so the
     * accessor name and the field name differ.
     */
    public ListBean getPage() {
        return platformAgentList;
    }

    public void setPage(ListBean platformAgentList) {
        this.platformAgentList = platformAgentList;
    }

    public static class ListBean {
        private List<JingjirenModel> dataList;

        public List<JingjirenModel> getDataList() {
            return dataList;
        }

        public void setDataList(List<JingjirenModel> dataList) {
            this.dataList = dataList;
        }
    }
}
