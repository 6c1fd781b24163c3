package com.pelsarel.fspbiz.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.pelsarel.fspbiz.R;

/**
 * Screen whose layout carries its own title bar (lin_back, tv_title); its back closes the screen.
 */
public abstract class BaseBackActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View back = findViewById(R.id.lin_back);
        // Layouts without lin_back are allowed and simply get no back handler. Its back behaves
        // like the system back key.
        if (back != null) back.setOnClickListener(v -> onBackPressed());
    }

    protected void setTopTitle(String title) {
        // Unlike lin_back, tv_title is not checked; call this only on layouts that contain it.
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }
}
