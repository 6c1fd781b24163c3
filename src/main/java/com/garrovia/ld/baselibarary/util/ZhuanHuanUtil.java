/*
 * Resolves colour and drawable resources against utilcode's application context, so callers need
 * no Context; Utils.init, called in BaseApplication.onCreate, must have run first.
 */
package com.garrovia.ld.baselibarary.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class ZhuanHuanUtil {

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(Utils.getApp(), id);
    }
}
