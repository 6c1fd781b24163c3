/*
 * Keeps the running application in a static field, set in onCreate after the base library's setup;
 * null before onCreate.
 */
package com.hyphenate.easeui;

/**
 * Application singleton of the chat UI module.
 */
public class BaseApplication extends com.garrovia.ld.baselibarary.base.BaseApplication {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
