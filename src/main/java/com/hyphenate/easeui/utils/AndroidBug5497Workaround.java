/*
 * Shrinks the activity's content view so it fits above the soft keyboard. A global layout listener
 * on the content's first child runs on each layout pass. It measures the window's visible height
 * and compares it with the root view's height. When the gap is more than a quarter of the root
 * height, the child's layout height is set to the visible height; otherwise it is set back to the
 * full root height. The last measured height is kept in a field, so the view is only resized when
 * that height actually changes.
 */
package com.hyphenate.easeui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    private View mChildOfContent; //被监听的视图
    /**
     * Starts at 0, so the first layout pass with a non-zero visible height always applies a
     * height.
     */
    private int usableHeightPrevious; //视图变化前的可用高度
    private FrameLayout.LayoutParams frameLayoutParams; //被监听视图的参数（Height和Width）

    /**
     * Call this after the layout has been set, because the constructor reads child 0 of the
     * content frame, which would otherwise be null. The instance needs no other reference, since
     * the registered listener holds it.
     */
    public static void assistActivity (Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        //1、获取Activity内容区的第一个子View，然后给它的ViewTreeObserver（视图树）设置布局变化的观察者
        FrameLayout content = activity.findViewById(android.R.id.content);//获取Activity的内容布局
        mChildOfContent = content.getChildAt(0);//拿到了跟视图的第一个元素，因为我们要监听的是高度，所以第一个元素最合适
        //软键盘弹出或收起时会重新布局，所以监听第一个元素的布局改变
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        //2.获取MainContent视图的布局参数，主要目的就是为了后面持续改变我们的布局参数从而改变我们布局的高度和宽度
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();//拿到我们的一个计算可用高度
        //如果变化后的高度和之前记录的高度不一样，那么我们就需要动态修改视图的高度
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewHeight = mChildOfContent.getRootView().getHeight();//这里是获取被监听的根视图的高度
            int heightDifference = rootViewHeight - usableHeightNow;//获取根高度与现在高度的差值
            //差值大于根视图高度的四分之一时认为键盘弹了出来，把高度设为可用高度；否则恢复为根视图高度
            if (heightDifference > (rootViewHeight / 4)) {
                frameLayoutParams.height = rootViewHeight - heightDifference;
            } else {
                frameLayoutParams.height = rootViewHeight;
            }
            mChildOfContent.requestLayout();//重新请求布局绘制
            // Recorded only after a resize, so layout passes caused by requestLayout with an
            // unchanged height end here.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect(); //这里代表的是视图中的一个长方形
        mChildOfContent.getWindowVisibleDisplayFrame(r);//将窗口当前可见的区域赋值给Rect，被软键盘遮住的部分不算在内
        return (r.bottom - r.top);//可见区域的高度
    }

}
