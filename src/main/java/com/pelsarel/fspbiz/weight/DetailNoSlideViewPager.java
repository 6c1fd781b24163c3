package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pager that does not follow swipes and is as tall as its current page, for tabs inside a scroll
 * view. The page of item n is taken to be child n, so all pages must be kept
 * (setOffscreenPageLimit) and added in order, as a FragmentPagerAdapter does from item 0.
 */
public class DetailNoSlideViewPager extends NoSlideViewPager {

    public DetailNoSlideViewPager(Context context) {
        super(context);
    }

    public DetailNoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        View page = getChildAt(getCurrentItem());
        if (page != null) {
            // An unspecified height lets the page report its full content height instead of being
            // clipped to the pager.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = page.getMeasuredHeight();
        }
        // The pager takes exactly the page's height. Before any page is added it is 0 tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        // Measures again after a switch, because the new page can have a different height.
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        requestLayout();
    }
}
