/*
 * Signed request for deleting an agent, carrying the whole JingjirenModel in userAgent rather than
 * only an id.
 */
package com.pelsarel.fspbiz.bean;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

public class DelAgentReq extends BaseSignModel {

    private JingjirenModel userAgent;

    public JingjirenModel getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(JingjirenModel userAgent) {
        this.userAgent = userAgent;
    }


}
