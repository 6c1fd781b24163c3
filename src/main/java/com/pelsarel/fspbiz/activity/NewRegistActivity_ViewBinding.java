/*
 * Connects the login screen's layout to NewRegistActivity. It looks up views by id, stores five of
 * them in the activity's fields and sends clicks from nine views to onViewClicked. The constructor
 * does every lookup at once, so each id must exist in the layout or binding fails right away.
 * unbind reverses this by nulling the activity's fields and detaching each listener, and it may
 * run only once.
 */
package com.pelsarel.fspbiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class NewRegistActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the binding as already released.
   */
  private NewRegistActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View imgClearView;
  private View tvGetMessageCodeView;
  private View imgBackView;
  private View tvLoginView;
  private View tvUrlView;
  private View tvPrivateUrlView;
  private View imgWeixinView;
  private View imgQqView;
  private View imgWeiboView;

  @UiThread
  public NewRegistActivity_ViewBinding(NewRegistActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRegistActivity_ViewBinding(final NewRegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout. castView throws when the view found has a different type.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then forwards to onViewClicked, which
    // picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_message_code, "field 'tvGetMessageCode' and method 'onViewClicked'");
    target.tvGetMessageCode = Utils.castView(view, R.id.tv_get_message_code, "field 'tvGetMessageCode'", TextView.class);
    tvGetMessageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editMessageCode = Utils.findRequiredViewAsType(source, R.id.edit_message_code, "field 'editMessageCode'", EditText.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", TextView.class);
    // Click-only views are not stored in activity fields; only their listener is set.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_url, "method 'onViewClicked'");
    tvUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_url, "method 'onViewClicked'");
    tvPrivateUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weixin, "method 'onViewClicked'");
    imgWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "method 'onViewClicked'");
    imgQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weibo, "method 'onViewClicked'");
    imgWeiboView = view;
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
    NewRegistActivity target = this.target;
    // A second unbind call fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.editPhone = null;
    target.imgClear = null;
    target.tvGetMessageCode = null;
    target.editMessageCode = null;
    target.cbProtocol = null;

    // Listeners are detached so that the views no longer reference the activity.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvGetMessageCodeView.setOnClickListener(null);
    tvGetMessageCodeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvUrlView.setOnClickListener(null);
    tvUrlView = null;
    tvPrivateUrlView.setOnClickListener(null);
    tvPrivateUrlView = null;
    imgWeixinView.setOnClickListener(null);
    imgWeixinView = null;
    imgQqView.setOnClickListener(null);
    imgQqView = null;
    imgWeiboView.setOnClickListener(null);
    imgWeiboView = null;
  }
}
