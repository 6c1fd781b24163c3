/*
 * Links the third intro page's button to its fragment field and to onViewClicked, and undoes both
 * on unbind. There is only a constructor that takes an explicit root view, since a fragment has no
 * window to search from.
 */
package com.pelsarel.fspbiz.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class ViewPagerThreeFragment_ViewBinding implements Unbinder {
  private ViewPagerThreeFragment target;

  private View imgButtonView;

  @UiThread
  public ViewPagerThreeFragment_ViewBinding(final ViewPagerThreeFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.img_button, "field 'imgButton' and method 'onViewClicked'");
    target.imgButton = Utils.castView(view, R.id.img_button, "field 'imgButton'", ImageView.class);
    imgButtonView = view;
    // Repeat taps are debounced, and the view argument is ignored because the handler takes none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgButton = null;

    // Detaching the listener releases the anonymous class that holds the fragment.
    imgButtonView.setOnClickListener(null);
    imgButtonView = null;
  }
}
