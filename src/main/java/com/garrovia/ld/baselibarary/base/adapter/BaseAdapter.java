/*
 * Wraps BaseQuickAdapter so that each row is drawn by a listener instead of by a subclass. The
 * private constructor means adapters are made only through Builder, which first configures the
 * RecyclerView's layout manager and nested scrolling, then creates the adapter, gives it a centred
 * empty-state text unless told not to, and attaches it.
 */
package com.garrovia.ld.baselibarary.base.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * RecyclerView adapter whose rows are filled by an OnBaseAdapterListener; built and attached to
 * its RecyclerView by Builder.
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final OnBaseAdapterListener<T> listener;

    private BaseAdapter(@LayoutRes int layoutId, OnBaseAdapterListener<T> listener) {
        super(layoutId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Every row is drawn entirely by the listener; the adapter adds nothing of its own.
        listener.convert(helper, item);
    }

    public static class Builder<T> {
        private final RecyclerView recyclerView;
        private final Activity activity;
        private final int layoutId;
        /**
         * When true, build turns off the list's nested scrolling.
         */
        private boolean nested;
        private boolean noEmpty;
        /**
         * Null unless set; build then falls back to a vertical LinearLayoutManager.
         */
        private RecyclerView.LayoutManager layoutManager;

        public Builder(RecyclerView recyclerView, Activity activity, @LayoutRes int layoutId) {
            this.recyclerView = recyclerView;
            this.activity = activity;
            this.layoutId = layoutId;
        }

        /**
         * For a list inside a scrolling parent: the parent scrolls, not the list.
         */
        public Builder<T> isNested() {
            nested = true;
            return this;
        }

        /**
         * No "暂无数据" row while the list is empty.
         */
        public Builder<T> setNoEmpty() {
            noEmpty = true;
            return this;
        }

        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        /**
         * The rows' type comes from the listener, so a builder made with a diamond builds too.
         */
        public <E> BaseAdapter<E> build(OnBaseAdapterListener<E> listener) {
            recyclerView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(activity));
            // Nested scrolling stays on only when isNested was not called.
            recyclerView.setNestedScrollingEnabled(!nested);
            BaseAdapter<E> adapter = new BaseAdapter<>(layoutId, listener);
            if (!noEmpty) {
                TextView empty = new TextView(activity);
                empty.setText("暂无数据");
                empty.setGravity(Gravity.CENTER);
                // The padding is 60 raw pixels above and below, not dp.
                empty.setPadding(0, 60, 0, 60);
                // Full width, so the centred text sits in the middle of the list.
                empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                adapter.setEmptyView(empty);
            }
            // Attached here, so the caller only keeps the returned adapter to feed it data.
            recyclerView.setAdapter(adapter);
            return adapter;
        }
    }
}
