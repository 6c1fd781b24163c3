/*
 * Keeps account settings as key-value pairs in the SharedPreferences file named config.
 */
package com.pelsarel.fspbiz.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * Stored settings of the logged-in account (username, password, token, isAuthentication).
 */
public class Config {
    private final SPUtils sp = SPUtils.getInstance("config");

    /**
     * The holder class is loaded, and the single instance built, on the first getInstance call.
     * The JVM's class initialization makes that creation happen once even across threads.
     */
    private static class ConfigHolder {
        private static final Config instance = new Config();
    }

    public static Config getInstance() {
        return ConfigHolder.instance;
    }

    private Config() {
    }

    public void set(String key, String value) {
        sp.put(key, value);
    }

    public void setInt(String key, int value) {
        sp.put(key, value);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
