/*
 * Assigns the fragment's recycler view and refresh layout from the given root view. It fails
 * immediately if either id is absent or has another type. unbind nulls both fields and the stored
 * target, so a second unbind throws IllegalStateException.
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

public class JingjirenChengjiaolistFragment_ViewBinding implements Unbinder {
  private JingjirenChengjiaolistFragment target;

  @UiThread
  public JingjirenChengjiaolistFragment_ViewBinding(JingjirenChengjiaolistFragment target,
      View source) {
    this.target = target;

    target.mRv_houselist = Utils.findRequiredViewAsType(source, R.id.rv_houselist, "field 'mRv_houselist'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingjirenChengjiaolistFragment target = this.target;
    // A cleared target means unbind already ran, so calling it again is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_houselist = null;
    target.mSmartRefresh = null;
  }
}
