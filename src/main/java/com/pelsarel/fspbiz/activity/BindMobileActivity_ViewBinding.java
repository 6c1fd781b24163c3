/*
 * Connects BindMobileActivity's annotated fields to the views in its layout and routes clicks to
 * onViewClicked. The constructor finds each required view, puts it in the target's fields and
 * keeps the clickable ones here. unbind later clears those fields and listeners, and may run once
 * per binding.
 */
package com.pelsarel.fspbiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second call be detected.
   */
  private BindMobileActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, including lin_back and
   * tv_url, which have no field in the activity.
   */
  private View imgClearView;

  private View tvGetMessageCodeView;

  private View tvLoginView;

  private View linBackView;

  private View tvUrlView;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Searches the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The text passed to each lookup names the field and method, for the error raised when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // DebouncingOnClickListener passes clicks through doClick, and all five clickable views end up
    // in the one onViewClicked, which switches on the view id.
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
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    // lin_back and tv_url are bound only for clicks and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onViewClicked'");
    linBackView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // A second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvWechatName = null;
    target.editPhone = null;
    target.imgClear = null;
    target.tvGetMessageCode = null;
    target.editMessageCode = null;
    target.tvLogin = null;
    target.cbProtocol = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvGetMessageCodeView.setOnClickListener(null);
    tvGetMessageCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
    tvUrlView.setOnClickListener(null);
    tvUrlView = null;
  }
}
