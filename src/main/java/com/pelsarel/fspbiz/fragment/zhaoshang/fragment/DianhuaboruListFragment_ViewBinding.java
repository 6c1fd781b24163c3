/*
 * Assigns the fragment's recycler view and refresh layout from the given root view. It throws if
 * either id is missing or has the wrong type. unbind nulls both fields and clears the target, so
 * calling it a second time throws IllegalStateException.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DianhuaboruListFragment_ViewBinding implements Unbinder {
  private DianhuaboruListFragment target;

  @UiThread
  public DianhuaboruListFragment_ViewBinding(DianhuaboruListFragment target, View source) {
    this.target = target;

    target.mRv_houselist = Utils.findRequiredViewAsType(source, R.id.rv_houselist, "field 'mRv_houselist'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianhuaboruListFragment target = this.target;
    // Because this.target is nulled below, this check is what makes a repeat unbind fail instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_houselist = null;
    target.mSmartRefresh = null;
  }
}
