package com.garrovia.ld.baselibarary.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * A filter heading over a list: its text names the filter or the value picked, and it is checked
 * while the filter's popup is open.
 */
public class CheckBoxGoodsList extends AppCompatCheckBox {

    public CheckBoxGoodsList(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public CheckBoxGoodsList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxGoodsList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
