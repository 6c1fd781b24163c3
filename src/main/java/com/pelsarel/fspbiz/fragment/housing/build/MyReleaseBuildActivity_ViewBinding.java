/*
 * Connects MyReleaseBuildActivity's tab strip, pager and add-button click to the views in its
 * window. The one-argument constructor uses the window's decor view as the root. unbind clears the
 * fields and removes the click listener, and it may run only once.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyReleaseBuildActivity_ViewBinding implements Unbinder {
  private MyReleaseBuildActivity target;

  /**
   * This reference is kept only so unbind can detach the listener it set.
   */
  private View imgAddbuildView;

  @UiThread
  public MyReleaseBuildActivity_ViewBinding(MyReleaseBuildActivity target) {
    // The decor view holds the whole content tree, so every id below is looked up within the
    // activity's full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseBuildActivity_ViewBinding(final MyReleaseBuildActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mVp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVp_content'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_addbuild, "method 'onClick'");
    imgAddbuildView = view;
    // Rapid repeated taps are collapsed by DebouncingOnClickListener, so target.onClick does not
    // run once for each extra tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseBuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTab = null;
    target.mVp_content = null;

    // Removing the listener breaks the link from the view to the activity through the anonymous
    // listener, which captures target.
    imgAddbuildView.setOnClickListener(null);
    imgAddbuildView = null;
  }
}
