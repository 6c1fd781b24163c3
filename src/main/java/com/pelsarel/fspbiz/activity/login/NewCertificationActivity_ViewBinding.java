/*
 * Wires the certification screen's views into fields of NewCertificationActivity and sends clicks
 * on three views to its single onClick method. The constructor looks up every view under one root
 * view and fails with the quoted description if an id is missing or the view has the wrong class.
 * unbind reverses this: it nulls those fields and detaches the listeners. Both run on the UI
 * thread, binding first, and unbind may run only once because a second call throws.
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

public class NewCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private NewCertificationActivity target;

  /**
   * Kept so unbind can detach this view's listener.
   */
  private View tvAgentTypeView;

  /**
   * The submit view has no field in the activity, so this reference is the only handle for
   * removing its listener later.
   */
  private View tvSubmitView;

  /**
   * Same role as tvSubmitView, for the area row.
   */
  private View linAreaView;

  @UiThread
  public NewCertificationActivity_ViewBinding(NewCertificationActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCertificationActivity_ViewBinding(final NewCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the named class; the quoted text
    // only feeds that error message.
    target.mTv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTv_area'", TextView.class);
    target.mTv_userType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'mTv_userType'", TextView.class);
    target.linAgentType = Utils.findRequiredViewAsType(source, R.id.lin_agent_type, "field 'linAgentType'", LinearLayout.class);
    // Looked up untyped first because this one view is both stored as a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_agent_type, "field 'tvAgentType' and method 'onClick'");
    target.tvAgentType = Utils.castView(view, R.id.tv_agent_type, "field 'tvAgentType'", TextView.class);
    tvAgentTypeView = view;
    // The debouncing wrapper drops rapid repeat clicks, and the clicked view is passed on so
    // onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_area, "method 'onClick'");
    linAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCertificationActivity target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_area = null;
    target.mTv_userType = null;
    target.linAgentType = null;
    target.tvAgentType = null;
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

    // Removing each listener releases its anonymous class, which holds the activity.
    tvAgentTypeView.setOnClickListener(null);
    tvAgentTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    linAreaView.setOnClickListener(null);
    linAreaView = null;
  }
}
