package com.pelsarel.fspbiz;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's Application: sets up the base libraries (through its parents) and push.
 */
public class App extends AppContext {
    /** UpYun storage: bucket, operator and password of the uploads. */
    public static final String UPYUN_SPACE_NAME = "UPYUN_BUCKET";
    public static final String UPYUN_OPERATE = "UPYUN_OPERATOR";
    public static final String UPYUN_PASSWORD = "UPYUN_PASSWORD";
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
