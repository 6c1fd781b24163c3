/*
 * Butter Knife binding that looks up the list and refresh views in the inflated layout, stores
 * them in the fragment, and nulls them again on unbind.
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

public class KehuzixunListFragment_ViewBinding implements Unbinder {
  private KehuzixunListFragment target;

  @UiThread
  public KehuzixunListFragment_ViewBinding(KehuzixunListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.mRv_houselist = Utils.findRequiredViewAsType(source, R.id.rv_houselist, "field 'mRv_houselist'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KehuzixunListFragment target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_houselist = null;
    target.mSmartRefresh = null;
  }
}
