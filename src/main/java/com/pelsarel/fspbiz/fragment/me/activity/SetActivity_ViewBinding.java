/*
 * Binds SetActivity's views from its layout. The logout and version texts go into the activity's
 * fields. The logout text and three rows get click listeners that all call the one onClick, which
 * must tell them apart by view id. All binding happens in the constructor on the UI thread, and
 * unbind later detaches the listeners and clears the fields; it may run only once.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity holds no field for this
   * row; the same holds for the other row views below.
   */
  private View tvLoginoutView;

  private View linThirdManageView;

  private View linUpdateView;

  private View linAboutusView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // With no source given, the window's decor view is searched, so the layout must already be in
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_loginout, "field 'mTv_loginout' and method 'onClick'");
    target.mTv_loginout = Utils.castView(view, R.id.tv_loginout, "field 'mTv_loginout'", TextView.class);
    tvLoginoutView = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a quick burst
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_thirdManage, "method 'onClick'");
    linThirdManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_update, "method 'onClick'");
    linUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_aboutus, "method 'onClick'");
    linAboutusView = view;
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
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails at the check above instead of touching
    // views already nulled.
    this.target = null;

    target.mTv_loginout = null;
    target.mTv_version = null;

    tvLoginoutView.setOnClickListener(null);
    tvLoginoutView = null;
    linThirdManageView.setOnClickListener(null);
    linThirdManageView = null;
    linUpdateView.setOnClickListener(null);
    linUpdateView = null;
    linAboutusView.setOnClickListener(null);
    linAboutusView = null;
  }
}
