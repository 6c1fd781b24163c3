package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/**
 * Stand-in for the Hyphenate chat SDK's EMClient (com.hyphenate.chat). Chat servers cannot be
 * reached here, so this only remembers, in memory, who is logged in. Callbacks run on a
 * background thread, as the real SDK's do.
 */
public class EMClient {

    /** Error code for an empty user name. */
    public static final int INVALID_USER_NAME = 101;
    /** Error code for an empty password. */
    public static final int INVALID_PASSWORD = 102;

    private static final EMClient INSTANCE = new EMClient();

    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in user name, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    /** Records the user as logged in, then calls onSuccess (onError for an empty name or password). */
    public void login(final String user, String pwd, final EMCallBack callback) {
        if (user == null || user.isEmpty()) {
            callBack(callback, INVALID_USER_NAME, "username is empty");
            return;
        }
        if (pwd == null || pwd.isEmpty()) {
            callBack(callback, INVALID_PASSWORD, "password is empty");
            return;
        }
        currentUser = user;
        callBack(callback, 0, null);
    }

    /** Clears the logged-in user, then calls onSuccess (unbind has nothing to unbind here). */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        callBack(callback, 0, null);
    }

    private static void callBack(final EMCallBack callback, final int code, final String error) {
        if (callback == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, error);
                }
            }
        }, "EMClient-callback").start();
    }
}
