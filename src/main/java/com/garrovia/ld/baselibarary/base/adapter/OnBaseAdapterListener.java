package com.garrovia.ld.baselibarary.base.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Fills one row of a BaseAdapter.
 */
public interface OnBaseAdapterListener<T> {
    /**
     * Runs for each bound row, on recycled holders too, so set every view.
     */
    void convert(BaseViewHolder helper, T item);
}
