/*
 * Binds MyBaobeiActivity's refresh layout, list and two counter text views to its fields. Taps on
 * the back row and the add button go to onClick through debouncing listeners. Lookups go through
 * the given root and throw when an id is missing or has the wrong type. The single-argument
 * constructor searches the window's decor view. The two clickable views are kept so that unbind
 * can remove their listeners. unbind nulls every bound field and throws on a second call, because
 * it clears target first.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBaobeiActivity_ViewBinding implements Unbinder {
  private MyBaobeiActivity target;

  private View linBackView;
  private View tvGobaobeiView;

  @UiThread
  public MyBaobeiActivity_ViewBinding(MyBaobeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBaobeiActivity_ViewBinding(final MyBaobeiActivity target, View source) {
    this.target = target;

    View view;
    // initView passes mSmartRefresh to setRefresh and the list to the adapter builder, so both
    // must already be bound at that point.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_mybaobei_list = Utils.findRequiredViewAsType(source, R.id.rv_mybaobei_list, "field 'mrv_mybaobei_list'", RecyclerView.class);
    // The getData callback writes the total and monthly counts into these two text views.
    target.mtv_suoyoubaobei = Utils.findRequiredViewAsType(source, R.id.tv_suoyoubaobei, "field 'mtv_suoyoubaobei'", TextView.class);
    target.mtv_benyuebaobei = Utils.findRequiredViewAsType(source, R.id.tv_benyuebaobei, "field 'mtv_benyuebaobei'", TextView.class);
    // findRequiredView throws when the id is absent. The "method 'onClick'" string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onClick'");
    linBackView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second clickable view uses the same routing. onClick tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_gobaobei, "method 'onClick'");
    tvGobaobeiView = view;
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
    MyBaobeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields is what makes a repeated unbind throw instead of
    // running again.
    this.target = null;

    // After this, the activity's view fields are null, so code that still runs afterwards must not
    // use them.
    target.mSmartRefresh = null;
    target.mrv_mybaobei_list = null;
    target.mtv_suoyoubaobei = null;
    target.mtv_benyuebaobei = null;

    // Detaching both listeners stops them from calling into the activity once it is unbound.
    linBackView.setOnClickListener(null);
    linBackView = null;
    tvGobaobeiView.setOnClickListener(null);
    tvGobaobeiView = null;
  }
}
