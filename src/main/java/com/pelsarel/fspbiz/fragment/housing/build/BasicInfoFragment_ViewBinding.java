/*
 * Attaches ten TextView fields and one map view of a BasicInfoFragment to views looked up by id
 * under a root view, and clears them again on unbind. All lookups run in the constructor, so a
 * layout that lacks any of the eleven ids, or holds a view of another type under one, fails the
 * whole binding. unbind nulls the same eleven fields and may be called only once.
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

public class BasicInfoFragment_ViewBinding implements Unbinder {
  private BasicInfoFragment target;

  @UiThread
  public BasicInfoFragment_ViewBinding(BasicInfoFragment target, View source) {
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
    // Unlike the others, this field is typed as the 2D MapView from the amap library, so the view
    // with id map must be that class.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference before the fields makes a repeat call hit the check
    // above and throw, rather than clear twice.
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
    // From here on every bound field of the fragment is null until a new binding is made, so code
    // that reads them afterwards gets null.
    target.mMapView = null;
  }
}
