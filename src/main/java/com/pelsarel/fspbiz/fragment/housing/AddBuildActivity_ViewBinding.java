/*
 * Binds AddBuildActivity's views by resource id into its fields and routes clicks on the add-video
 * image and the back row to the activity's onClick, while unbind reverses all of this. It must be
 * constructed after the activity's layout is set, because every lookup is required and fails if
 * the id is missing. The two clicked views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class AddBuildActivity_ViewBinding implements Unbinder {
    private AddBuildActivity target;

    private View addVideoView;
    private View backView;

    @UiThread
    public AddBuildActivity_ViewBinding(AddBuildActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBuildActivity_ViewBinding(final AddBuildActivity target, View source) {
        this.target = target;


        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_addvideo, "field 'mImg_addvideo' and method 'onClick'");
        target.mImg_addvideo = Utils.castView(view, R.id.img_addvideo, "field 'mImg_addvideo'", ImageView.class);
        addVideoView = view;
        // The debouncing listener suppresses rapid repeated clicks. Both bound views call the same
        // onClick and pass the clicked view along.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mLin_progress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'mLin_progress'", LinearLayout.class);
        target.mWeb_add_build = Utils.findRequiredViewAsType(source, R.id.web_add_build, "field 'mWeb_add_build'", WebView.class);
        target.mTv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTv_tips'", TextView.class);
        // The back row has only a click binding, so it is held just in backView and has no
        // activity field.
        view = Utils.findRequiredView(source, R.id.lin_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        AddBuildActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerView = null;
        target.mImg_addvideo = null;
        target.mLin_progress = null;
        target.mWeb_add_build = null;
        target.mTv_tips = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        addVideoView.setOnClickListener(null);
        addVideoView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
