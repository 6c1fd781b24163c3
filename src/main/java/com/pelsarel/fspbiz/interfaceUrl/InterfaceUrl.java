/*
 * Ends the user's session in one static call: it starts the DemoHelper logout, blanks the saved
 * credentials and token, clears the user cache and opens NewRegistActivity as a fresh task.
 */
package com.pelsarel.fspbiz.interfaceUrl;

import android.content.Context;
import android.content.Intent;

import com.pelsarel.fspbiz.activity.NewRegistActivity;
import com.pelsarel.fspbiz.fragment.message.helper.DemoHelper;
import com.pelsarel.fspbiz.util.Config;
import com.pelsarel.fspbiz.util.TsUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.easeui.service.AccountHelper;
import com.lzy.okgo.utils.HttpUtils;

public class InterfaceUrl {

    /**
     * Logs the user out locally; byUser false means the session expired and the user is told so
     * first.
     */
    public static void loginOut(Context context, boolean byUser) {
        if (!byUser) {
            TsUtils.show("登陆信息已过期，请重新登陆");
        }
        // The clearing below runs as soon as this call returns and does not wait for the
        // callbacks, whose error and progress handlers do nothing.
        DemoHelper.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //退出成功
                    }
                });
            }

            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        Config.getInstance().set("password", "");
        Config.getInstance().set("username", "");
        Config.getInstance().set("token", "");
        AccountHelper.clearUserCache();

        Intent intent = new Intent(context, NewRegistActivity.class);
        // NEW_TASK lets a non-Activity context, such as the App instance JsonCallBack passes,
        // start the screen, and CLEAR_TASK removes the existing back stack so the user cannot go
        // back to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
