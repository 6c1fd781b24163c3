/*
 * Binds ChangeMobileActivity's phone field, clear icon and get-code text, and sends clicks on the
 * get-code text and the submit button to the activity's onClick. unbind reverses this once: it
 * nulls the fields and detaches both listeners.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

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

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  /**
   * Holds the get-code view so its listener can be removed in unbind.
   */
  private View mGetCodeView;

  private View mSubmitView;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.mEt_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEt_phone_number'", EditText.class);
    target.mIv_clear_phone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'mIv_clear_phone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'mTv_getCode' and method 'onClick'");
    target.mTv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'mTv_getCode'", TextView.class);
    mGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field in the activity. It is looked up only to attach the handler,
    // and mSubmitView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    mSubmitView = view;
    // Both listeners forward to the same onClick with the clicked view, and quick repeat taps are
    // debounced into one call.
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
    ChangeMobileActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_phone_number = null;
    target.mIv_clear_phone = null;
    target.mTv_getCode = null;

    // Detaching the listeners stops the views from keeping the activity alive through the captured
    // target.
    mGetCodeView.setOnClickListener(null);
    mGetCodeView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
