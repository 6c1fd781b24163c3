/*
 * Wraps a list of VisitJiluBean entries in a page object. Callers read getPage().getDataList(),
 * and each step returns null until its setter has been called.
 */
package com.pelsarel.fspbiz.bean;

import java.util.List;

public class VisitJiluListModel {
    private ListBean page;

    public ListBean getPage() {
        return page;
    }

    public void setPage(ListBean page) {
        this.page = page;
    }

    public static class ListBean {
        private List<VisitJiluBean> dataList;

        public List<VisitJiluBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<VisitJiluBean> dataList) {
            this.dataList = dataList;
        }
    }
}
