/*
 * Binds the views of a UserBuildDetailActivity layout to the activity's fields and wires three
 * clickable views to its onClick, then undoes both in unbind. The one-argument constructor
 * searches the whole window. The two-argument constructor looks up each id under the given root
 * and throws if a required view is missing or has the wrong type. Three views are also kept here
 * so that unbind can detach their listeners. Unbinding works once and a second call throws.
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

public class UserBuildDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that bindings were already cleared.
   */
  private UserBuildDetailActivity target;

  /**
   * These three are kept only so unbind can remove their click listeners. mTv_update on the
   * activity is cleared separately.
   */
  private View tvUpdateView;
  private View imgBackView;
  private View linBackView;

  @UiThread
  public UserBuildDetailActivity_ViewBinding(UserBuildDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // view can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBuildDetailActivity_ViewBinding(final UserBuildDetailActivity target, View source) {
    this.target = target;

    target.mVp_head = Utils.findRequiredViewAsType(source, R.id.vp_head, "field 'mVp_head'", NoSlideViewPager.class);
    target.mRadio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadio_group'", RadioGroup.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mSlidingTab'", SegmentTabLayout.class);
    target.mVp_detail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mVp_detail'", DetailNoSlideViewPager.class);
    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
    target.mTv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTv_area'", TextView.class);
    target.mTv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTv_price'", TextView.class);
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_time'", TextView.class);
    // A single lookup serves both the mTv_update field and the click binding, and the description
    // names both uses so a failure message covers either.
    View view = Utils.findRequiredView(source, R.id.tv_update, "field 'mTv_update' and method 'onClick'");
    target.mTv_update = Utils.castView(view, R.id.tv_update, "field 'mTv_update'", TextView.class);
    tvUpdateView = view;
    // Butterknife's debouncing listener drops a rapid repeat click before forwarding, so a quick
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which has to tell the sources apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    target.mRbt_video = Utils.findRequiredViewAsType(source, R.id.rbt_video, "field 'mRbt_video'", RadioButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    target.clyHead = Utils.findRequiredViewAsType(source, R.id.cly_head, "field 'clyHead'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgBackTwo = Utils.findRequiredViewAsType(source, R.id.img_back_two, "field 'imgBackTwo'", ImageView.class);
    // img_back and lin_back have no field on the activity, only a click binding, so the local view
    // variable is simply reused.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    UserBuildDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the fields
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references stops the activity from holding on to its views after unbinding.
    target.mVp_head = null;
    target.mRadio_group = null;
    target.mSlidingTab = null;
    target.mVp_detail = null;
    target.mTv_name = null;
    target.mTv_area = null;
    target.mTv_price = null;
    target.mTv_time = null;
    target.mTv_update = null;
    target.mRbt_video = null;
    target.scrollView = null;
    target.clyHead = null;
    target.tvTitle = null;
    target.imgBackTwo = null;

    // The anonymous listeners capture the activity, so they are removed as well as the view
    // references dropped.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
  }
}
