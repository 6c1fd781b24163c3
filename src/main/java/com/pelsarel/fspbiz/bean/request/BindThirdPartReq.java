/*
 * Builds a signed request to bind or unbind a third-party account. The constructor hands the token
 * request to the base model first, then stores the openId, the app type and the action, which
 * setters can still replace afterwards.
 */
package com.pelsarel.fspbiz.bean.request;

import com.pelsarel.fspbiz.base.http.BaseSignModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;

public class BindThirdPartReq extends BaseSignModel{
    private String openId; //openId
    /**
     * The code does not check this value, so any string, including null, is kept.
     */
    private String thirdPartyAppType; //取值 WECHAT,QQ
    /**
     * Per its comment, 1 binds and 2 unbinds, but any int is stored as given.
     */
    private int action;//动作：1绑定，2解除绑定

    public BindThirdPartReq(HttpRequestStruct.MsgReqWithToken req,String openId, String thirdPartyAppType,int action){
        super(req);
        this.openId=openId;
        this.thirdPartyAppType=thirdPartyAppType;
        this.action=action;
    }
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getThirdPartyAppType() {
        return thirdPartyAppType;
    }

    public void setThirdPartyAppType(String thirdPartyAppType) {
        this.thirdPartyAppType = thirdPartyAppType;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
