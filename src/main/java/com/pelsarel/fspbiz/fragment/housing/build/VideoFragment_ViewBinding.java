/*
 * Binds the videoplayer view of a VideoFragment layout to its mDetail_player field and sets that
 * field back to null on unbind. Construction throws if the view is missing or is not a JzvdStd,
 * and a second unbind throws instead of clearing again.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.pelsarel.fspbiz.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.mDetail_player = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mDetail_player'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetail_player = null;
  }
}
