package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener): receives the picked indexes. */
public interface OnOptionsSelectListener {

    /** Selected index of each level (0 for levels that are not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
