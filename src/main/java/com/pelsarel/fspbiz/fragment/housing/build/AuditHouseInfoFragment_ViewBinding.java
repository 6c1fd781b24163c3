/*
 * Connects AuditHouseInfoFragment's text and layout fields to views found under a given root view,
 * and nulls them again in unbind. Only the two-argument form exists, so the caller supplies the
 * root, typically the fragment's inflated view. Every id must be present under that root with the
 * declared type, or the lookup throws.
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

public class AuditHouseInfoFragment_ViewBinding implements Unbinder {
  private AuditHouseInfoFragment target;

  @UiThread
  public AuditHouseInfoFragment_ViewBinding(AuditHouseInfoFragment target, View source) {
    // The target is stored so that unbind can clear the same fragment's fields later.
    this.target = target;

    target.mTv_committime = Utils.findRequiredViewAsType(source, R.id.tv_committime, "field 'mTv_committime'", TextView.class);
    target.mTv_audit_status = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'mTv_audit_status'", TextView.class);
    target.mTv_audit_time = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'mTv_audit_time'", TextView.class);
    target.mTv_issue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'mTv_issue'", TextView.class);
    target.mLin_nopassreason = Utils.findRequiredViewAsType(source, R.id.lin_nopassreason, "field 'mLin_nopassreason'", LinearLayout.class);
    target.mLin_update_time = Utils.findRequiredViewAsType(source, R.id.lin_update_time, "field 'mLin_update_time'", LinearLayout.class);
    target.mLin_cuishen = Utils.findRequiredViewAsType(source, R.id.lin_cuishen, "field 'mLin_cuishen'", LinearLayout.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
    target.mTv_cuishen_time = Utils.findRequiredViewAsType(source, R.id.tv_cuishen_time, "field 'mTv_cuishen_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditHouseInfoFragment target = this.target;
    // Calling unbind a second time throws, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to these views, so it holds none of the
    // old layout after unbind.
    target.mTv_committime = null;
    target.mTv_audit_status = null;
    target.mTv_audit_time = null;
    target.mTv_issue = null;
    target.mLin_nopassreason = null;
    target.mLin_update_time = null;
    target.mLin_cuishen = null;
    target.mTv_update_time = null;
    target.mTv_cuishen_time = null;
  }
}
