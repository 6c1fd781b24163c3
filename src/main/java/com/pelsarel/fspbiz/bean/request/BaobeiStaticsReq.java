/*
 * Signed request carrying one integer date range for statistics; left unset, it is sent as 0.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

public class BaobeiStaticsReq extends BaseSignModel {


    private int dateRange;

    public int getDateRange() {
        return dateRange;
    }

    public void setDateRange(int dateRange) {
        this.dateRange = dateRange;
    }
}
