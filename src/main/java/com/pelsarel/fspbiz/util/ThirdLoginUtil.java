/*
 * Asks the UMeng share SDK for a user's profile on a given platform and copies its uid and name
 * into a ThirdInfo object.
 */
package com.pelsarel.fspbiz.util;

import android.app.Activity;
import android.content.Context;

import com.pelsarel.fspbiz.bean.ThirdInfo;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ThirdLoginUtil {

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. The
     * ThirdInfo is returned as soon as the request starts; its fields are set only when onComplete
     * runs later, and they stay unset on error or cancel.
     */
    public static ThirdInfo getInfo(Context context, SHARE_MEDIA platform) {

        ThirdInfo thirdInfo = new ThirdInfo();

        UMShareAPI umShareAPI =  UMShareAPI.get(context);
        umShareAPI.getPlatformInfo((Activity) context, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Logger.d(map.toString());
                // map.get returns null for a missing key, so openId or name may be set to null.
                thirdInfo.setOpenId(map.get("uid"));
                thirdInfo.setName(map.get("name"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
        return thirdInfo;
    }
}
