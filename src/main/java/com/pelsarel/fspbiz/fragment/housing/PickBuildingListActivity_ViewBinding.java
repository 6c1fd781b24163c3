/*
 * Puts PickBuildingListActivity's search box, refresh layout and two lists into its fields, and
 * sends clicks on the back area and the add-building button to the activity's onClick, which tells
 * them apart by view id. unbind clears all of it and may run only once.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PickBuildingListActivity_ViewBinding implements Unbinder {
  private PickBuildingListActivity target;

  /**
   * Both click targets are kept only so unbind can remove their listeners; neither is stored in
   * the activity.
   */
  private View linPickbuildingBackView;

  private View tvAddBuildView;

  @UiThread
  public PickBuildingListActivity_ViewBinding(PickBuildingListActivity target) {
    // The one-argument form searches the whole window, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickBuildingListActivity_ViewBinding(final PickBuildingListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or of another type, naming the field in the
    // message.
    target.met_pickbuilding_search = Utils.findRequiredViewAsType(source, R.id.et_pickbuilding_search, "field 'met_pickbuilding_search'", EditText.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_pickbuilding_list = Utils.findRequiredViewAsType(source, R.id.rv_pickbuilding_list, "field 'mrv_pickbuilding_list'", RecyclerView.class);
    target.rvSearchHint = Utils.findRequiredViewAsType(source, R.id.rv_search_hint, "field 'rvSearchHint'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_pickbuilding_back, "method 'onClick'");
    linPickbuildingBackView = view;
    // Clicks go through a debouncing listener, so a double tap on back or add-building reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_build, "method 'onClick'");
    tvAddBuildView = view;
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
    PickBuildingListActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.met_pickbuilding_search = null;
    target.mSmartRefresh = null;
    target.mrv_pickbuilding_list = null;
    target.rvSearchHint = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // activity reachable.
    linPickbuildingBackView.setOnClickListener(null);
    linPickbuildingBackView = null;
    tvAddBuildView.setOnClickListener(null);
    tvAddBuildView = null;
  }
}
