/*
 * Butter Knife binding that fills the list and refresh view fields and routes taps on the add
 * image to onViewClicked. unbind reverses all three bindings.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyjingjirenFragment_ViewBinding implements Unbinder {
  private MyjingjirenFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View imgAddView;

  @UiThread
  public MyjingjirenFragment_ViewBinding(final MyjingjirenFragment target, View source) {
    this.target = target;

    View view;
    target.mRv_houselist = Utils.findRequiredViewAsType(source, R.id.rv_houselist, "field 'mRv_houselist'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    // DebouncingOnClickListener drops extra taps that come in quick succession, so rapid taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyjingjirenFragment target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_houselist = null;
    target.mSmartRefresh = null;

    // Removes the listener so the view no longer calls into the fragment after unbinding.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
