/*
 * Update strategy for the update plugin that always shows the update and download dialogs and
 * installs automatically.
 */
package com.pelsarel.fspbiz.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

public class WifiNoFirstStrategy extends UpdateStrategy {
    private boolean isWifi;

    @Override
    public boolean isShowUpdateDialog(Update update) {
        // Records whether the active network is Wi-Fi each time the plugin asks, but the stored
        // value does not change the answer, which is always true.
        isWifi = isConnectedByWifi();
        return true;
    }

    @Override
    public boolean isAutoInstall() {
        return true;
    }

    @Override
    public boolean isShowDownloadDialog() {
        return true;
    }

    private boolean isConnectedByWifi() {
        ConnectivityManager manager = (ConnectivityManager) ActivityManager.get()
                .getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False when there is no active network, when it is not connected, or when its type is
        // anything other than Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

}
