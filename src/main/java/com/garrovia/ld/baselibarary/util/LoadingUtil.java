/*
 * A lazily created singleton holds the current LoadingDialog; every show first hides the previous
 * one, so at most one is open.
 */
package com.garrovia.ld.baselibarary.util;

import android.app.Activity;

/**
 * One loading dialog at a time, shown over the given activity.
 */
public class LoadingUtil {
    private LoadingDialog dialog;

    private static class LoadingUtilHolder {
        /**
         * Holder idiom: the instance is created on the first getInstance call, and class loading
         * makes that creation thread-safe.
         */
        private static final LoadingUtil instance = new LoadingUtil();
    }

    public static LoadingUtil getInstance() {
        return LoadingUtilHolder.instance;
    }

    private LoadingUtil() {
    }

    public void show(Activity activity) {
        show(activity, true, "加载中...");
    }

    public void show_noBack(Activity activity) {
        show(activity, false, "加载中...");
    }

    public void show_noBack(Activity activity, String msg) {
        show(activity, false, msg);
    }

    private void show(Activity activity, boolean isBack, String msg) {
        hide();
        // A null or finishing activity gets no dialog, but the previous one has still been closed
        // by hide above.
        if (activity == null || activity.isFinishing()) return;
        dialog = new LoadingDialog(activity, isBack, msg);
        dialog.show();
    }

    public void setTitle(String title) {
        if (dialog != null) dialog.setText(title);
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
