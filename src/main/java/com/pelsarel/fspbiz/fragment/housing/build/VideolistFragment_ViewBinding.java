/*
 * Binds the pager and position label of a VideolistFragment layout to its mVp_video and
 * mTv_position fields, and sets both back to null on unbind. Construction throws if either id is
 * missing under the given root or has the wrong type. Because target is cleared first, a second
 * unbind call throws an IllegalStateException.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class VideolistFragment_ViewBinding implements Unbinder {
  private VideolistFragment target;

  @UiThread
  public VideolistFragment_ViewBinding(VideolistFragment target, View source) {
    this.target = target;

    target.mVp_video = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mVp_video'", ViewPager.class);
    target.mTv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTv_position'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideolistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp_video = null;
    target.mTv_position = null;
  }
}
