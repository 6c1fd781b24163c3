/*
 * Binds AuditInfoFragment's nine view fields, six text views and three linear layouts, by id under
 * a root view passed in by the caller, and clears them in unbind. Any id missing from that root,
 * or bound to a view of another type, makes the constructor throw.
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

public class AuditInfoFragment_ViewBinding implements Unbinder {
  private AuditInfoFragment target;

  /**
   * Must be called with the fragment's own root view, as each id is looked up only under source.
   */
  @UiThread
  public AuditInfoFragment_ViewBinding(AuditInfoFragment target, View source) {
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
    AuditInfoFragment target = this.target;
    // Fails on a repeated unbind instead of clearing a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after clearing target means the fragment holds no views from the old
    // layout once it is unbound.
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
