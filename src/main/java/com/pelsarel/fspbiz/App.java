package com.pelsarel.fspbiz;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's Application: sets up the base libraries (through its parents) and push.
 */
public class App extends AppContext {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }
}
