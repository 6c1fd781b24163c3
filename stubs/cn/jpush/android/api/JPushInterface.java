package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api). The push service cannot be reached
 * here: init and debug mode do nothing, and the alias is kept in memory.
 */
public class JPushInterface {

    private static volatile String alias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context) {
    }

    /** Remembers the alias this device would be registered under (sequence is unused here). */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
