/*
 * Puts NewAddBuildActivity's list, add-video image, progress bar, web view and tips text into its
 * fields, and sends clicks on the image and the back area to the activity's single onClick, which
 * tells them apart by view id. unbind undoes all of this and may run only once. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set.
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

public class NewAddBuildActivity_ViewBinding implements Unbinder {
  private NewAddBuildActivity target;

  /**
   * Kept only so unbind can detach the listener; the same view also goes into the activity field.
   */
  private View imgAddvideoView;

  private View linBackView;

  @UiThread
  public NewAddBuildActivity_ViewBinding(NewAddBuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddBuildActivity_ViewBinding(final NewAddBuildActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // A required lookup throws if the id is absent or has another type, and the description string
    // names the field in the message.
    view = Utils.findRequiredView(source, R.id.img_addvideo, "field 'mImg_addvideo' and method 'onClick'");
    target.mImg_addvideo = Utils.castView(view, R.id.img_addvideo, "field 'mImg_addvideo'", ImageView.class);
    imgAddvideoView = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLin_progress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'mLin_progress'", LinearLayout.class);
    target.mWeb_add_build = Utils.findRequiredViewAsType(source, R.id.web_add_build, "field 'mWeb_add_build'", WebView.class);
    target.mTv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTv_tips'", TextView.class);
    // The back area is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onClick'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddBuildActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mImg_addvideo = null;
    target.mLin_progress = null;
    target.mWeb_add_build = null;
    target.mTv_tips = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    imgAddvideoView.setOnClickListener(null);
    imgAddvideoView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
  }
}
