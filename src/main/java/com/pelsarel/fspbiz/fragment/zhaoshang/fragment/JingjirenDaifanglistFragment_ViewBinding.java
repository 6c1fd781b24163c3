/*
 * Assigns the fragment's recycler view and refresh layout from the given root view. It throws at
 * bind time if either id is absent or has another type. unbind clears both fields and the stored
 * target, so a repeat call throws IllegalStateException.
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

public class JingjirenDaifanglistFragment_ViewBinding implements Unbinder {
  private JingjirenDaifanglistFragment target;

  @UiThread
  public JingjirenDaifanglistFragment_ViewBinding(JingjirenDaifanglistFragment target,
      View source) {
    this.target = target;

    target.mRv_houselist = Utils.findRequiredViewAsType(source, R.id.rv_houselist, "field 'mRv_houselist'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingjirenDaifanglistFragment target = this.target;
    // This check is what turns a second unbind into an exception instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_houselist = null;
    target.mSmartRefresh = null;
  }
}
