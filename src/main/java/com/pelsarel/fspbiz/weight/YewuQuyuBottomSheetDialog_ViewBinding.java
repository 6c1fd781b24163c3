/*
 * Binding class that ButterKnife.bind uses to fill the dialog's three RecyclerView fields from its
 * view tree and to clear them again in unbind.
 */
package com.pelsarel.fspbiz.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class YewuQuyuBottomSheetDialog_ViewBinding implements Unbinder {
  private YewuQuyuBottomSheetDialog target;

  @UiThread
  public YewuQuyuBottomSheetDialog_ViewBinding(YewuQuyuBottomSheetDialog target) {
    // Searches the dialog's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YewuQuyuBottomSheetDialog_ViewBinding(YewuQuyuBottomSheetDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not a RecyclerView, and
    // names the field in the message.
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_provice, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YewuQuyuBottomSheetDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProvince = null;
    target.rvCity = null;
    target.rvArea = null;
  }
}
