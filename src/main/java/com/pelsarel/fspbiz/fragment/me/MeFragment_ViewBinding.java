/*
 * Binds MeFragment's four view fields from the inflated layout and attaches one click listener to
 * each of the ten clickable views. Each listener forwards to MeFragment.onClick, which tells the
 * views apart by id. The constructor must run after the layout exists, because every lookup is
 * required and fails if a view is absent. unbind reverses all of it exactly once: it nulls the
 * fragment's view fields, detaches the listeners and drops its own references.
 */
package com.pelsarel.fspbiz.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

/**
 * Binds MeFragment's views and routes the ten clickable views to onClick.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MeFragment target;

  /**
   * Each of these view fields is kept only so that unbind can remove the listener it set.
   */
  private View tvCertificationView;

  private View tvSetView;

  private View imgHeadView;

  private View clyHeadView;

  private View linReservationView;

  private View linAllorderView;

  private View linBaobeiView;

  private View linYubaobeiView;

  private View linOpinionView;

  private View linTelView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and uses the
    // quoted text to name the field in the message.
    target.mTv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTv_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_certification, "field 'mTv_certification' and method 'onClick'");
    target.mTv_certification = Utils.castView(view, R.id.tv_certification, "field 'mTv_certification'", TextView.class);
    tvCertificationView = view;
    // DebouncingOnClickListener ignores further clicks, on this view or any other debounced one,
    // until the main thread has handled the current click, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    // The settings row gets only a listener, with no field on the fragment, so its lookup names
    // just the method.
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The head image is both a field for init and a click target, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'mImg_head' and method 'onClick'");
    target.mImg_head = Utils.castView(view, R.id.img_head, "field 'mImg_head'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cly_head, "method 'onClick'");
    clyHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_reservation, "method 'onClick'");
    linReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_allorder, "method 'onClick'");
    linAllorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_baobei, "method 'onClick'");
    linBaobeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yubaobei, "method 'onClick'");
    linYubaobeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_opinion, "method 'onClick'");
    linOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tel, "method 'onClick'");
    linTelView = view;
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
    MeFragment target = this.target;
    // Calling unbind a second time fails loudly rather than nulling fields on a fragment that is
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the fragment from holding on to views from a layout that is being torn
    // down.
    target.mTv_mobile = null;
    target.mTv_certification = null;
    target.mTv_nickname = null;
    target.mImg_head = null;

    // Removing each listener first means the views no longer hold the fragment through the
    // listener's reference.
    tvCertificationView.setOnClickListener(null);
    tvCertificationView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    clyHeadView.setOnClickListener(null);
    clyHeadView = null;
    linReservationView.setOnClickListener(null);
    linReservationView = null;
    linAllorderView.setOnClickListener(null);
    linAllorderView = null;
    linBaobeiView.setOnClickListener(null);
    linBaobeiView = null;
    linYubaobeiView.setOnClickListener(null);
    linYubaobeiView = null;
    linOpinionView.setOnClickListener(null);
    linOpinionView = null;
    linTelView.setOnClickListener(null);
    linTelView = null;
  }
}
