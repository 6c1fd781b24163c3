package com.pelsarel.fspbiz.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether the WeChat or QQ app, needed for their sign-in, is installed.
 */
public class AppWechatOrQQUtil {

    public static boolean isInstantWechat() {
        return AppUtils.isAppInstalled("com.tencent.mm");
    }

    public static boolean isInstantQQ() {
        return AppUtils.isAppInstalled("com.tencent.mobileqq");
    }
}
