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
 * Binds MeFragment's views and routes the ten clickable views to OnClick.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * One field per clicked view, kept so unbind can detach each listener.
   */
  private View view2131297401;

  private View view2131297622;

  private View view2131296713;

  private View view2131296468;

  private View view2131296922;

  private View view2131296855;

  private View view2131296859;

  private View view2131296936;

  private View view2131296909;

  private View view2131296928;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.mTv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTv_mobile'", TextView.class);
    // The certification view is both a bound field and a click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_certification, "field 'mTv_certification' and method 'OnClick'");
    target.mTv_certification = Utils.castView(view, R.id.tv_certification, "field 'mTv_certification'", TextView.class);
    view2131297401 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTv_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'OnClick'");
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'mImg_head' and method 'OnClick'");
    target.mImg_head = Utils.castView(view, R.id.img_head, "field 'mImg_head'", ImageView.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cly_head, "method 'OnClick'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_reservation, "method 'OnClick'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_allorder, "method 'OnClick'");
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_baobei, "method 'OnClick'");
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yubaobei, "method 'OnClick'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_opinion, "method 'OnClick'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tel, "method 'OnClick'");
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind call fails here instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call takes the exception path above.
    this.target = null;

    target.mTv_mobile = null;
    target.mTv_certification = null;
    target.mTv_nickname = null;
    target.mImg_head = null;

    // Removing the listeners drops their references to the fragment, so the view tree can outlive
    // it without keeping it in memory.
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
  }
}
