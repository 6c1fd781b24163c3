/*
 * Connects the tablayout and vp fields of JingjirenDetailActivity to their views and clears them
 * again. The one-argument constructor binds from the activity's decor view, so the activity's
 * content must be set first. Each lookup fails, naming the quoted field, if its view is missing or
 * of another type.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelsarel.fspbiz.R;

public class JingjirenDetailActivity_ViewBinding implements Unbinder {
  private JingjirenDetailActivity target;

  @UiThread
  public JingjirenDetailActivity_ViewBinding(JingjirenDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingjirenDetailActivity_ViewBinding(JingjirenDetailActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingjirenDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vp = null;
  }
}
