/*
 * Links the fragment's tv_text field to the TextView with that id under the source view, and
 * clears the link again on unbind.
 */
package com.pelsarel.fspbiz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class NormalFragment_ViewBinding implements Unbinder {
  private NormalFragment target;

  @UiThread
  public NormalFragment_ViewBinding(NormalFragment target, View source) {
    this.target = target;

    // If the view is missing or is not a TextView, this throws with the field name in its message.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalFragment target = this.target;
    // A second unbind throws, since the first call nulls target; the local copy is still used to
    // clear the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
  }
}
