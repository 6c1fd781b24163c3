package com.pelsarel.fspbiz.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.pelsarel.fspbiz.R;

/**
 * Screen that sets its status bar, and whether its frame sits below it (setFits), once its views
 * are bound.
 */
public abstract class BaseMyActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        // Subclasses can override setFits to let their layout draw under the status bar instead of
        // below it.
        setFits(mPublicConfig.getRootView());
        setStatusBar();
    }

    protected void setStatusBar() {
        // Window.setStatusBarColor exists only from Lollipop on; older devices keep the theme's
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main_yellow));
        }
    }

    protected void setFits(LinearLayout contentView) {
        contentView.setFitsSystemWindows(true);
    }
}
