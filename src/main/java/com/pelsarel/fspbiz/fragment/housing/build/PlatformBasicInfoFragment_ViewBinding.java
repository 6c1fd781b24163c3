/*
 * Binds ten TextViews and one map view from an inflated layout into PlatformBasicInfoFragment's
 * fields by resource id. unbind sets all eleven fields back to null. Each lookup throws if its id
 * is missing or the view has the wrong type, so the layout must hold every id listed here.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.pelsarel.fspbiz.R;

public class PlatformBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any further unbind throw.
   */
  private PlatformBasicInfoFragment target;

  @UiThread
  public PlatformBasicInfoFragment_ViewBinding(PlatformBasicInfoFragment target, View source) {
    this.target = target;

    target.mTv_buildtype = Utils.findRequiredViewAsType(source, R.id.tv_buildtype, "field 'mTv_buildtype'", TextView.class);
    target.mTv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTv_type'", TextView.class);
    target.mTv_buildarea = Utils.findRequiredViewAsType(source, R.id.tv_buildarea, "field 'mTv_buildarea'", TextView.class);
    target.mTv_contact_people = Utils.findRequiredViewAsType(source, R.id.tv_contact_people, "field 'mTv_contact_people'", TextView.class);
    target.mTv_contact_mobile = Utils.findRequiredViewAsType(source, R.id.tv_contact_mobile, "field 'mTv_contact_mobile'", TextView.class);
    target.mTv_contact_tel = Utils.findRequiredViewAsType(source, R.id.tv_contact_tel, "field 'mTv_contact_tel'", TextView.class);
    target.mTv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTv_area'", TextView.class);
    target.mTv_businessdistrict = Utils.findRequiredViewAsType(source, R.id.tv_businessdistrict, "field 'mTv_businessdistrict'", TextView.class);
    target.mTv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTv_address'", TextView.class);
    target.mTv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTv_introduction'", TextView.class);
    // The map is found under the id map rather than an id matching the field name, and it must be
    // an instance of the maps2d MapView or the type check throws.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformBasicInfoFragment target = this.target;
    // Only the first unbind passes this check; target is nulled next, so later calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_buildtype = null;
    target.mTv_type = null;
    target.mTv_buildarea = null;
    target.mTv_contact_people = null;
    target.mTv_contact_mobile = null;
    target.mTv_contact_tel = null;
    target.mTv_area = null;
    target.mTv_businessdistrict = null;
    target.mTv_address = null;
    target.mTv_introduction = null;
    // unbind only drops the reference; it calls no lifecycle method on the map view.
    target.mMapView = null;
  }
}
