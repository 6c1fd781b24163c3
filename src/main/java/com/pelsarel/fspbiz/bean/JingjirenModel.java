/*
 * Holds one agent record as plain getters and setters over eight fields. It implements
 * Serializable so whole instances can go through Java serialization, and the list models in this
 * package carry it in their dataList.
 */
package com.pelsarel.fspbiz.bean;

import java.io.Serializable;

public class JingjirenModel implements Serializable{
    /**
     * The int fields id, channelType and isAdd read 0 until they are set, and the string fields
     * read null.
     */
    private int id;
    private String agentCompany;
    private String agentName;
    private String agentTelephone;
    private String agentId;
    private String businessZone;
    private int channelType;
    /**
     * Kept as an int rather than a boolean, so setIsAdd accepts any integer value.
     */
    private int isAdd;


    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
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

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentId() {
        return agentId;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }
}
