package com.pelsarel.fspbiz;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.easeui.BaseApplication;

/**
 * Application with the app's stored switches (such as KEY_CHECK_UPDATE).
 */
public class AppContext extends BaseApplication {

    /**
     * Reads the default SharedPreferences and gives defValue when the key was never stored.
     */
    public static boolean get(String key, boolean defValue) {
        return SPUtils.getInstance().getBoolean(key, defValue);
    }
}
