/*
 * Binds ChangePassActivity's old and new password fields and their clear icons, and sends clicks
 * on the two clear icons and the submit button to the activity's onClick. Each clickable view is
 * also kept in its own field so unbind can later detach its listener. unbind may be called once;
 * it nulls the activity's four view fields and removes all three listeners.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  private View mClearOldpassView;

  private View mClearNewpassView;

  /**
   * The only reference to the submit button, because the activity keeps no field for it.
   */
  private View mSubmitView;

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    // Uses the decor view, so setContentView must have run first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    target.mEt_oldpass = Utils.findRequiredViewAsType(source, R.id.et_oldpass, "field 'mEt_oldpass'", EditText.class);
    target.mEt_newpass = Utils.findRequiredViewAsType(source, R.id.et_newpass, "field 'mEt_newpass'", EditText.class);
    // The icon is fetched untyped, then cast, so the one View fills the activity field and also
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_oldpass, "field 'mIv_clear_oldpass' and method 'onClick'");
    target.mIv_clear_oldpass = Utils.castView(view, R.id.iv_clear_oldpass, "field 'mIv_clear_oldpass'", ImageView.class);
    mClearOldpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_newpass, "field 'mIv_clear_newpass' and method 'onClick'");
    target.mIv_clear_newpass = Utils.castView(view, R.id.iv_clear_newpass, "field 'mIv_clear_newpass'", ImageView.class);
    mClearNewpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button shares the id name btn_submit with the mobile-change screen, but it is
    // looked up within this activity's own view tree.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    mSubmitView = view;
    // All three listeners call the same onClick, which receives the clicked view to tell the
    // sources apart. Rapid repeat taps are debounced.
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
    ChangePassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four views with activity fields are nulled here; the submit button is released
    // through mSubmitView below.
    target.mEt_oldpass = null;
    target.mEt_newpass = null;
    target.mIv_clear_oldpass = null;
    target.mIv_clear_newpass = null;

    // Listeners are removed so the views stop holding the activity captured by the anonymous
    // classes.
    mClearOldpassView.setOnClickListener(null);
    mClearOldpassView = null;
    mClearNewpassView.setOnClickListener(null);
    mClearNewpassView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
