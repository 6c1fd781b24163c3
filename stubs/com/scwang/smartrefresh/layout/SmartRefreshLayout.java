package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ScrollingView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a support SwipeRefreshLayout (pull
 * down to refresh) around one content child, which also asks for more data when the scrollable
 * content (usually a RecyclerView, possibly nested inside the child) is scrolled or dragged past
 * its end. Load-more has no footer view; it is only a callback.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private final View spinnerView;
    private final int touchSlop;
    // Fully qualified: inside this class the simple name is SwipeRefreshLayout's own member type.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SwipeRefreshLayout.OnRefreshListener swipeListener;
    private boolean enableLoadMore = true;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private RecyclerView watched;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                checkLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SwipeRefreshLayout adds its spinner as the only child in its constructor.
        spinnerView = getChildCount() > 0 ? getChildAt(0) : null;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dispatchRefresh();
            }
        });
        // Pull-down may start only when the real scrollable content is at its top.
        setOnChildScrollUpCallback(new OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                View target = findScrollTarget();
                return target != null && target.canScrollVertically(-1);
            }
        });
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** The framework-style listener is kept too and called after the SmartRefresh one. */
    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeListener = listener;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Disabling refresh disables the pull-down gesture (and {@link #autoRefresh()}). */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    /**
     * Shows the spinner and calls the refresh listener straight away. Does nothing and returns
     * false when refresh is disabled or a refresh is already running.
     */
    public boolean autoRefresh() {
        if (!isEnabled() || isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        dispatchRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** Ends the load-more and blocks further ones until the next refresh starts. */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    private void dispatchRefresh() {
        noMoreData = false;
        // With no listener the spinner is hidden at once, while the real layout ends such a
        // refresh by itself after a few seconds.
        if (refreshListener == null && swipeListener == null) {
            setRefreshing(false);
            return;
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (swipeListener != null) {
            swipeListener.onRefresh();
        }
    }

    private void checkLoadMore() {
        if (!enableLoadMore || loadMoreListener == null || loading || noMoreData || isRefreshing()) {
            return;
        }
        View target = findScrollTarget();
        if (target == null || target.canScrollVertically(1)) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // An upward drag with the content already at its end (or too short to scroll).
                if (downY - ev.getY() > touchSlop) {
                    checkLoadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View target = findScrollTarget();
        RecyclerView recyclerView = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (recyclerView != watched) {
            if (watched != null) {
                watched.removeOnScrollListener(scrollListener);
            }
            watched = recyclerView;
            if (watched != null) {
                watched.addOnScrollListener(scrollListener);
            }
        }
    }

    /** The first scrollable view inside the content child, else the content child itself. */
    private View findScrollTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinnerView) {
                View scrollable = findScrollable(child);
                return scrollable != null ? scrollable : child;
            }
        }
        return null;
    }

    private static View findScrollable(View view) {
        if (view.getVisibility() == View.GONE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
