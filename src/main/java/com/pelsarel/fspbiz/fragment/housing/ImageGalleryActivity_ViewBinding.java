/*
 * Connects the save button of an ImageGalleryActivity to its saveToFileByPermission method. The
 * constructor finds iv_save in the root view, keeps it and sets a debouncing click listener on it;
 * unbind detaches the listener and drops both references.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class ImageGalleryActivity_ViewBinding implements Unbinder {
  private ImageGalleryActivity target;

  private View ivSaveView;

  @UiThread
  public ImageGalleryActivity_ViewBinding(ImageGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageGalleryActivity_ViewBinding(final ImageGalleryActivity target, View source) {
    this.target = target;

    View view;
    // Throws naming the bound method if the layout has no iv_save.
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'saveToFileByPermission'");
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveToFileByPermission();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivSaveView.setOnClickListener(null);
    ivSaveView = null;

  }
}
