package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that does not scroll by itself, for a grid inside a scrolling page.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // The grid never scrolls vertically, so drags go to the page around it.
        return false;
    }
}
