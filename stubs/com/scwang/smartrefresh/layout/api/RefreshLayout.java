package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh): the handle passed to refresh/load-more listeners. */
public interface RefreshLayout {

    /** Ends the refresh in progress (hides the spinner). */
    RefreshLayout finishRefresh();

    /** Ends the load-more in progress, allowing the next one. */
    RefreshLayout finishLoadMore();
}
