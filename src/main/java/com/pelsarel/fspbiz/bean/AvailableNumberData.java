/*
 * Holds one privateNumber string, with a getter and setter.
 */
package com.pelsarel.fspbiz.bean;

public class AvailableNumberData {

    private String privateNumber;

    public String getPrivateNumber() {
        return privateNumber;
    }

    public void setPrivateNumber(String privateNumber) {
        this.privateNumber = privateNumber;
    }
}
