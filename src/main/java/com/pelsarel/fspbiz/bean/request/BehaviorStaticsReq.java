/*
 * Request model with a single integer, searchType, written only through its setter.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

public class BehaviorStaticsReq extends BaseSignModel {
    private int searchType;

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
