/*
 * Draws a row of dots centred horizontally in the view. The page count is read once from the
 * ViewPager's adapter, and a page listener tracks the selected page and redraws.
 */
package com.garrovia.ld.baselibarary.widget.indicatorView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, the current page's dot filled.
 */
public class CircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int current;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A radius of 4dp, converted to pixels.
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager viewPager) {
        // Read once here; with no adapter the count is 0 and nothing is drawn.
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dot centres are four radii apart, leaving a gap of two radii between dots.
        float gap = radius * 4;
        // The left centre that makes the row centred: with 3 dots and radius 4px, gap is 16, so in
        // a 100px view x = (100 - 32) / 2 = 34 and the centres fall at 34, 50 and 66.
        float x = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#FFB400") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
