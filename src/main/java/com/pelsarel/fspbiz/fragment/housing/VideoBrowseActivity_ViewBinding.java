/*
 * Binds the JzvdStd view with id videoplayer into VideoBrowseActivity.mDetail_player and sets it
 * back to null on unbind. The one-argument constructor searches from the activity window's decor
 * view. unbind may run once and throws if it is called again.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.pelsarel.fspbiz.R;

public class VideoBrowseActivity_ViewBinding implements Unbinder {
  private VideoBrowseActivity target;

  @UiThread
  public VideoBrowseActivity_ViewBinding(VideoBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoBrowseActivity_ViewBinding(VideoBrowseActivity target, View source) {
    this.target = target;

    target.mDetail_player = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mDetail_player'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetail_player = null;
  }
}
