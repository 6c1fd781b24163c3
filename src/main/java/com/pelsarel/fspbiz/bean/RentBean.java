/*
 * Serializable title-and-flag pair with public fields, which the sole constructor sets together.
 */
package com.pelsarel.fspbiz.bean;

import java.io.Serializable;

public class RentBean implements Serializable{
    public RentBean(String title,boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }

    public String title;
    public boolean isSelect;
}
