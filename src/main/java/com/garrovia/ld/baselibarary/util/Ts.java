/*
 * Shows the message as a short toast through utilcode's ToastUtils.
 */
package com.garrovia.ld.baselibarary.util;

import com.blankj.utilcode.util.ToastUtils;

public class Ts {

    public static void show(String msg) {
        ToastUtils.showShort(msg);
    }
}
