/*
 * Opens WebActivity on a given URL through one shared instance that is built on first use.
 */
package com.pelsarel.fspbiz.util;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsarel.fspbiz.fragment.main.WebActivity;

public class StartActivityUtil {
    /**
     * The holder class is loaded only when getInstance first touches it, so the single instance is
     * created then and only once.
     */
    private static class StartActivityUtilHolder {
        private static final StartActivityUtil instance = new StartActivityUtil();
    }
    public static synchronized StartActivityUtil getInstance() {
        return StartActivityUtilHolder.instance;
    }

    public void startH5(Activity context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        // The URL travels as the extra intent_Url, so the receiving side must read that same key.
        intent.putExtra("intent_Url", url);
        ActivityUtils.startActivity(context, intent);
    }
}
