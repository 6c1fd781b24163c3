package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/**
 * Stand-in for the Hyphenate chat SDK's EMClient (com.hyphenate.chat). Chat servers cannot be
 * reached here, so this only remembers, in memory, who is logged in, and keeps each user's
 * conversations in its chat manager. Callbacks run on a background thread, as the real SDK's do.
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private volatile String currentUser;
    private final EMChatManager chatManager = new EMChatManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** Records the user as logged in, then calls onSuccess. */
    public void login(final String user, String pwd, final EMCallBack callback) {
        // The password is ignored and login always succeeds; the SDK checks it and may call
        // onError.
        currentUser = user;
        callBack(callback);
    }

    /** Clears the logged-in user at once (unbind has nothing to unbind here). */
    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    /** Clears the logged-in user, then calls onSuccess (unbind has nothing to unbind here). */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        callBack(callback);
    }

    private static void callBack(final EMCallBack callback) {
        if (callback != null) new Thread(callback::onSuccess, "EMClient-callback").start();
    }
}
