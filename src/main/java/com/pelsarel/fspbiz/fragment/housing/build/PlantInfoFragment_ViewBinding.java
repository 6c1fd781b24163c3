/*
 * Looks up eleven TextViews by resource id in an inflated view tree and stores them in the
 * matching fields of a PlantInfoFragment. The constructor does every lookup at once, and unbind
 * nulls the same eleven fields again. The two calls must pair one to one, since a second unbind
 * throws.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class PlantInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; null means the bindings have already been
   * cleared.
   */
  private PlantInfoFragment target;

  @UiThread
  public PlantInfoFragment_ViewBinding(PlantInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not a
    // TextView, so a layout missing any of these ids fails here rather than later; the quoted
    // string only names the field in that error.
    target.mTv_build_structure = Utils.findRequiredViewAsType(source, R.id.tv_build_structure, "field 'mTv_build_structure'", TextView.class);
    target.mTv_factory_area = Utils.findRequiredViewAsType(source, R.id.tv_factory_area, "field 'mTv_factory_area'", TextView.class);
    target.mTv_floor_height = Utils.findRequiredViewAsType(source, R.id.tv_floor_height, "field 'mTv_floor_height'", TextView.class);
    target.mTv_floor_bearing = Utils.findRequiredViewAsType(source, R.id.tv_floor_bearing, "field 'mTv_floor_bearing'", TextView.class);
    target.mTv_power_capacity = Utils.findRequiredViewAsType(source, R.id.tv_power_capacity, "field 'mTv_power_capacity'", TextView.class);
    target.mTv_car_in_out = Utils.findRequiredViewAsType(source, R.id.tv_car_in_out, "field 'mTv_car_in_out'", TextView.class);
    target.mTv_parknum = Utils.findRequiredViewAsType(source, R.id.tv_parknum, "field 'mTv_parknum'", TextView.class);
    target.mTv_goods_lift_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_lift_num, "field 'mTv_goods_lift_num'", TextView.class);
    target.mTv_min_rent_year = Utils.findRequiredViewAsType(source, R.id.tv_min_rent_year, "field 'mTv_min_rent_year'", TextView.class);
    target.mTv_fit_company = Utils.findRequiredViewAsType(source, R.id.tv_fit_company, "field 'mTv_fit_company'", TextView.class);
    target.mTv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlantInfoFragment target = this.target;
    // The field is read into a local and nulled before the views are cleared, so a repeated unbind
    // finds null and throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_build_structure = null;
    target.mTv_factory_area = null;
    target.mTv_floor_height = null;
    target.mTv_floor_bearing = null;
    target.mTv_power_capacity = null;
    target.mTv_car_in_out = null;
    target.mTv_parknum = null;
    target.mTv_goods_lift_num = null;
    target.mTv_min_rent_year = null;
    target.mTv_fit_company = null;
    target.mTv_label = null;
  }
}
