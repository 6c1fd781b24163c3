package com.pelsarel.fspbiz.util;

import android.content.Context;

/**
 * The app's stored permission switches.
 */
public class Setting {
    private static final String FILE = "setting";
    private static final String KEY_LOCATION_PERMISSION = "KEY_LOCATION_PERMISSION";

    /** Whether the app may use the location; turned off when the user denies the permission. */
    public static void updateLocationPermission(Context context, boolean granted) {
        // Stored in the app-private "setting" file. apply() writes to disk in the background, but
        // later reads see the new value at once.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_LOCATION_PERMISSION, granted).apply();
    }
}
