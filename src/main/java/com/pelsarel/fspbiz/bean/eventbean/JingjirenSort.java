/*
 * Holds a channel type and business zone pair as sort filter criteria, both plain strings.
 */
package com.pelsarel.fspbiz.bean.eventbean;

/**
 * @ClassName: JingjirenSort
 * @Description:排序条件筛选
 */
public class JingjirenSort {
    /**
     * Starting as an empty string rather than null means the no-argument constructor yields empty
     * values, while the two-argument constructor may still store null.
     */
    private String channelType="";
    private String businessZone="";

    public JingjirenSort(){}
    public JingjirenSort(String channelType,String businessZone){
        this.channelType=channelType;
        this.businessZone=businessZone;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getBusinessZone() {
        return businessZone;
    }

    public void setBusinessZone(String businessZone) {
        this.businessZone = businessZone;
    }
}
