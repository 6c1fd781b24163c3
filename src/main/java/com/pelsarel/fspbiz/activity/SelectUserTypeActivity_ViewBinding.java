/*
 * Connects SelectUserTypeActivity's three check images to its layout and routes clicks from four
 * views to onViewClicked. The constructor finds each required view by id and sets the image
 * fields. It attaches debouncing listeners and keeps the clicked views. unbind reverses this once
 * and throws if it is called again.
 */
package com.pelsarel.fspbiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class SelectUserTypeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private SelectUserTypeActivity target;

  private View layoutQiyeView;

  private View layoutAgentView;

  private View layoutGerenView;

  private View tvBindView;

  @UiThread
  public SelectUserTypeActivity_ViewBinding(SelectUserTypeActivity target) {
    // Looks up views under the window's decor view, so the layout set by the activity must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUserTypeActivity_ViewBinding(final SelectUserTypeActivity target, View source) {
    this.target = target;

    View view;
    // These throw with the quoted field name if an id is missing or is not an ImageView.
    target.imgCheckCompany = Utils.findRequiredViewAsType(source, R.id.img_check_company, "field 'imgCheckCompany'", ImageView.class);
    target.imgCheckAgent = Utils.findRequiredViewAsType(source, R.id.img_check_agent, "field 'imgCheckAgent'", ImageView.class);
    target.imgCheckGeren = Utils.findRequiredViewAsType(source, R.id.img_check_geren, "field 'imgCheckGeren'", ImageView.class);
    // The three type layouts and the bind text have no fields on the activity; they are kept here
    // only so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.layout_qiye, "method 'onViewClicked'");
    layoutQiyeView = view;
    // Every listener forwards to onViewClicked, which branches on the view id; debouncing drops
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agent, "method 'onViewClicked'");
    layoutAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_geren, "method 'onViewClicked'");
    layoutGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    tvBindView = view;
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
    SelectUserTypeActivity target = this.target;
    // Guards against a double unbind by checking the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's image fields are null, so its click handling must not run
    // afterward.
    target.imgCheckCompany = null;
    target.imgCheckAgent = null;
    target.imgCheckGeren = null;

    // Detaching the listeners drops the views' references to listeners that capture the activity.
    layoutQiyeView.setOnClickListener(null);
    layoutQiyeView = null;
    layoutAgentView.setOnClickListener(null);
    layoutAgentView = null;
    layoutGerenView.setOnClickListener(null);
    layoutGerenView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
