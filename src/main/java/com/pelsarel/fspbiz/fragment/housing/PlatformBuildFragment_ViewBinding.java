/*
 * Looks up the fragment's refresh layout and list in the given view and sends taps on the add
 * button to the fragment's onClick. unbind later clears these links.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatformBuildFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call is caught by this.
   */
  private PlatformBuildFragment target;

  private View imgAddbuildView;

  @UiThread
  public PlatformBuildFragment_ViewBinding(final PlatformBuildFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_addbuild, "method 'onClick'");
    imgAddbuildView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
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
    PlatformBuildFragment target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRv_list = null;

    imgAddbuildView.setOnClickListener(null);
    imgAddbuildView = null;
  }
}
