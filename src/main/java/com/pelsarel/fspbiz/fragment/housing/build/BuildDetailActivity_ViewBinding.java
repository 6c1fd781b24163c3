/*
 * Looks up views of a BuildDetailActivity layout by id, stores them in the activity's fields, and
 * routes clicks on four views to the activity's onClick. The constructor does all the binding at
 * once, and unbind reverses it by nulling the fields and detaching the listeners. Each instance is
 * meant to be constructed once and unbound once, because a second unbind throws.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.weight.DetailNoSlideViewPager;
import com.pelsarel.fspbiz.weight.MyScrollView;
import com.pelsarel.fspbiz.weight.NoSlideViewPager;
import com.flyco.tablayout.SegmentTabLayout;

public class BuildDetailActivity_ViewBinding implements Unbinder {
  private BuildDetailActivity target;

  /**
   * References to the four clickable views are kept only so that unbind can remove their listeners
   * later.
   */
  private View imgBack;

  private View tvUpdate;

  private View linBack;

  private View btTest;

  @UiThread
  public BuildDetailActivity_ViewBinding(BuildDetailActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildDetailActivity_ViewBinding(final BuildDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted string names the field in that error message.
    target.mVp_head = Utils.findRequiredViewAsType(source, R.id.vp_head, "field 'mVp_head'", NoSlideViewPager.class);
    target.mRadio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadio_group'", RadioGroup.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mSlidingTab'", SegmentTabLayout.class);
    target.mVp_detail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mVp_detail'", DetailNoSlideViewPager.class);
    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
    target.mTv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTv_area'", TextView.class);
    target.mTv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTv_price'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_time'", TextView.class);
    target.mRbt_video = Utils.findRequiredViewAsType(source, R.id.rbt_video, "field 'mRbt_video'", RadioButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    target.clyHead = Utils.findRequiredViewAsType(source, R.id.cly_head, "field 'clyHead'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgBackTwo = Utils.findRequiredViewAsType(source, R.id.img_back_two, "field 'imgBackTwo'", ImageView.class);
    // Only a plain View is needed here because nothing but a click listener is attached. The
    // string names the handler method for error reporting.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBack = view;
    // The debouncing listener can drop a click that arrives in quick succession before forwarding
    // it to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four views share the same handler, so the activity must tell them apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    tvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onClick'");
    linBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test, "method 'onClick'");
    btTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the field is nulled first, so any later call finds null and
    // throws.
    BuildDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp_head = null;
    target.mRadio_group = null;
    target.mSlidingTab = null;
    target.mVp_detail = null;
    target.mTv_name = null;
    target.mTv_area = null;
    target.mTv_price = null;
    target.mTv_time = null;
    target.mRbt_video = null;
    target.scrollView = null;
    target.clyHead = null;
    target.tvTitle = null;
    target.imgBackTwo = null;

    // Clearing each listener drops the views' references to the anonymous listeners, which capture
    // the activity.
    imgBack.setOnClickListener(null);
    imgBack = null;
    tvUpdate.setOnClickListener(null);
    tvUpdate = null;
    linBack.setOnClickListener(null);
    linBack = null;
    btTest.setOnClickListener(null);
    btTest = null;
  }
}
