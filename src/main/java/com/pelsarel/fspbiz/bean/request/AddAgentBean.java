/*
 * Carries one agency entry as a Serializable bean: its id, an integer channel type, company name,
 * business zone, agent name and agent phone, each with a getter and setter. No constructor sets
 * values, so callers fill it through the setters.
 */
package com.pelsarel.fspbiz.bean.request;

import java.io.Serializable;

/**
 * 添加自己的中介机构
 */
public class AddAgentBean implements Serializable {
    /**
     * This field and every other String field stay null until set.
     */
    private String id;//主键ID
    /**
     * This is held as an int, so an unset value reads as 0, while the sort filter bean keeps
     * channel type as a String, so moving a value between the two needs a conversion.
     */
    private int channelType;//渠道类型
    private String agentCompany;//中介公司名称
    private String businessZone;//经营范围
    private String agentName;//中介经纪人
    private String agentTelephone;//经纪人联系方式

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setAgentCompany(String agentCompany) {
        this.agentCompany = agentCompany;
    }

    public String getAgentCompany() {
        return agentCompany;
    }

    public void setBusinessZone(String businessZone) {
        this.businessZone = businessZone;
    }

    public String getBusinessZone() {
        return businessZone;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentTelephone(String agentTelephone) {
        this.agentTelephone = agentTelephone;
    }

    public String getAgentTelephone() {
        return agentTelephone;
    }

}
