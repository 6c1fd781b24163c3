package com.pelsarel.fspbiz.weight;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing for a grid of spanCount columns: each cell gets the space on every side but the
 * outer left and right edges, and rows after the first get it on top.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position (-1) and gets no offset.
        if (position < 0) return;
        int column = position % spanCount;
        // With space 30 and 3 columns, left/right offsets are 0/20, 10/10 and 20/0. Every cell
        // gives up 20 px, so cells stay equal, and each gap is 30 px.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Assumes every item takes a single span.
        if (position >= spanCount) outRect.top = space;
    }
}
