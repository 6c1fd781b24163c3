package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.blankj.utilcode.util.ConvertUtils;

import java.math.BigDecimal;

/**
 * Scroll view that reports each new vertical offset to one listener and turns an offset into an
 * alpha value.
 */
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
        // The listener must be set before the first scroll, since it is called without a null
        // check.
        scrollViewListener.scrollTo(t);
    }


    public interface onScrollViewListener {
        void scrollTo(int y);
    }

    /**
     * Maps offset a against a distance of b dp to 0..255. Example: a=150px, b=100dp at density 3
     * gives 150/300=0.50, so 127. Negative a counts as 0; a past the distance caps at 255.
     */
    public int countScale(int a, int b) {

        if (a <= 0) {
            a = 0;
        }

        int h = ConvertUtils.dp2px(b);
        BigDecimal n4 = new BigDecimal(a);
        BigDecimal n5 = new BigDecimal(h);
        double s4 = n4.divide(n5, 2, BigDecimal.ROUND_HALF_UP).doubleValue();

        if (s4 > 1) {
            s4 = 1;
        }
        int s5 = (int) (255 * s4);
        return s5;
    }

}
