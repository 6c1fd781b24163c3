/*
 * Lets callers stop a list from scrolling: while setScrollEnabled(false) is in force, both
 * direction checks report false; otherwise the usual linear rules apply.
 */
package com.pelsarel.fspbiz.activity.login.imageadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A linear layout manager whose scrolling can be turned off.
 */
public class MyLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public MyLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both conditions must hold, so turning scrolling on never adds a direction the
        // orientation doesn't allow.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
