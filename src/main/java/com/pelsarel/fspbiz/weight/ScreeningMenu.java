package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The drop-down filter menu of PlatformNewHouseFragment, which nothing opens; only the view type
 * its binding names is here.
 */
public class ScreeningMenu extends LinearLayout {

    /**
     * Only the inflating constructor exists, so the view can be declared in XML but not built in
     * code.
     */
    public ScreeningMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
