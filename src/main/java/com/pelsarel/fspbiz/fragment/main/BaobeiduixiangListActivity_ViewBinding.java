/*
 * Connects the views of BaobeiduixiangListActivity to its annotated fields and sends clicks on the
 * back and confirm views to its onClick. The constructor looks each view up by id and fails fast
 * if one is absent. unbind clears those fields and removes both click listeners.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaobeiduixiangListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the bindings as cleared.
   */
  private BaobeiduixiangListActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View linBaobeiduixiangBackView;
  private View tvBaobeiduixiangRightView;

  @UiThread
  public BaobeiduixiangListActivity_ViewBinding(BaobeiduixiangListActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaobeiduixiangListActivity_ViewBinding(final BaobeiduixiangListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.lin_baobeiduixiang_back, "field 'mlin_baobeiduixiang_back' and method 'onClick'");
    target.mlin_baobeiduixiang_back = Utils.castView(view, R.id.lin_baobeiduixiang_back, "field 'mlin_baobeiduixiang_back'", LinearLayout.class);
    linBaobeiduixiangBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mtv_baobeixiangmu_name = Utils.findRequiredViewAsType(source, R.id.tv_baobeixiangmu_name, "field 'mtv_baobeixiangmu_name'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_baobeiduixiang_list = Utils.findRequiredViewAsType(source, R.id.rv_baobeiduixiang_list, "field 'mrv_baobeiduixiang_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_baobeiduixiang_right, "field 'mtv_baobeiduixiang_right' and method 'onClick'");
    target.mtv_baobeiduixiang_right = Utils.castView(view, R.id.tv_baobeiduixiang_right, "field 'mtv_baobeiduixiang_right'", TextView.class);
    tvBaobeiduixiangRightView = view;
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
    BaobeiduixiangListActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlin_baobeiduixiang_back = null;
    target.mtv_baobeixiangmu_name = null;
    target.mSmartRefresh = null;
    target.mrv_baobeiduixiang_list = null;
    target.mtv_baobeiduixiang_right = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    linBaobeiduixiangBackView.setOnClickListener(null);
    linBaobeiduixiangBackView = null;
    tvBaobeiduixiangRightView.setOnClickListener(null);
    tvBaobeiduixiangRightView = null;
  }
}
