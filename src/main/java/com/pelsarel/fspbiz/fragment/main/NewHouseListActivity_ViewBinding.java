/*
 * Wires NewHouseListActivity's view fields to views found under a root view, and sends clicks on
 * the type and region tabs to its onClick. The one-argument constructor uses the window's decor
 * view as that root. unbind clears every field and both click listeners, and throws
 * IllegalStateException if it is called a second time.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewHouseListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private NewHouseListActivity target;

  /**
   * These two references are kept so unbind can remove the listeners after the target's own fields
   * have been nulled.
   */
  private View cbTypeView;
  private View cbYewuquyuView;

  @UiThread
  public NewHouseListActivity_ViewBinding(NewHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseListActivity_ViewBinding(final NewHouseListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has the wrong
    // type, and names the field in the message. A layout without these views therefore fails here,
    // at bind time.
    target.mRv_houselist = Utils.findRequiredViewAsType(source, R.id.rv_houselist, "field 'mRv_houselist'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_type, "field 'cbType' and method 'onClick'");
    target.cbType = Utils.castView(view, R.id.cb_type, "field 'cbType'", CheckBoxGoodsList.class);
    cbTypeView = view;
    // Both tabs call the same onClick, which tells them apart by view id. The debouncing listener
    // filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_yewuquyu, "field 'cbYewuquyu' and method 'onClick'");
    target.cbYewuquyu = Utils.castView(view, R.id.cb_yewuquyu, "field 'cbYewuquyu'", CheckBoxGoodsList.class);
    cbYewuquyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutPopShow = Utils.findRequiredViewAsType(source, R.id.layout_pop_show, "field 'mLayoutPopShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseListActivity target = this.target;
    // Checking target before clearing it makes a second unbind fail loudly instead of acting on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_houselist = null;
    target.mSmartRefresh = null;
    target.cbType = null;
    target.cbYewuquyu = null;
    target.mLayoutPopShow = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    cbTypeView.setOnClickListener(null);
    cbTypeView = null;
    cbYewuquyuView.setOnClickListener(null);
    cbYewuquyuView = null;
  }
}
