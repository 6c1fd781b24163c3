package com.pelsarel.fspbiz.bean;

/**
 * Which third-party accounts are bound; 0 means not bound.
 */
public class BindThirdInfo {
    /**
     * These stay ints as sent, so compare them with 0 rather than using them as booleans.
     */
    private int isBindQQ;
    private int isBindWechat;

    public int getIsBindQQ() {
        return isBindQQ;
    }

    public int getIsBindWechat() {
        return isBindWechat;
    }
}
