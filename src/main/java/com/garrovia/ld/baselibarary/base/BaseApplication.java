/*
 * Stores itself in a static field when the process starts and then initialises utilcode's Utils,
 * so getInstance returns null until onCreate has run.
 */
package com.garrovia.ld.baselibarary.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Application singleton of the base library: sets up utilcode and Logger.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // Clearing first removes any adapters registered before, so each message is printed once,
        // by the Android adapter alone.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
