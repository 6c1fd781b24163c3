/*
 * Logs a message at error level under the fixed tag LogUtil.
 */
package com.garrovia.ld.baselibarary.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
