/*
 * Connects the ScreeningMenu view with id dropDownMenu to the mDropDownMenu field of a
 * PlatformNewHouseFragment when constructed, and sets that field back to null on unbind.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.weight.ScreeningMenu;

public class PlatformNewHouseFragment_ViewBinding implements Unbinder {
  private PlatformNewHouseFragment target;

  @UiThread
  public PlatformNewHouseFragment_ViewBinding(PlatformNewHouseFragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", ScreeningMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformNewHouseFragment target = this.target;
    // this.target is set to null before the field is cleared, so a second unbind fails here with
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
