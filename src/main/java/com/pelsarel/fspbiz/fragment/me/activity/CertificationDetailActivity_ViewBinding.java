/*
 * Looks up every view CertificationDetailActivity needs from its layout, stores each in the
 * activity's fields, and sends clicks on the certification-link text and the license image to the
 * activity's single onClick method. Binding happens once, in the constructor. unbind may then be
 * called once: it nulls the activity's view fields and detaches both click listeners, so the view
 * tree no longer holds the activity.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class CertificationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been released.
   */
  private CertificationDetailActivity target;

  /**
   * Kept only so unbind can detach the listener set below; the activity's own field for this view
   * is nulled separately.
   */
  private View mGotoCertificationView;

  private View mBusinessLicenseView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  @UiThread
  public CertificationDetailActivity_ViewBinding(CertificationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationDetailActivity_ViewBinding(final CertificationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing from source or the view has another type, so a layout lacking any of these ids fails
    // here rather than later.
    target.mTv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTv_status'", TextView.class);
    // Views that also carry a click handler are first fetched untyped, so the same View can be
    // cast into the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_goto_certification, "field 'mTv_goto_certification' and method 'onClick'");
    target.mTv_goto_certification = Utils.castView(view, R.id.tv_goto_certification, "field 'mTv_goto_certification'", TextView.class);
    mGotoCertificationView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // calls onClick once. The same onClick also gets license-image clicks, so it receives the
    // clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv_time'", TextView.class);
    target.linReason = Utils.findRequiredViewAsType(source, R.id.lin_reason, "field 'linReason'", LinearLayout.class);
    target.mTv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTv_reason'", TextView.class);
    target.mTv_usertype = Utils.findRequiredViewAsType(source, R.id.tv_usertype, "field 'mTv_usertype'", TextView.class);
    target.mTv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTv_company_name'", TextView.class);
    target.mTv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTv_address'", TextView.class);
    target.mTv_dockingname = Utils.findRequiredViewAsType(source, R.id.tv_dockingname, "field 'mTv_dockingname'", TextView.class);
    target.mTv_dockingtel = Utils.findRequiredViewAsType(source, R.id.tv_dockingtel, "field 'mTv_dockingtel'", TextView.class);
    // The license row and image are bound separately; the row is a plain field with no handler,
    // and only the image reacts to clicks.
    target.mLin_businesslicense = Utils.findRequiredViewAsType(source, R.id.lin_businesslicense, "field 'mLin_businesslicense'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_businesslicense, "field 'mImg_businesslicense' and method 'onClick'");
    target.mImg_businesslicense = Utils.castView(view, R.id.img_businesslicense, "field 'mImg_businesslicense'", ImageView.class);
    mBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLin_area = Utils.findRequiredViewAsType(source, R.id.lin_area, "field 'mLin_area'", LinearLayout.class);
    target.mTv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTv_area'", TextView.class);
    target.mLin_company_name = Utils.findRequiredViewAsType(source, R.id.lin_company_name, "field 'mLin_company_name'", LinearLayout.class);
    target.mLin_company_address = Utils.findRequiredViewAsType(source, R.id.lin_company_address, "field 'mLin_company_address'", LinearLayout.class);
    target.mLin_contactperson = Utils.findRequiredViewAsType(source, R.id.lin_contactperson, "field 'mLin_contactperson'", LinearLayout.class);
    target.mLin_contacttel = Utils.findRequiredViewAsType(source, R.id.lin_contacttel, "field 'mLin_contacttel'", LinearLayout.class);
    target.lin_agent_name = Utils.findRequiredViewAsType(source, R.id.lin_agent_name, "field 'lin_agent_name'", LinearLayout.class);
    target.tv_agentname = Utils.findRequiredViewAsType(source, R.id.tv_agentname, "field 'tv_agentname'", TextView.class);
    target.lin_agent_tel = Utils.findRequiredViewAsType(source, R.id.lin_agent_tel, "field 'lin_agent_tel'", LinearLayout.class);
    target.tv_agenttel = Utils.findRequiredViewAsType(source, R.id.tv_agenttel, "field 'tv_agenttel'", TextView.class);
    target.lin_usertype = Utils.findRequiredViewAsType(source, R.id.lin_usertype, "field 'lin_usertype'", LinearLayout.class);
    target.mTv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTv_tips'", TextView.class);
    target.mLin_company_public = Utils.findRequiredViewAsType(source, R.id.lin_company_public, "field 'mLin_company_public'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationDetailActivity target = this.target;
    // A second unbind fails at once instead of dereferencing the listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first; the rest of the method works through the local copy.
    this.target = null;

    target.mTv_status = null;
    target.mTv_goto_certification = null;
    target.mTv_time = null;
    target.linReason = null;
    target.mTv_reason = null;
    target.mTv_usertype = null;
    target.mTv_company_name = null;
    target.mTv_address = null;
    target.mTv_dockingname = null;
    target.mTv_dockingtel = null;
    target.mLin_businesslicense = null;
    target.mImg_businesslicense = null;
    target.mLin_area = null;
    target.mTv_area = null;
    target.mLin_company_name = null;
    target.mLin_company_address = null;
    target.mLin_contactperson = null;
    target.mLin_contacttel = null;
    target.lin_agent_name = null;
    target.tv_agentname = null;
    target.lin_agent_tel = null;
    target.tv_agenttel = null;
    target.lin_usertype = null;
    target.mTv_tips = null;
    target.mLin_company_public = null;

    // Removing the listeners releases the anonymous classes' captured reference to the activity,
    // which would otherwise stay reachable through these views.
    mGotoCertificationView.setOnClickListener(null);
    mGotoCertificationView = null;
    mBusinessLicenseView.setOnClickListener(null);
    mBusinessLicenseView = null;
  }
}
