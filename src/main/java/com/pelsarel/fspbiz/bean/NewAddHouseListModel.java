/*
 * Wraps a list of NewHouse entries in a page object. Callers go through getPage().getDataList(),
 * and either step returns null until its setter runs.
 */
package com.pelsarel.fspbiz.bean;

import java.util.List;

public class NewAddHouseListModel {
    private ListBean page;

    public ListBean getPage() {
        return page;
    }

    public void setPage(ListBean page) {
        this.page = page;
    }

    public static class ListBean {
        private List<NewHouse> dataList;

        public List<NewHouse> getDataList() {
            return dataList;
        }

        public void setDataList(List<NewHouse> dataList) {
            this.dataList = dataList;
        }
    }
}
