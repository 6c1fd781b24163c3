/*
 * Holds a single int amount, which reads 0 when the response omits it.
 */
package com.pelsarel.fspbiz.bean;

public class StasticsDataModel {
    private int amount;

    public int getAmount() {
        return amount;
    }
}
