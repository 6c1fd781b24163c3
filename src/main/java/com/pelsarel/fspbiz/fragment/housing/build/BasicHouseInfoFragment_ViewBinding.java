/*
 * Binds six TextView fields of a BasicHouseInfoFragment to views found by id under a given root
 * view, and releases them through the Unbinder contract. The constructor fills every field at
 * once, so the fragment can use them as soon as it returns; unbind comes later, at most once, and
 * leaves those fields null.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class BasicHouseInfoFragment_ViewBinding implements Unbinder {
  private BasicHouseInfoFragment target;

  @UiThread
  public BasicHouseInfoFragment_ViewBinding(BasicHouseInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view there is not a TextView; the
    // quoted field name appears in that error.
    target.mTv_belong_build = Utils.findRequiredViewAsType(source, R.id.tv_belong_build, "field 'mTv_belong_build'", TextView.class);
    target.mTv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'mTv_housetype'", TextView.class);
    target.mTv_rent_type = Utils.findRequiredViewAsType(source, R.id.tv_rent_type, "field 'mTv_rent_type'", TextView.class);
    target.mTv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTv_pay_type'", TextView.class);
    target.mTv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTv_contact'", TextView.class);
    target.mTv_contact_tel = Utils.findRequiredViewAsType(source, R.id.tv_contact_tel, "field 'mTv_contact_tel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicHouseInfoFragment target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_belong_build = null;
    target.mTv_housetype = null;
    target.mTv_rent_type = null;
    target.mTv_pay_type = null;
    target.mTv_contact = null;
    target.mTv_contact_tel = null;
  }
}
