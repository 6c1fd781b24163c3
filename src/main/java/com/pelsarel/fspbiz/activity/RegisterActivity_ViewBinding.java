/*
 * Binds RegisterActivity's input fields, toggles and clickable views from a view tree, and clears
 * them on unbind. The constructor looks up each required view by id and stores it in the
 * activity's field. It attaches a debouncing click listener to six views, all of which call the
 * activity's single onClick. The listener-bearing views are also kept here so that unbind can
 * detach them. unbind must be called at most once, after construction.
 */
package com.pelsarel.fspbiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null here means the bindings are already cleared, and unbind relies on
   * that to reject a second call.
   */
  private RegisterActivity target;

  /**
   * Each clickable view is kept as a plain View only so unbind can remove its listener later.
   */
  private View ivClearPhoneView;

  private View btnRegisterView;

  private View ivHideView;

  private View tvLoginView;

  private View tvXieyiView;

  private View tvGetCodeView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Lookups start at the window's decor view, so the activity's layout must already be inflated
    // or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception thrown when the id is absent or the
    // view has the wrong type.
    target.mEt_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEt_phone_number'", EditText.class);
    target.mEt_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEt_password'", EditText.class);
    target.mEt_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEt_code'", EditText.class);
    // This view serves both as a field and as a click source, so it is found once, then cast for
    // the field and kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'mIv_clear_phone' and method 'onClick'");
    target.mIv_clear_phone = Utils.castView(view, R.id.iv_clear_phone, "field 'mIv_clear_phone'", ImageView.class);
    ivClearPhoneView = view;
    // All six listeners forward to the same target.onClick, which has to tell the clicked views
    // apart by id; debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'mTv_getCode' and method 'onClick'");
    target.mTv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'mTv_getCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRadio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadio_group'", RadioGroup.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'mIv_hide' and method 'onClick'");
    target.mIv_hide = Utils.castView(view, R.id.iv_hide, "field 'mIv_hide'", ImageView.class);
    ivHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register, login and xieyi views only get a click listener; the activity holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    tvXieyiView = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so code that runs after unbind must not
    // use them.
    target.mEt_phone_number = null;
    target.mEt_password = null;
    target.mEt_code = null;
    target.mIv_clear_phone = null;
    target.mTv_getCode = null;
    target.mRadio_group = null;
    target.mCheckbox = null;
    target.mIv_hide = null;

    // Removing the listeners stops the views from keeping a reference to the anonymous listeners,
    // which capture the activity.
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivHideView.setOnClickListener(null);
    ivHideView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}
