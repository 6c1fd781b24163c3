/*
 * Has the same two-level shape as the other list models, carrying JingjirenModel entries:
 * getPage() gives the ListBean, whose getDataList() gives the list, and each is null until set.
 */
package com.pelsarel.fspbiz.bean;

import java.util.List;

public class NewAgentListModel {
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
