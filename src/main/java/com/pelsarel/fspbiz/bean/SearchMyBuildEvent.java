/*
 * Public-field search payload; an unset type reads 0, the typing case.
 */
package com.pelsarel.fspbiz.bean;

import java.io.Serializable;

public class SearchMyBuildEvent implements Serializable{
    public String cityId;
    public String text;
    public int type;//0 输入中   1 点击搜索
}
