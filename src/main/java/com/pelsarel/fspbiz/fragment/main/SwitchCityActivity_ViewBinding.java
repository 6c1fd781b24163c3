/*
 * Fills SwitchCityActivity's current-city text and city list from its layout. unbind clears both
 * again and may run only once.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

/**
 * Binds SwitchCityActivity's current-city line and city list.
 */
public class SwitchCityActivity_ViewBinding implements Unbinder {
  private SwitchCityActivity target;

  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target) {
    // For an activity, the views are looked up under the window's decor view, so the content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target, View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws at the check above.
    this.target = null;

    target.tvCity = null;
    target.rvList = null;
  }
}
