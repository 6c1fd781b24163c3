/*
 * Connects LoginActivity to its layout: the constructor stores the phone and password fields and
 * the clear-phone image in the activity's fields, and attaches debouncing click listeners to the
 * clear-phone, register, forget-password and login views, each forwarding to target.onClick. The
 * clickable views are kept here so that unbind can detach their listeners. unbind clears the three
 * fields and four listeners and works only once; a second call throws.
 */
package com.pelsarel.fspbiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View clearPhoneView;
  private View registerView;
  private View forgetPasswordView;
  private View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEt_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEt_phone_number'", EditText.class);
    target.mEt_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEt_password'", EditText.class);
    // This view is both stored in an activity field and given a click listener, so it is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'mIv_clear_phone' and method 'onClick'");
    target.mIv_clear_phone = Utils.castView(view, R.id.iv_clear_phone, "field 'mIv_clear_phone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register, forget-password and login views have no activity field and are kept only for
    // removing their listeners.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginButtonView = view;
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
    LoginActivity target = this.target;
    // Clearing the target first makes a repeated call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_phone_number = null;
    target.mEt_password = null;
    target.mIv_clear_phone = null;

    // Removing the listeners drops their references to the activity held through target.
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
