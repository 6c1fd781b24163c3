/*
 * Signed request asking to add the agencies named by an id array to the user's own agencies.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

/**
 * @描述: 把中介加入我的中介
 */

public class AddToMyAgentReq extends BaseSignModel {

    /**
     * The same array reference is stored and returned, so later edits to the caller's array show
     * here.
     */
    private String[] agentIds; //中介机构id数组

    public String[] getAgentIds() {
        return agentIds;
    }

    public void setAgentIds(String[] agentIds) {
        this.agentIds = agentIds;
    }
}
