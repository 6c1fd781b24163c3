/*
 * One customer row as received from the server, read-only through getters.
 */
package com.pelsarel.fspbiz.bean;

/**
 * One customer in ClientListModel.
 */
public class ClientModel {
    private int id;
    private String userName;
    private String telephone;
    private String company;
    /**
     * Text, not a number; parse it before doing any time arithmetic.
     */
    private String firstVisitTime;//毫秒
    private int sta;
    /**
     * Boxed, so an absent platform user comes through as null; check before unboxing to int.
     */
    private Integer userId;//平台用户id, 可为空

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCompany() {
        return company;
    }

    public String getFirstVisitTime() {
        return firstVisitTime;
    }

    public int getSta() {
        return sta;
    }

    public Integer getUserId() {
        return userId;
    }
}
