package com.garrovia.ld.mytopbar.config;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-screen frame: an optional top bar above the screen's own layout, the loading and error
 * states shown over it until the first answer arrives, and the page counter of its refresh
 * layout (page 1 on refresh, the next page on load-more).
 */
public class PublicConfig {

    /**
     * Asked to load the given page.
     */
    public interface OnHttpRefresh {
        void onHttpRefresh(int page);
    }

    private final LinearLayout rootView;
    private final LinearLayout topBar;
    private final TextView tvTitle;
    private final View line;
    private final ProgressBar loadingView;
    private final TextView errorView;
    private final OnHttpRefresh onHttpRefresh;
    /**
     * False until the caller passes true to setHttpSuccess; until then, loading and error cover
     * the content.
     */
    private boolean httpSuccess;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1 after every refresh, raised before each load-more call.
     */
    private int page = 1;

    public PublicConfig(final Activity activity, View content, OnHttpRefresh onHttpRefresh) {
        this.onHttpRefresh = onHttpRefresh;
        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);

        topBar = new LinearLayout(activity);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(Color.WHITE);
        topBar.setVisibility(View.GONE);
        TextView back = new TextView(activity);
        back.setText("〈 返回");
        back.setTextColor(Color.parseColor("#333333"));
        back.setPadding(dp(activity, 12), 0, dp(activity, 12), 0);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setOnClickListener(v -> activity.finish());
        topBar.addView(back, new LinearLayout.LayoutParams(dp(activity, 80), ViewGroup.LayoutParams.MATCH_PARENT));
        tvTitle = new TextView(activity);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setGravity(Gravity.CENTER);
        topBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // An empty 80 dp spacer matches the back button, so the title is centred on the screen.
        topBar.addView(new View(activity), new LinearLayout.LayoutParams(dp(activity, 80), 1));
        rootView.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48)));
        line = new View(activity);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        line.setVisibility(View.GONE);
        // One raw pixel high, whatever the density.
        rootView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout body = new FrameLayout(activity);
        body.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(activity);
        loadingView.setVisibility(View.GONE);
        // Added after the content, so the spinner and error view draw over it.
        body.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new TextView(activity);
        errorView.setText("加载失败，点击重试");
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(Color.WHITE);
        errorView.setTextColor(Color.parseColor("#999999"));
        errorView.setVisibility(View.GONE);
        // Tapping the error reloads from page 1.
        errorView.setOnClickListener(v -> startRefresh());
        body.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Zero height with weight 1: the body takes all the height under the bar and divider.
        rootView.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    private static int dp(Activity activity, int dp) {
        // Rounds to the nearest pixel: 12 dp at density 1.33 is 15.96, which becomes 16.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public void setTopBar(String title) {
        setTopBar(title, false);
    }

    /**
     * Shows the top bar with a back button and the title; showLine draws a divider under it.
     */
    public void setTopBar(String title, boolean showLine) {
        topBar.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        line.setVisibility(showLine ? View.VISIBLE : View.GONE);
    }

    /**
     * The loading and error states cover the screen only until a first answer has been shown.
     */
    public void showLoading() {
        if (httpSuccess) return;
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves httpSuccess alone; the caller sets it with setHttpSuccess.
     */
    public void showContent() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    public void showError() {
        // A failure also stops any refresh or load-more spinner.
        finishRefresh();
        loadingView.setVisibility(View.GONE);
        // Once content has been shown, an error leaves it in place.
        if (!httpSuccess) errorView.setVisibility(View.VISIBLE);
    }

    public void setHttpSuccess(boolean httpSuccess) {
        this.httpSuccess = httpSuccess;
    }

    /**
     * Pull-down loads page 1; with loadMore, reaching the end loads the next page.
     */
    public void setRefresh(SmartRefreshLayout layout, boolean loadMore) {
        // Must come before startRefresh for that call to use the spinner.
        refreshLayout = layout;
        layout.setEnableLoadMore(loadMore);
        layout.setOnRefreshListener(refresh -> {
            page = 1;
            onHttpRefresh.onHttpRefresh(page);
        });
        // The page is raised before the call: after page 1, load-more asks for page 2.
        layout.setOnLoadMoreListener(refresh -> onHttpRefresh.onHttpRefresh(++page));
    }

    /**
     * Reloads from page 1, through the refresh layout's spinner when there is one.
     */
    public void startRefresh() {
        page = 1;
        if (refreshLayout != null) {
            // autoRefresh fires the refresh listener, which sets page 1 and loads, so it is not
            // called here as well.
            refreshLayout.autoRefresh();
        } else {
            onHttpRefresh.onHttpRefresh(page);
        }
    }

    /**
     * Page 1 replaces the adapter's rows, later pages are appended; an empty or null page ends
     * load-more until the next refresh.
     */
    public <T> void setRefreshData(BaseAdapter<T> adapter, List<T> list) {
        if (page == 1) {
            // A null page becomes an empty list, so the adapter shows its empty view.
            adapter.setNewData(list == null ? new ArrayList<>() : list);
        } else if (list != null) {
            adapter.addData(list);
        }
        finishRefresh();
        // An empty first page also turns load-more off.
        if (refreshLayout != null && (list == null || list.isEmpty())) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
