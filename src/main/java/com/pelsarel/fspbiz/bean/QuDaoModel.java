/*
 * Pairs a type string with a name string. The only constructor takes both, so every instance
 * starts with both set, and the setters can change either one later.
 */
package com.pelsarel.fspbiz.bean;

public class QuDaoModel {
    private String qudaoType;//渠道点类型

    public QuDaoModel(String qudaoType, String qudaoName) {
        this.qudaoType = qudaoType;
        this.qudaoName = qudaoName;
    }

    private String qudaoName;//渠道点名称

    public String getQudaoType() {
        return qudaoType;
    }

    public void setQudaoType(String qudaoType) {
        this.qudaoType = qudaoType;
    }

    public String getQudaoName() {
        return qudaoName;
    }

    public void setQudaoName(String qudaoName) {
        this.qudaoName = qudaoName;
    }
}
