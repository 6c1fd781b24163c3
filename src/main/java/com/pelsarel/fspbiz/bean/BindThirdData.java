package com.pelsarel.fspbiz.bean;

/**
 * Result of a third-party check or bind call.
 */
public class BindThirdData {
    /**
     * If it is never set, flag keeps Java's default of false.
     */
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
