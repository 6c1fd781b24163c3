/*
 * Connects ClientManageActivity's annotated fields to views found by id, and sends clicks from
 * five of those views to onViewClicked. The constructor looks up each required view, casts it to
 * the field's type, and keeps each clickable view so its listener can be removed later. unbind
 * clears the fields and listeners. It may run only once; a second call throws
 * IllegalStateException.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClientManageActivity_ViewBinding implements Unbinder {
  private ClientManageActivity target;

  private View linBackView;

  private View linClientPlatformView;

  private View cbLeixingView;

  private View cbYixiangView;

  private View imgAddClientView;

  @UiThread
  public ClientManageActivity_ViewBinding(ClientManageActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientManageActivity_ViewBinding(final ClientManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.lin_back, "field 'mLin_back' and method 'onViewClicked'");
    target.mLin_back = Utils.castView(view, R.id.lin_back, "field 'mLin_back'", LinearLayout.class);
    linBackView = view;
    // The debouncing listener ignores rapid repeat clicks and forwards the rest to onViewClicked,
    // which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_client_platform, "field 'mLin_client_platform' and method 'onViewClicked'");
    target.mLin_client_platform = Utils.castView(view, R.id.lin_client_platform, "field 'mLin_client_platform'", LinearLayout.class);
    linClientPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound with no click handler: the search field, the popup anchor, the
    // refresh layout and the list.
    target.mEt_client_search = Utils.findRequiredViewAsType(source, R.id.et_client_search, "field 'mEt_client_search'", EditText.class);
    target.mLin_pop_show = Utils.findRequiredViewAsType(source, R.id.lin_pop_show, "field 'mLin_pop_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_leixing, "field 'mCb_leixing' and method 'onViewClicked'");
    target.mCb_leixing = Utils.castView(view, R.id.cb_leixing, "field 'mCb_leixing'", CheckBoxGoodsList.class);
    cbLeixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_yixiang, "field 'mCb_yixiang' and method 'onViewClicked'");
    target.mCb_yixiang = Utils.castView(view, R.id.cb_yixiang, "field 'mCb_yixiang'", CheckBoxGoodsList.class);
    cbYixiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRv_client_list = Utils.findRequiredViewAsType(source, R.id.rv_client_list, "field 'mRv_client_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add_client, "field 'mImg_add_client' and method 'onViewClicked'");
    target.mImg_add_client = Utils.castView(view, R.id.img_add_client, "field 'mImg_add_client'", ImageView.class);
    imgAddClientView = view;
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
    ClientManageActivity target = this.target;
    // target is cleared first, so any later unbind call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLin_back = null;
    target.mLin_client_platform = null;
    target.mEt_client_search = null;
    target.mLin_pop_show = null;
    target.mCb_leixing = null;
    target.mCb_yixiang = null;
    target.mSmartRefresh = null;
    target.mRv_client_list = null;
    target.mImg_add_client = null;

    // Removing the listeners stops these views, which may outlive the binding, from calling back
    // into the activity.
    linBackView.setOnClickListener(null);
    linBackView = null;
    linClientPlatformView.setOnClickListener(null);
    linClientPlatformView = null;
    cbLeixingView.setOnClickListener(null);
    cbLeixingView = null;
    cbYixiangView.setOnClickListener(null);
    cbYixiangView = null;
    imgAddClientView.setOnClickListener(null);
    imgAddClientView = null;
  }
}
