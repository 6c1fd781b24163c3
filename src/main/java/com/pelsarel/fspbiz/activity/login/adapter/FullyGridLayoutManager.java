package com.pelsarel.fspbiz.activity.login.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that takes the height of all its rows, for a list inside a scrolling page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * No vertical scrolling, so swipes go to the enclosing scrolling page rather than the grid.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
