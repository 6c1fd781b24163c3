package com.hyphenate.easeui.cache;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

/**
 * Nickname and avatar of chat users, by chat user name, for the chat screens.
 */
public class UserCacheManager {
    private static final String SP_NAME = "ease_user_cache";

    public static void save(String userId, String nickName, String avatarUrl) {
        JsonObject info = new JsonObject();
        info.addProperty("nickName", nickName);
        info.addProperty("avatarUrl", avatarUrl);
        SPUtils.getInstance(SP_NAME).put(userId, info.toString());
    }
}
