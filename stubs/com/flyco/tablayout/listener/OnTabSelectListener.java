package com.flyco.tablayout.listener;

/** Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener): tab click callback. */
public interface OnTabSelectListener {

    /** A tab other than the current one was clicked and is now selected. */
    void onTabSelect(int position);

    /** The already selected tab was clicked again. */
    void onTabReselect(int position);
}
