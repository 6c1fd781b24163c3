/*
 * Connects JingjirenListActivity's annotated fields and click handler to its views. The
 * constructor finds each view by id under a root view, stores it in the activity's field, and
 * routes clicks on the back and add views to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling the fields and detaching the listeners.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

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

public class JingjirenListActivity_ViewBinding implements Unbinder {
  private JingjirenListActivity target;

  /**
   * Kept so that unbind can remove the click listeners from these two views.
   */
  private View linBackView;
  private View addJingjirenView;

  @UiThread
  public JingjirenListActivity_ViewBinding(JingjirenListActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingjirenListActivity_ViewBinding(final JingjirenListActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required: a layout without this id makes binding fail, and the description
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.lin_back, "field 'mlin_back' and method 'onViewClicked'");
    target.mlin_back = Utils.castView(view, R.id.lin_back, "field 'mlin_back'", LinearLayout.class);
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_add_jingjiren, "field 'mlin_add_jingjiren' and method 'onViewClicked'");
    target.mlin_add_jingjiren = Utils.castView(view, R.id.lin_add_jingjiren, "field 'mlin_add_jingjiren'", LinearLayout.class);
    addJingjirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search field is bound with no listener, so unbind only nulls it.
    target.met_jingjirenlist_search = Utils.findRequiredViewAsType(source, R.id.et_jingjirenlist_search, "field 'met_jingjirenlist_search'", EditText.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_jingjiren_list = Utils.findRequiredViewAsType(source, R.id.rv_jingjiren_list, "field 'mrv_jingjiren_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingjirenListActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlin_back = null;
    target.mlin_add_jingjiren = null;
    target.met_jingjirenlist_search = null;
    target.mSmartRefresh = null;
    target.mrv_jingjiren_list = null;

    linBackView.setOnClickListener(null);
    linBackView = null;
    addJingjirenView.setOnClickListener(null);
    addJingjirenView = null;
  }
}
