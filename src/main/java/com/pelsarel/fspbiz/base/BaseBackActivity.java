package com.pelsarel.fspbiz.base;

import android.widget.TextView;

import com.pelsarel.fspbiz.R;

/**
 * Screen whose layout carries its own title bar (lin_back, tv_title).
 */
public abstract class BaseBackActivity extends BaseActivity {

    protected void setTopTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }
}
