/*
 * Connects MeInfoActivity's avatar image, nickname field and progress row to its fields. Taps on
 * the head row go to onClick through a debouncing listener. Views are looked up under the given
 * root, and the one-argument constructor uses the window's decor view. unbind nulls the three
 * fields and removes the click listener, and it throws if the bindings are already cleared, so it
 * works once per instance.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.ld.baselibarary.widget.ContainsEmojiEditText;
import com.pelsarel.fspbiz.R;

public class MeInfoActivity_ViewBinding implements Unbinder {
  private MeInfoActivity target;

  private View linHeadView;

  @UiThread
  public MeInfoActivity_ViewBinding(MeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeInfoActivity_ViewBinding(final MeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The string
    // names the field in that error.
    target.mImg_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImg_head'", ImageView.class);
    target.mEt_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEt_nickname'", ContainsEmojiEditText.class);
    // The compress and upload callbacks show and hide this row, so it has to be bound before a
    // picture is picked.
    target.mLin_progress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'mLin_progress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_head, "method 'onClick'");
    linHeadView = view;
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
    MeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind fails at the check above.
    this.target = null;

    target.mImg_head = null;
    target.mEt_nickname = null;
    target.mLin_progress = null;

    // Removing the listener drops its hold on the target activity.
    linHeadView.setOnClickListener(null);
    linHeadView = null;
  }
}
