/*
 * Signed request pairing a third-party login type with an openId. With only the default
 * constructor, both start null and must be set through the setters.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;

public class CheckOpenIdReq extends BaseSignModel {
    private String loginAppType;//微信：WECHAT, QQ：QQ
    private String openId;

    public String getLoginAppType() {
        return loginAppType;
    }

    public void setLoginAppType(String loginAppType) {
        this.loginAppType = loginAppType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
