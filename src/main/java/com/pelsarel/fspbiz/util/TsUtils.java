/*
 * Shows short toasts, either with the caller's text or with a fixed error message.
 */
package com.pelsarel.fspbiz.util;

import com.blankj.utilcode.util.ToastUtils;

public class TsUtils {


    public  static  void show(String msg){
        ToastUtils.showShort(msg);
    }

    public static void error_show(){
        ToastUtils.showShort("数据异常!~~~~");
    }
}
