/*
 * GridView that ignores the height limit from its parent and measures itself to the full height of
 * all its rows.
 */
package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class AutoMeasureHeightGridView extends GridView {
    public AutoMeasureHeightGridView(Context context)
    {
        super(context);
    }


    public AutoMeasureHeightGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    public AutoMeasureHeightGridView(Context context, AttributeSet attrs,
                                int defStyle)
    {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits. With
        // AT_MOST, GridView reports the summed height of every row rather than one row's height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
