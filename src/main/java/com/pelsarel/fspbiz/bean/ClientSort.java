/*
 * Pairs a channelType with a sta value as one client filter choice. The no-argument constructor
 * leaves both null so they can be set later, while the two-argument one sets both at once.
 */
package com.pelsarel.fspbiz.bean;

public class ClientSort  {
    /**
     * channelType : all
     * sta : all
     */


    private String channelType;
    private String sta;

    public ClientSort() {
    }

    public ClientSort(String channelType, String sta) {
        this.channelType = channelType;
        this.sta = sta;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getSta() {
        return sta;
    }

    public void setSta(String sta) {
        this.sta = sta;
    }
}
