/*
 * Connects the views of BaobeixiangmuListActivity to its annotated fields and routes clicks on the
 * back view to its onClick. Only the back view gets a listener; the search field, refresh layout
 * and list are bound as plain fields. unbind clears these fields and detaches the listener.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaobeixiangmuListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, marking the bindings as cleared.
   */
  private BaobeixiangmuListActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View linBaobeixiangmuBackView;

  @UiThread
  public BaobeixiangmuListActivity_ViewBinding(BaobeixiangmuListActivity target) {
    // Uses the window's decor view, so the content layout must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaobeixiangmuListActivity_ViewBinding(final BaobeixiangmuListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout, with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.lin_baobeixiangmu_back, "field 'mlin_baobeixiangmu_back' and method 'onClick'");
    target.mlin_baobeixiangmu_back = Utils.castView(view, R.id.lin_baobeixiangmu_back, "field 'mlin_baobeixiangmu_back'", LinearLayout.class);
    linBaobeixiangmuBackView = view;
    // Debouncing drops a repeat tap that arrives while an earlier click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.met_baobeixiangmu_search = Utils.findRequiredViewAsType(source, R.id.et_baobeixiangmu_search, "field 'met_baobeixiangmu_search'", EditText.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_baobeixiangmu_list = Utils.findRequiredViewAsType(source, R.id.rv_baobeixiangmu_list, "field 'mrv_baobeixiangmu_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaobeixiangmuListActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlin_baobeixiangmu_back = null;
    target.met_baobeixiangmu_search = null;
    target.mSmartRefresh = null;
    target.mrv_baobeixiangmu_list = null;

    // Detaching the listener stops the back view from reaching the activity through the click
    // callback.
    linBaobeixiangmuBackView.setOnClickListener(null);
    linBaobeixiangmuBackView = null;
  }
}
