package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;

/** Helper for the FlycoTabLayout stand-ins: the theme's accent color, used for the selected tab. */
final class TabColors {

    static final int UNSELECTED_TEXT = 0xFF666666;
    private static final int FALLBACK_ACCENT = 0xFFFFB400;

    private TabColors() {
    }

    static int accent(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return a.getColor(0, FALLBACK_ACCENT);
        } finally {
            a.recycle();
        }
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
