/*
 * Response wrapper for a list of agents. The JingjirenModel items are nested under page.dataList,
 * so readers must go through getPage() first, and either level is null until set.
 */
package com.pelsarel.fspbiz.bean;

import java.util.List;

public class AgentListModel  {




    private ListBean page;


    public ListBean getPage() {
        return page;
    }

    public void setPage(ListBean page) {
        this.page = page;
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
