/*
 * Reports every vertical scroll offset of a ScrollView to a registered listener, and turns an
 * offset into a 0..255 value through countScale, measured against a distance given in dp. The
 * listener has to be set through setScrollViewListener before any scrolling, because
 * onScrollChanged hands each change straight to it.
 */
package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.blankj.utilcode.util.ConvertUtils;

import java.math.BigDecimal;

public class MyScrollView extends ScrollView {
    private onScrollViewListener scrollViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(onScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new top offset t is forwarded; the horizontal and previous offsets are dropped.
        scrollViewListener.scrollTo(t);
    }


    public interface onScrollViewListener {
        void scrollTo(int y);
    }

    /**
     * Maps offset against a distance of distanceDp dp to 0..255. Example: offset=150px,
     * distanceDp=100 at density 3 gives 150/300=0.50, so 127. A negative offset counts as 0; an
     * offset past the distance caps at 255.
     */
    public int countScale(int offset, int distanceDp) {

        if (offset <= 0) {
            offset = 0;
        }

        int distance = ConvertUtils.dp2px(distanceDp);
        BigDecimal offsetValue = new BigDecimal(offset);
        BigDecimal distanceValue = new BigDecimal(distance);
        // The quotient is rounded to two decimals before it becomes a double, so the result moves
        // in steps of about 2.55.
        double ratio = offsetValue.divide(distanceValue, 2, BigDecimal.ROUND_HALF_UP).doubleValue();

        if (ratio > 1) {
            ratio = 1;
        }
        return (int) (255 * ratio);
    }

}
