/*
 * Connects a certification screen's layout to CertificationActivity: each widget the activity
 * needs is stored in one of its fields, and clicks on three views are sent to its onClick. Unbind
 * undoes all of this. The three clickable views are kept in private fields so unbind can remove
 * their listeners later. Build the binding once, and unbind it at most once.
 */
package com.pelsarel.fspbiz.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  private View tvSubmitView;

  private View linCompanyTypeView;

  private View linAreaView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    // The layout must already be in place, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    // This one local is reused for each of the three click targets in turn.
    View view;
    target.mTv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'mTv_company_type'", TextView.class);
    target.mTv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTv_area'", TextView.class);
    target.mTv_userType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'mTv_userType'", TextView.class);
    target.mLin_public = Utils.findRequiredViewAsType(source, R.id.lin_public, "field 'mLin_public'", LinearLayout.class);
    target.mLin_broker = Utils.findRequiredViewAsType(source, R.id.lin_broker, "field 'mLin_broker'", LinearLayout.class);
    target.mLin_provice_area = Utils.findRequiredViewAsType(source, R.id.lin_provice_area, "field 'mLin_provice_area'", LinearLayout.class);
    target.mEt_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEt_company_name'", EditText.class);
    target.mEt_company_address = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'mEt_company_address'", EditText.class);
    target.mEt_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEt_name'", EditText.class);
    target.mEt_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEt_mobile'", EditText.class);
    target.mEt_broker_name = Utils.findRequiredViewAsType(source, R.id.et_broker_name, "field 'mEt_broker_name'", EditText.class);
    target.mEt_broker_mobile = Utils.findRequiredViewAsType(source, R.id.et_broker_mobile, "field 'mEt_broker_mobile'", EditText.class);
    target.mLin_businesslicense = Utils.findRequiredViewAsType(source, R.id.lin_businesslicense, "field 'mLin_businesslicense'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // The description string only appears in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    // The debouncing listener ignores a second tap that comes too quickly after the first, so a
    // fast double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views call the same onClick, so the activity must tell them apart by the
        // view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_company_type, "method 'onClick'");
    linCompanyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_area, "method 'onClick'");
    linAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws here instead of
    // clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_company_type = null;
    target.mTv_area = null;
    target.mTv_userType = null;
    target.mLin_public = null;
    target.mLin_broker = null;
    target.mLin_provice_area = null;
    target.mEt_company_name = null;
    target.mEt_company_address = null;
    target.mEt_name = null;
    target.mEt_mobile = null;
    target.mEt_broker_name = null;
    target.mEt_broker_mobile = null;
    target.mLin_businesslicense = null;
    target.recyclerView = null;

    // The anonymous listeners keep a reference to the activity, so removing them lets the activity
    // be freed after unbind.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    linCompanyTypeView.setOnClickListener(null);
    linCompanyTypeView = null;
    linAreaView.setOnClickListener(null);
    linAreaView = null;
  }
}
