package com.pelsarel.fspbiz.fragment.message.helper;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.User;
import com.hyphenate.easeui.utils.PublicUtils;

/**
 * The app's hold on the chat client: logs the stored user in to chat, and out again.
 */
public class DemoHelper {
    private static final DemoHelper instance = new DemoHelper();

    public static DemoHelper getInstance() {
        // There is one shared instance, created with the class.
        return instance;
    }

    /**
     * Logs the user in to chat under the name and password the login screens use, unless chat is
     * logged in as that user already; another user is logged out first.
     */
    public void login(User user) {
        // The chat user name is "BUSINESS_" + id, the key SetUserNameActivity uses for the name
        // cache.
        String userName = "BUSINESS_" + user.getId();
        if (userName.equals(EMClient.getInstance().getCurrentUser())) return;
        // Logging out with false keeps the device token bound.
        if (EMClient.getInstance().isLoggedInBefore()) EMClient.getInstance().logout(false);
        // The password is the first 8 characters of crypt(userName), so crypt must yield at least
        // 8. With a null callback, a failed login is not reported.
        EMClient.getInstance().login(userName, PublicUtils.crypt(userName).substring(0, 8), null);
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
