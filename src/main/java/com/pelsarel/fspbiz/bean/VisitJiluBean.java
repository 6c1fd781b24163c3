/*
 * Carries one visit row: the visitor's names, the house and building visited, the visit time as
 * text, and an int flag for whether the visitor was already added. It has only getters, so its
 * values come from parsing, and it can travel between screens as a Serializable extra.
 */
package com.pelsarel.fspbiz.bean;

import java.io.Serializable;

/**
 * One visit record; Serializable because it is passed as an Intent extra.
 */
public class VisitJiluBean implements Serializable {
    /**
     * 0 when the key is absent, which reads as not yet added.
     */
    private int isAdd;//1 已添加为客户
    private String nickName;
    private String userName;
    /**
     * Kept as text, so any date logic must parse it.
     */
    private String visitTime;
    private String houseName;
    private String buildingName;

    public int getIsAdd() {
        return isAdd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getBuildingName() {
        return buildingName;
    }
}
