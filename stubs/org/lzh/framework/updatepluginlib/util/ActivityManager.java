package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Stand-in for UpdatePlugin's ActivityManager (org.lzh.framework.updatepluginlib.util): follows the
 * app's activities to offer the top one for the update dialog, and holds the application context.
 * The library registers it through its own merged manifest; here the app calls registerSelf.
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final LinkedList<Activity> stack = new LinkedList<>();
    private Context applicationContext;

    public static ActivityManager get() {
        return INSTANCE;
    }

    public void registerSelf(Context context) {
        applicationContext = context.getApplicationContext();
        stack.clear();
        ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Activity topActivity() {
        return stack.isEmpty() ? null : stack.getLast();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.remove(activity);
        stack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
