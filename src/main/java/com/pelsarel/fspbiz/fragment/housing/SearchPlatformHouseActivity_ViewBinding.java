/*
 * Gives SearchPlatformHouseActivity its refresh layout and list. Butter Knife looks up each view
 * by id, casts it and stores it in the activity's field. unbind() clears the two fields and the
 * target. It can run only once for each binding.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchPlatformHouseActivity_ViewBinding implements Unbinder {
  private SearchPlatformHouseActivity target;

  @UiThread
  public SearchPlatformHouseActivity_ViewBinding(SearchPlatformHouseActivity target) {
    // With no source view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPlatformHouseActivity_ViewBinding(SearchPlatformHouseActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is missing from the layout or the view has a
    // different type, so a bad layout fails at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlatformHouseActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rvList = null;
  }
}
