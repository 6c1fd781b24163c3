/*
 * Binds the activity's sliding tab strip, view pager, two filter check boxes and the popup-trigger
 * layout from a view tree into the target's fields. Clicks on the check boxes and the layout go to
 * target.onViewClicked through debounced listeners. The one-argument constructor uses the window's
 * decor view as the root. unbind reverses the work once: it nulls the target's fields, detaches
 * the three listeners and drops the views it held, and a second call throws.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PingtailaifangJiluActivity_ViewBinding implements Unbinder {
  private PingtailaifangJiluActivity target;

  /**
   * Holds the clicked view itself so unbind can remove its listener after the target's own field
   * has been nulled; the two fields below serve the same purpose.
   */
  private View cbTimeClickView;

  private View cbFangkeshaixuanClickView;

  private View layoutPopShowClickView;

  @UiThread
  public PingtailaifangJiluActivity_ViewBinding(PingtailaifangJiluActivity target) {
    // Searches the whole window, so every bound id must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingtailaifangJiluActivity_ViewBinding(final PingtailaifangJiluActivity target,
                                                View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The view is fetched untyped first because the same reference is needed for both the cast
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.cb_time, "field 'cbTime' and method 'onViewClicked'");
    target.cbTime = Utils.castView(view, R.id.cb_time, "field 'cbTime'", CheckBoxGoodsList.class);
    cbTimeClickView = view;
    // ButterKnife's debouncing listener drops a click that comes before a recent click has
    // finished being handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_fangkeshaixuan, "field 'cbFangkeshaixuan' and method 'onViewClicked'");
    target.cbFangkeshaixuan = Utils.castView(view, R.id.cb_fangkeshaixuan, "field 'cbFangkeshaixuan'", CheckBoxGoodsList.class);
    cbFangkeshaixuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pop_show, "field 'layoutPopShow' and method 'onViewClicked'");
    target.layoutPopShow = Utils.castView(view, R.id.layout_pop_show, "field 'layoutPopShow'", LinearLayout.class);
    layoutPopShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PingtailaifangJiluActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes the null check above reject every later call.
    this.target = null;

    target.tablayout = null;
    target.vp = null;
    target.cbTime = null;
    target.cbFangkeshaixuan = null;
    target.layoutPopShow = null;

    // Uses the stored view rather than target.cbTime, which was nulled just above.
    cbTimeClickView.setOnClickListener(null);
    cbTimeClickView = null;
    cbFangkeshaixuanClickView.setOnClickListener(null);
    cbFangkeshaixuanClickView = null;
    layoutPopShowClickView.setOnClickListener(null);
    layoutPopShowClickView = null;
  }
}
