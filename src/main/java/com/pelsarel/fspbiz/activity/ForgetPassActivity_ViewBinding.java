/*
 * Connects ForgetPassActivity to its layout: the constructor finds each view by id under source,
 * stores the widgets in the activity's fields, and attaches debouncing click listeners to the four
 * clickable views, all of which forward to target.onClick. Those four views are also kept here so
 * that unbind can later detach their listeners. unbind clears the fields and listeners and works
 * only once; a second call throws.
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

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  private View tvGetCodeView;
  private View ivHideView;
  private View tvLoginView;
  private View btnResetView;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'mTv_getCode' and method 'onClick'");
    target.mTv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'mTv_getCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three text fields take no clicks, so each is found and cast in a single step and nothing
    // else is kept.
    target.mEt_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEt_phone_number'", EditText.class);
    target.mEt_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEt_code'", EditText.class);
    target.mEt_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEt_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'mIv_hide' and method 'onClick'");
    target.mIv_hide = Utils.castView(view, R.id.iv_hide, "field 'mIv_hide'", ImageView.class);
    ivHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login and reset views have no activity field; they are kept here only so their listeners
    // can be removed.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    btnResetView = view;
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
    ForgetPassActivity target = this.target;
    // The target is cleared first, so a repeated call finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_getCode = null;
    target.mEt_phone_number = null;
    target.mEt_code = null;
    target.mEt_password = null;
    target.mIv_hide = null;

    // Removing the listeners drops their references to the activity held through target.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivHideView.setOnClickListener(null);
    ivHideView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
