package com.pelsarel.fspbiz.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether the WeChat or QQ app, needed for their sign-in, is installed.
 */
public class AppWechatOrQQUtil {

    public static boolean isInstalledWechat() {
        // com.tencent.mm is WeChat's package name.
        return AppUtils.isAppInstalled("com.tencent.mm");
    }

    public static boolean isInstalledQQ() {
        // com.tencent.mobileqq is QQ's package name.
        return AppUtils.isAppInstalled("com.tencent.mobileqq");
    }
}
