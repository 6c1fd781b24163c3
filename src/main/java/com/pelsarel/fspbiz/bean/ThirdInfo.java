/*
 * Mutable holder for the openId and display name of a third-party sign-in. Both are set through
 * setters, and both start as null until then.
 */
package com.pelsarel.fspbiz.bean;

/**
 * Identity returned by a third-party (WeChat/QQ) sign-in.
 */
public class ThirdInfo {
    private String openId;
    private String name;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
