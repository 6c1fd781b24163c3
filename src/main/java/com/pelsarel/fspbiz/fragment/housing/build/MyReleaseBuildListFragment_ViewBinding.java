/*
 * Binds two views, a SmartRefreshLayout and a RecyclerView, from the given root view into the list
 * fragment's fields by id, and nulls those fields again in unbind. The constructor must run before
 * the fields are read. After unbind the binding cannot be used again.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReleaseBuildListFragment_ViewBinding implements Unbinder {
  private MyReleaseBuildListFragment target;

  @UiThread
  public MyReleaseBuildListFragment_ViewBinding(MyReleaseBuildListFragment target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRv_buildlist = Utils.findRequiredViewAsType(source, R.id.rv_buildlist, "field 'mRv_buildlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseBuildListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRv_buildlist = null;
  }
}
