/*
 * Butter Knife binding for the agent detail fragment. The constructor finds each required view in
 * the inflated layout by id, stores it in the fragment's fields, and routes clicks on the collect,
 * chat and phone views to onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the fields and removing those listeners. A missing required view makes the lookup throw,
 * and a second unbind throws because target is already cleared.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class JingjirenDetailFragment_ViewBinding implements Unbinder {
  private JingjirenDetailFragment target;

  /**
   * Only these clickable views are kept, so that unbind can detach their listeners; views with no
   * click handling need no reference here.
   */
  private View tvCollectView;
  private View btnChatView;
  private View btnTelView;

  @UiThread
  public JingjirenDetailFragment_ViewBinding(final JingjirenDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvUsertype = Utils.findRequiredViewAsType(source, R.id.tv_usertype, "field 'tvUsertype'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvYewuarea = Utils.findRequiredViewAsType(source, R.id.tv_yewuarea, "field 'tvYewuarea'", TextView.class);
    // tv_collect is both a field and a click target, so it is found as a plain View first, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    // DebouncingOnClickListener filters repeated rapid clicks. All three views funnel into the
    // same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linCompany = Utils.findRequiredViewAsType(source, R.id.lin_company, "field 'linCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onViewClicked'");
    btnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tel, "method 'onViewClicked'");
    btnTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JingjirenDetailFragment target = this.target;
    // Makes unbind single-use: the first call clears target, and any later call fails here instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTel = null;
    target.tvUsertype = null;
    target.tvCompanyName = null;
    target.tvYewuarea = null;
    target.tvCollect = null;
    target.linCompany = null;

    // Clearing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it after unbind.
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
    btnTelView.setOnClickListener(null);
    btnTelView = null;
  }
}
