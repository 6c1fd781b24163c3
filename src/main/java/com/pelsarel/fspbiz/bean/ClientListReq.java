/*
 * Paged, signed request for the client list. It adds three string filters, channel, keyword and
 * tag, to what BasePageSignModel carries.
 */
package com.pelsarel.fspbiz.bean;

import com.pelsarel.fspbiz.base.http.BasePageSignModel;

public class ClientListReq extends BasePageSignModel {


    /**
     * sta : all
     * keyWord : all
     * channelType : all
     */


    //渠道
    private String channelType;
    /**
     * Search text; like the other two filters, the sample above sets it to "all".
     */
    private String keyWord;
    //标签
    private String sta;

    public String getSta() {
        return sta;
    }

    public void setSta(String sta) {
        this.sta = sta;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
