/*
 * Binds and releases the TextView fields of SpaceInfoFragment. The constructor looks up each id in
 * the given root view and assigns the result to the fragment's field. unbind then clears those
 * fields and the held fragment, so calls must come in that order, and a second unbind throws.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class SpaceInfoFragment_ViewBinding implements Unbinder {
  private SpaceInfoFragment target;

  /**
   * Takes the fragment to fill and the root view its layout was inflated into; it must run on the
   * UI thread.
   */
  @UiThread
  public SpaceInfoFragment_ViewBinding(SpaceInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or is not a TextView,
    // so either all ten fields are set or construction aborts.
    target.mTv_rent_way = Utils.findRequiredViewAsType(source, R.id.tv_rent_way, "field 'mTv_rent_way'", TextView.class);
    target.mTv_floor_num = Utils.findRequiredViewAsType(source, R.id.tv_floor_num, "field 'mTv_floor_num'", TextView.class);
    target.mTv_space_area = Utils.findRequiredViewAsType(source, R.id.tv_space_area, "field 'mTv_space_area'", TextView.class);
    target.mTv_station_num = Utils.findRequiredViewAsType(source, R.id.tv_station_num, "field 'mTv_station_num'", TextView.class);
    target.mTv_entry_conditions = Utils.findRequiredViewAsType(source, R.id.tv_entry_conditions, "field 'mTv_entry_conditions'", TextView.class);
    target.mTv_parknum = Utils.findRequiredViewAsType(source, R.id.tv_parknum, "field 'mTv_parknum'", TextView.class);
    target.mTv_parkprice = Utils.findRequiredViewAsType(source, R.id.tv_parkprice, "field 'mTv_parkprice'", TextView.class);
    target.mTv_service_platform = Utils.findRequiredViewAsType(source, R.id.tv_service_platform, "field 'mTv_service_platform'", TextView.class);
    target.mTv_service_space = Utils.findRequiredViewAsType(source, R.id.tv_service_space, "field 'mTv_service_space'", TextView.class);
    target.mTv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceInfoFragment target = this.target;
    // A null target means the bindings are already released, so a repeated unbind fails here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this object no longer holds the fragment.
    this.target = null;

    // Nulling the views lets the fragment's old view tree be freed; init must not run again until
    // a new binding sets them.
    target.mTv_rent_way = null;
    target.mTv_floor_num = null;
    target.mTv_space_area = null;
    target.mTv_station_num = null;
    target.mTv_entry_conditions = null;
    target.mTv_parknum = null;
    target.mTv_parkprice = null;
    target.mTv_service_platform = null;
    target.mTv_service_space = null;
    target.mTv_label = null;
  }
}
