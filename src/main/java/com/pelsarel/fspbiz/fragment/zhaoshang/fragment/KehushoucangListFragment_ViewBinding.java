/*
 * Butter Knife binding that stores the fragment's RecyclerView and SmartRefreshLayout, each looked
 * up by id in the inflated layout. A missing one makes the lookup throw.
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

public class KehushoucangListFragment_ViewBinding implements Unbinder {
  private KehushoucangListFragment target;

  @UiThread
  public KehushoucangListFragment_ViewBinding(KehushoucangListFragment target, View source) {
    this.target = target;

    target.mRv_houselist = Utils.findRequiredViewAsType(source, R.id.rv_houselist, "field 'mRv_houselist'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KehushoucangListFragment target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so a repeat throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_houselist = null;
    target.mSmartRefresh = null;
  }
}
