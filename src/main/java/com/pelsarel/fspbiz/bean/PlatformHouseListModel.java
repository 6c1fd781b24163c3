/*
 * Wraps a page of NewHouse rows at list.dataList. Callers reach the rows through two getters, and
 * either one can return null.
 */
package com.pelsarel.fspbiz.bean;

import java.util.List;

/**
 * Platform house list under list.dataList.
 */
public class PlatformHouseListModel {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<NewHouse> dataList;

        public List<NewHouse> getDataList() {
            return dataList;
        }
    }
}
