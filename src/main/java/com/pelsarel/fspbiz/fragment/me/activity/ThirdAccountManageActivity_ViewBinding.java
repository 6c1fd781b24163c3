/*
 * Binds ThirdAccountManageActivity's refresh layout and its QQ and WeChat labels into the
 * activity's fields. Clicks on both labels go to onViewClicked, which tells them apart by view id.
 * unbind clears the fields and listeners and throws if it runs a second time.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThirdAccountManageActivity_ViewBinding implements Unbinder {
  private ThirdAccountManageActivity target;

  /**
   * The same view as tvQqBind, kept here so unbind can still remove the listener after the
   * activity's field is nulled.
   */
  private View tvQqBindView;

  private View tvWechatBindView;

  @UiThread
  public ThirdAccountManageActivity_ViewBinding(ThirdAccountManageActivity target) {
    // The decor view is the search root, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdAccountManageActivity_ViewBinding(final ThirdAccountManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if smartRefresh is missing from the layout or is not a SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qq_bind, "field 'tvQqBind' and method 'onViewClicked'");
    target.tvQqBind = Utils.castView(view, R.id.tv_qq_bind, "field 'tvQqBind'", TextView.class);
    tvQqBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_bind, "field 'tvWechatBind' and method 'onViewClicked'");
    target.tvWechatBind = Utils.castView(view, R.id.tv_wechat_bind, "field 'tvWechatBind'", TextView.class);
    tvWechatBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdAccountManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later call fails at the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.tvQqBind = null;
    target.tvWechatBind = null;

    tvQqBindView.setOnClickListener(null);
    tvQqBindView = null;
    tvWechatBindView.setOnClickListener(null);
    tvWechatBindView = null;
  }
}
