/*
 * A ViewPager whose swipe interception callers switch on through isInterceptable(true), and which
 * switches it back off at the start of every gesture. A page-change listener keeps the scroll
 * state. While a page is being dragged or is settling, every event goes straight to the ViewPager.
 */
package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PreviewerViewPager extends ViewPager {
    private boolean isInterceptable = false;
    private boolean isTransition = false;
    private int mScrollState = SCROLL_STATE_IDLE;

    public PreviewerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new PageChangeListener());
    }

    public PreviewerViewPager(Context context) {
        this(context, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mScrollState != SCROLL_STATE_IDLE) {
            return super.onInterceptTouchEvent(event);
        }

        // 刚开启拦截时补发一个 DOWN 事件，让 ViewPager 重新开始跟踪手势
        if (isTransition) {
            int action = event.getAction();
            event.setAction(MotionEvent.ACTION_DOWN);
            super.onInterceptTouchEvent(event);
            // The real action is put back so that child views still get the event as it arrived.
            event.setAction(action);
            isTransition = false;
        }

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts with interception off, so a caller has to enable it again
            // during that gesture.
            isInterceptable = false;
        }

        boolean inter = false;
        // DOWN, UP and other non-move events always reach the ViewPager so it follows where the
        // gesture starts and ends; move events reach it only once interception is enabled.
        if (action != MotionEvent.ACTION_MOVE || isInterceptable) {
            inter = super.onInterceptTouchEvent(event);
        }
        return isInterceptable && inter;
    }

    public void isInterceptable(boolean isInterceptable) {
        if (!this.isInterceptable && isInterceptable) {
            isTransition = true;
        }
        this.isInterceptable = isInterceptable;
    }

    private class PageChangeListener extends SimpleOnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
        }
    }

}
