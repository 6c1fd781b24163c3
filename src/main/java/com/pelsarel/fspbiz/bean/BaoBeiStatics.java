package com.pelsarel.fspbiz.bean;

/**
 * One entry of BaobeiModel.list: a report state and how many reports are in it.
 */
public class BaoBeiStatics {
    /**
     * Field names are the response's JSON keys, so renaming one stops parsing.
     */
    private int preparationSta;//0 预报备 1 有效 2 无效
    private int quantity;

    public int getPreparationSta() {
        return preparationSta;
    }

    public int getQuantity() {
        return quantity;
    }
}
