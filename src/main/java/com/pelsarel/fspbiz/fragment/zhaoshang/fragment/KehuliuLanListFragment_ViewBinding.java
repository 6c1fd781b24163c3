/*
 * Butter Knife binding that stores the fragment's RecyclerView and SmartRefreshLayout, both found
 * by id in the inflated layout. A missing one makes the lookup throw.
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

public class KehuliuLanListFragment_ViewBinding implements Unbinder {
  private KehuliuLanListFragment target;

  @UiThread
  public KehuliuLanListFragment_ViewBinding(KehuliuLanListFragment target, View source) {
    this.target = target;

    target.mRv_houselist = Utils.findRequiredViewAsType(source, R.id.rv_houselist, "field 'mRv_houselist'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KehuliuLanListFragment target = this.target;
    // unbind works only once: it clears target first, so a repeated call fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_houselist = null;
    target.mSmartRefresh = null;
  }
}
