/*
 * Binds SetUserNameActivity's username field and makes the submit button call the activity's
 * onClick; unbind undoes both and throws if it is called twice.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class SetUserNameActivity_ViewBinding implements Unbinder {
  private SetUserNameActivity target;

  private View btnSubmitView;

  @UiThread
  public SetUserNameActivity_ViewBinding(SetUserNameActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUserNameActivity_ViewBinding(final SetUserNameActivity target, View source) {
    this.target = target;

    View view;
    target.mEt_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEt_username'", EditText.class);
    // The activity does not keep the submit button, so this field keeps it only so unbind can drop
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    SetUserNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_username = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
