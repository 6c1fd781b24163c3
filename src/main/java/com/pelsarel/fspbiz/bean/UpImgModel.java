package com.pelsarel.fspbiz.bean;

/**
 * Upload answer; code 200 means the file is stored at url.
 */
public class UpImgModel {
    /**
     * An absent key reads 0, which is not 200.
     */
    private int code;
    private String url;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
