package com.pelsarel.fspbiz.fragment.housing;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The older name of the building form, kept for its committed view binding and permission
 * dispatcher; the app opens AddBuildActivity, which is the same screen.
 */
public class NewAddBuildActivity extends Activity {
    /**
     * The committed view binding writes these fields directly by these names, so they keep their
     * names and stay package-visible.
     */
    RecyclerView recyclerView;
    ImageView mImg_addvideo;
    LinearLayout mLin_progress;
    WebView mWeb_add_build;
    TextView mTv_tips;

    public void onClick(View view) {
    }

    void initLocation() {
    }
}
