/*
 * Binds the thirteen detail text views of a ZhongChuangOtherInfoFragment layout to the fragment's
 * fields, and sets them all back to null on unbind. Each lookup goes through Butterknife's
 * required-view helper, which throws during construction when the id is absent under the given
 * root or is not a TextView. The fragment's init reads these fields after binding, so a failed
 * lookup stops the screen before any text is set. unbind runs once, and a second call throws
 * because target was already cleared.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class ZhongChuangOtherInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also makes it the marker that bindings are gone.
   */
  private ZhongChuangOtherInfoFragment target;

  @UiThread
  public ZhongChuangOtherInfoFragment_ViewBinding(ZhongChuangOtherInfoFragment target,
      View source) {
    // The source is the fragment's inflated root view, and every id below must exist under it.
    this.target = target;

    // The description string in each lookup is used only in the error message for a missing or
    // mistyped view.
    target.tvSpaceName = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'tvSpaceName'", TextView.class);
    target.tvHousetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tvHousetype'", TextView.class);
    target.tvBelongBuild = Utils.findRequiredViewAsType(source, R.id.tv_belong_build, "field 'tvBelongBuild'", TextView.class);
    target.tvRentType = Utils.findRequiredViewAsType(source, R.id.tv_rent_type, "field 'tvRentType'", TextView.class);
    target.tvRongnagongwei = Utils.findRequiredViewAsType(source, R.id.tv_rongnagongwei, "field 'tvRongnagongwei'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvZuiduanzuqi = Utils.findRequiredViewAsType(source, R.id.tv_zuiduanzuqi, "field 'tvZuiduanzuqi'", TextView.class);
    target.tvDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tvDecoration'", TextView.class);
    target.tvRegistCompany = Utils.findRequiredViewAsType(source, R.id.tv_regist_company, "field 'tvRegistCompany'", TextView.class);
    target.tvJingjirenhezuo = Utils.findRequiredViewAsType(source, R.id.tv_jingjirenhezuo, "field 'tvJingjirenhezuo'", TextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvLianxifangshi = Utils.findRequiredViewAsType(source, R.id.tv_lianxifangshi, "field 'tvLianxifangshi'", TextView.class);
    target.tvHouseDescription = Utils.findRequiredViewAsType(source, R.id.tv_house_description, "field 'tvHouseDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhongChuangOtherInfoFragment target = this.target;
    // Guards against double unbinding, which would otherwise null the fields of an unknown state
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding on to its old views after its view
    // is destroyed.
    target.tvSpaceName = null;
    target.tvHousetype = null;
    target.tvBelongBuild = null;
    target.tvRentType = null;
    target.tvRongnagongwei = null;
    target.tvPayType = null;
    target.tvZuiduanzuqi = null;
    target.tvDecoration = null;
    target.tvRegistCompany = null;
    target.tvJingjirenhezuo = null;
    target.tvLianxiren = null;
    target.tvLianxifangshi = null;
    target.tvHouseDescription = null;
  }
}
