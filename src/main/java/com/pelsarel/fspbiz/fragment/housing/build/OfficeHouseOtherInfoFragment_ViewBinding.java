/*
 * Connects each of the sixteen bound fields of OfficeHouseOtherInfoFragment, fifteen TextViews and
 * one LinearLayout, to its view in the given root by id, checking each view's class. unbind nulls
 * all of them again. Once unbind has run, the binding cannot be used again.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class OfficeHouseOtherInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set. unbind clears it so that a repeated unbind can be detected.
   */
  private OfficeHouseOtherInfoFragment target;

  /**
   * Each lookup throws, naming the field in its message, if the id is missing from source or the
   * view is not of the expected class. Every one of these ids must therefore exist in the inflated
   * layout.
   */
  @UiThread
  public OfficeHouseOtherInfoFragment_ViewBinding(OfficeHouseOtherInfoFragment target,
      View source) {
    this.target = target;

    target.mTv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTv_house_name'", TextView.class);
    target.mTv_belong_build = Utils.findRequiredViewAsType(source, R.id.tv_belong_build, "field 'mTv_belong_build'", TextView.class);
    target.mTv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'mTv_housetype'", TextView.class);
    target.mTv_rent_type = Utils.findRequiredViewAsType(source, R.id.tv_rent_type, "field 'mTv_rent_type'", TextView.class);
    target.mTv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTv_pay_type'", TextView.class);
    target.mTv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTv_contact'", TextView.class);
    target.mTv_contact_tel = Utils.findRequiredViewAsType(source, R.id.tv_contact_tel, "field 'mTv_contact_tel'", TextView.class);
    target.mTv_agent_cooperate = Utils.findRequiredViewAsType(source, R.id.tv_agent_cooperate, "field 'mTv_agent_cooperate'", TextView.class);
    target.mTv_provide_rent_free = Utils.findRequiredViewAsType(source, R.id.tv_provide_rent_free, "field 'mTv_provide_rent_free'", TextView.class);
    target.mTv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'mTv_decoration'", TextView.class);
    target.mTv_orientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'mTv_orientation'", TextView.class);
    target.mTv_floor_height = Utils.findRequiredViewAsType(source, R.id.tv_floor_height, "field 'mTv_floor_height'", TextView.class);
    target.mTv_regist_company = Utils.findRequiredViewAsType(source, R.id.tv_regist_company, "field 'mTv_regist_company'", TextView.class);
    target.mTv_house_description = Utils.findRequiredViewAsType(source, R.id.tv_house_description, "field 'mTv_house_description'", TextView.class);
    target.mTv_pingtaimianzuqi = Utils.findRequiredViewAsType(source, R.id.tv_pingtaimianzuqi, "field 'mTv_pingtaimianzuqi'", TextView.class);
    target.linOfficeMianzu = Utils.findRequiredViewAsType(source, R.id.lin_office_mianzu, "field 'linOfficeMianzu'", LinearLayout.class);
  }

  /**
   * Drops every view reference so the fragment no longer points into the released view hierarchy.
   */
  @Override
  @CallSuper
  public void unbind() {
    OfficeHouseOtherInfoFragment target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the nulling below after the field itself is
    // cleared.
    this.target = null;

    target.mTv_house_name = null;
    target.mTv_belong_build = null;
    target.mTv_housetype = null;
    target.mTv_rent_type = null;
    target.mTv_pay_type = null;
    target.mTv_contact = null;
    target.mTv_contact_tel = null;
    target.mTv_agent_cooperate = null;
    target.mTv_provide_rent_free = null;
    target.mTv_decoration = null;
    target.mTv_orientation = null;
    target.mTv_floor_height = null;
    target.mTv_regist_company = null;
    target.mTv_house_description = null;
    target.mTv_pingtaimianzuqi = null;
    target.linOfficeMianzu = null;
  }
}
