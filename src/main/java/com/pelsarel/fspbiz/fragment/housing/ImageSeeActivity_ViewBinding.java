/*
 * Fills an ImageSeeActivity's pager and hint fields from views in a root view, by default the
 * activity window's decor view, and nulls them on unbind. Each lookup throws if the id is absent
 * or the view is of the wrong type, and a second unbind throws.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.weight.ViewPagerFixed;

public class ImageSeeActivity_ViewBinding implements Unbinder {
  private ImageSeeActivity target;

  @UiThread
  public ImageSeeActivity_ViewBinding(ImageSeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageSeeActivity_ViewBinding(ImageSeeActivity target, View source) {
    this.target = target;

    target.mViewPagerFixed = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPagerFixed'", ViewPagerFixed.class);
    target.mTv_hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mTv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared.
    ImageSeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerFixed = null;
    target.mTv_hint = null;
  }
}
