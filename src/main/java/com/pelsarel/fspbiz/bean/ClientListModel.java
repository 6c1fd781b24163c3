/*
 * Response wrapper for the client list. The ClientModel entries are nested under
 * userCustomerList.dataList, so both levels can be null before they are set.
 */
package com.pelsarel.fspbiz.bean;

import java.util.List;

public class ClientListModel {


    private ListBean userCustomerList;

    public ListBean getUserCustomerList() {
        return userCustomerList;
    }

    public void setUserCustomerList(ListBean userCustomerList) {
        this.userCustomerList = userCustomerList;
    }

    public static class ListBean {

        private List<ClientModel> dataList;

        public List<ClientModel> getDataList() {
            return dataList;
        }

        public void setDataList(List<ClientModel> dataList) {
            this.dataList = dataList;
        }

  }
}
