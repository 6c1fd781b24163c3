/*
 * Signed request for adding an agent: the fields from BaseSignModel, plus the AddAgentBean to add
 * in userAgent.
 */
package com.pelsarel.fspbiz.bean;

import com.pelsarel.fspbiz.base.http.BaseSignModel;
import com.pelsarel.fspbiz.bean.request.AddAgentBean;

public class AddAgentReq extends BaseSignModel {

    private AddAgentBean userAgent;

    public AddAgentBean getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(AddAgentBean userAgent) {
        this.userAgent = userAgent;
    }


}
