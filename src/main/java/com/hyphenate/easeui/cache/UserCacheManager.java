package com.hyphenate.easeui.cache;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Nickname and avatar of chat users, by chat user name, for the chat screens. Chat user names do
 * not tell case apart, so neither does the cache.
 */
public class UserCacheManager {
    private static final String SP_NAME = "ease_user_cache";

    public static void save(String userId, String nickName, String avatarUrl) {
        JsonObject info = new JsonObject();
        info.addProperty("nickName", nickName);
        info.addProperty("avatarUrl", avatarUrl);
        // Keys are lower-cased here and in getNickName, so "Ab" and "ab" share one entry.
        SPUtils.getInstance(SP_NAME).put(userId.toLowerCase(), info.toString());
    }

    /** The cached nickname, or the user name itself when none is cached. */
    public static String getNickName(String userId) {
        // The empty default means nothing is cached; a stored entry is the JSON object written by
        // save.
        String json = SPUtils.getInstance(SP_NAME).getString(userId.toLowerCase(), "");
        return json.isEmpty() ? userId : new JsonParser().parse(json).getAsJsonObject().get("nickName").getAsString();
    }
}
