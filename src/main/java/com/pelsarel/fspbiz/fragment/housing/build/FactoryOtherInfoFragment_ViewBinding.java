/*
 * Connects FactoryOtherInfoFragment's TextView fields to the views in a given root view and later
 * disconnects them. The constructor looks up every field's view by id and assigns it. unbind
 * clears the same fields and can run only once per binding.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class FactoryOtherInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks this binding as already
   * released.
   */
  private FactoryOtherInfoFragment target;

  /**
   * source must be the root holding every id listed below. Each lookup either assigns a TextView
   * or throws, so the fragment never sees a partly bound set without an exception.
   */
  @UiThread
  public FactoryOtherInfoFragment_ViewBinding(FactoryOtherInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name appears in that error message.
    target.mTv_belong_build = Utils.findRequiredViewAsType(source, R.id.tv_belong_build, "field 'mTv_belong_build'", TextView.class);
    target.mTv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'mTv_housetype'", TextView.class);
    target.mTv_rent_type = Utils.findRequiredViewAsType(source, R.id.tv_rent_type, "field 'mTv_rent_type'", TextView.class);
    target.mTv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTv_contact'", TextView.class);
    target.mTv_contact_tel = Utils.findRequiredViewAsType(source, R.id.tv_contact_tel, "field 'mTv_contact_tel'", TextView.class);
    target.mTv_buildStructure = Utils.findRequiredViewAsType(source, R.id.tv_buildStructure, "field 'mTv_buildStructure'", TextView.class);
    target.mTv_floorBear = Utils.findRequiredViewAsType(source, R.id.tv_floorBear, "field 'mTv_floorBear'", TextView.class);
    target.mTv_elecCapacity = Utils.findRequiredViewAsType(source, R.id.tv_elecCapacity, "field 'mTv_elecCapacity'", TextView.class);
    target.mTv_carInOut = Utils.findRequiredViewAsType(source, R.id.tv_carInOut, "field 'mTv_carInOut'", TextView.class);
    target.mTv_parkAmount = Utils.findRequiredViewAsType(source, R.id.tv_parkAmount, "field 'mTv_parkAmount'", TextView.class);
    target.mTv_goodsLift = Utils.findRequiredViewAsType(source, R.id.tv_goodsLift, "field 'mTv_goodsLift'", TextView.class);
    target.mTv_minRentTime = Utils.findRequiredViewAsType(source, R.id.tv_minRentTime, "field 'mTv_minRentTime'", TextView.class);
    target.mTv_fitEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_fitEnterprise, "field 'mTv_fitEnterprise'", TextView.class);
    target.mTv_agent_cooperate = Utils.findRequiredViewAsType(source, R.id.tv_agent_cooperate, "field 'mTv_agent_cooperate'", TextView.class);
    target.mTv_floor_height = Utils.findRequiredViewAsType(source, R.id.tv_floor_Height, "field 'mTv_floor_height'", TextView.class);
    target.mTv_regist_company = Utils.findRequiredViewAsType(source, R.id.tv_regist_company, "field 'mTv_regist_company'", TextView.class);
    target.mTv_house_description = Utils.findRequiredViewAsType(source, R.id.tv_house_description, "field 'mTv_house_description'", TextView.class);
  }

  /**
   * This must be called at most once. Afterwards, the fragment's view fields are null and must not
   * be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    FactoryOtherInfoFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views that may outlive this binding.
    target.mTv_belong_build = null;
    target.mTv_housetype = null;
    target.mTv_rent_type = null;
    target.mTv_contact = null;
    target.mTv_contact_tel = null;
    target.mTv_buildStructure = null;
    target.mTv_floorBear = null;
    target.mTv_elecCapacity = null;
    target.mTv_carInOut = null;
    target.mTv_parkAmount = null;
    target.mTv_goodsLift = null;
    target.mTv_minRentTime = null;
    target.mTv_fitEnterprise = null;
    target.mTv_agent_cooperate = null;
    target.mTv_floor_height = null;
    target.mTv_regist_company = null;
    target.mTv_house_description = null;
  }
}
