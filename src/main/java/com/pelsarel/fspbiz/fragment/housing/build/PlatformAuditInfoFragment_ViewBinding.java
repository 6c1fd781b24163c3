/*
 * Looks up the nine views of the audit info screen, six TextViews and three LinearLayouts, by
 * resource id and assigns them to PlatformAuditInfoFragment's fields. unbind nulls those same
 * fields again.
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

public class PlatformAuditInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private PlatformAuditInfoFragment target;

  @UiThread
  public PlatformAuditInfoFragment_ViewBinding(PlatformAuditInfoFragment target, View source) {
    this.target = target;

    target.mTv_committime = Utils.findRequiredViewAsType(source, R.id.tv_committime, "field 'mTv_committime'", TextView.class);
    target.mTv_audit_status = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'mTv_audit_status'", TextView.class);
    target.mTv_audit_time = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'mTv_audit_time'", TextView.class);
    target.mTv_issue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'mTv_issue'", TextView.class);
    // The three row layouts are required too, so a layout lacking one throws here even though the
    // fragment only toggles their visibility.
    target.mLin_nopassreason = Utils.findRequiredViewAsType(source, R.id.lin_nopassreason, "field 'mLin_nopassreason'", LinearLayout.class);
    target.mLin_update_time = Utils.findRequiredViewAsType(source, R.id.lin_update_time, "field 'mLin_update_time'", LinearLayout.class);
    target.mLin_cuishen = Utils.findRequiredViewAsType(source, R.id.lin_cuishen, "field 'mLin_cuishen'", LinearLayout.class);
    target.mTv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTv_update_time'", TextView.class);
    target.mTv_cuishen_time = Utils.findRequiredViewAsType(source, R.id.tv_cuishen_time, "field 'mTv_cuishen_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformAuditInfoFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target before clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view tree, so any later use of
    // them fails on null rather than touching views that are no longer shown.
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
