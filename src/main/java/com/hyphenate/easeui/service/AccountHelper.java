package com.hyphenate.easeui.service;

import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hyphenate.easeui.model.User;

/**
 * The logged-in user, kept across restarts; an empty User when nobody is logged in.
 */
public class AccountHelper {
    private static final String KEY_USER = "account_user";
    private static User user;

    public static User getUser() {
        // Loaded once. After clearUserCache the next call reads again, finds no key and gives a
        // fresh empty User.
        if (user == null) {
            String json = SPUtils.getInstance().getString(KEY_USER, "");
            user = json.isEmpty() ? new User() : new Gson().fromJson(json, User.class);
        }
        return user;
    }

    public static void login(User newUser) {
        user = newUser;
        SPUtils.getInstance().put(KEY_USER, new Gson().toJson(newUser));
    }

    /**
     * Forgets the user, then runs onLogout after the button has been disabled.
     */
    public static void logout(TextView button, Runnable onLogout) {
        button.setEnabled(false);
        clearUserCache();
        // Posted, so onLogout runs after the current click handling returns.
        button.post(onLogout);
    }

    public static void clearUserCache() {
        user = null;
        SPUtils.getInstance().remove(KEY_USER);
    }
}
