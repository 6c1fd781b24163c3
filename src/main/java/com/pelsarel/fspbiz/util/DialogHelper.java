/*
 * Each method returns an AlertDialog.Builder or ProgressDialog that the caller still has to show.
 * The two shorter confirm overloads fill in defaults and delegate to the longest one.
 */
package com.pelsarel.fspbiz.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * Builders of the app's plain dialogs; the caller shows them.
 */
public class DialogHelper {

    public static AlertDialog.Builder getConfirmDialog(Context context, String message, DialogInterface.OnClickListener onOkClickListener) {
        // Defaults to no title, 确定 and 取消 as the button texts, and no cancel listener.
        return getConfirmDialog(context, null, message, "确定", "取消", onOkClickListener);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message, String okText,
                                                       String cancelText, DialogInterface.OnClickListener onOkClickListener) {
        // Passes cancelable as true, so the back key also closes the dialog, without running
        // either listener.
        return getConfirmDialog(context, title, message, okText, cancelText, true, onOkClickListener, null);
    }

    /**
     * A null title shows none; either button closes the dialog after its listener, if any, has run.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message, String okText,
                                                       String cancelText, boolean cancelable,
                                                       DialogInterface.OnClickListener onOkClickListener,
                                                       DialogInterface.OnClickListener onCancelClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, onOkClickListener)
                .setNegativeButton(cancelText, onCancelClickListener);
        // An empty title is treated like null, so "" also shows no title.
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        return builder;
    }

    /**
     * A list of items; the listener gets the index picked. An empty cancel text shows no cancel button.
     */
    public static AlertDialog.Builder getSelectDialog(Context context, String[] items, String cancelText,
                                                      DialogInterface.OnClickListener onItemClickListener) {
        // Picking an item closes the dialog and gives the listener that item's index, for example
        // 0 for the first entry.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setItems(items, onItemClickListener);
        if (!TextUtils.isEmpty(cancelText)) builder.setNegativeButton(cancelText, null);
        return builder;
    }

    public static AlertDialog.Builder getMessageDialog(Context context, String message) {
        // The single button has no listener and only closes the dialog.
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null);
    }

    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Only the outside-touch setting is changed here, so outside touches do not close the
        // dialog but the back key still does.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
