/*
 * Connects HouseTestActivity's four @BindView fields to views found under a root view, and clears
 * them again in unbind. Each lookup throws if the id is absent or the view found there has a
 * different type.
 */
package com.pelsarel.fspbiz.fragment.housing.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class HouseTestActivity_ViewBinding implements Unbinder {
  private HouseTestActivity target;

  @UiThread
  public HouseTestActivity_ViewBinding(HouseTestActivity target) {
    // Searches the window's decor view, so this form works only after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseTestActivity_ViewBinding(HouseTestActivity target, View source) {
    this.target = target;

    target.vpTest = Utils.findRequiredViewAsType(source, R.id.vp_test, "field 'vpTest'", ViewPager.class);
    target.rbtImage = Utils.findRequiredViewAsType(source, R.id.rbt_image, "field 'rbtImage'", RadioButton.class);
    target.rbtVideo = Utils.findRequiredViewAsType(source, R.id.rbt_video, "field 'rbtVideo'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTestActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, since target is already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTest = null;
    target.rbtImage = null;
    target.rbtVideo = null;
    target.radioGroup = null;
  }
}
