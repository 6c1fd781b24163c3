/*
 * Connects MainFragment's fields to the views in source and routes taps on eight views to the
 * fragment's single onClick, which tells them apart by the view it receives. The constructor looks
 * up every view and fails if one is missing or of the wrong type. Views that are both a field and
 * a click target are looked up once, cast into the field, and kept here. unbind clears the
 * fragment's fields and every listener, and it can succeed only once.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelsarel.fspbiz.R;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds MainFragment's views and routes the shortcuts, the city, the new-count row and the pre-report block to onClick.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here means the bindings were already
   * cleared.
   */
  private MainFragment target;

  /**
   * These eight fields keep each click target so unbind can remove its listener. They are separate
   * from the fragment's own fields.
   */
  private View tvAddbuildView;

  private View tvAddhouseView;

  private View tvAddcustomerView;

  private View tvAddbrokerView;

  private View linNumView;

  private View tvCityView;

  private View linYubaobeiView;

  private View tvAddbaobeiView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Reused for each click target in turn: looked up, cast into a fragment field when there is
    // one, stored, then given its listener.
    View view;
    // Throws if the id is not in source or the view is not of the given class. The quoted text
    // names the field in that error.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mSlidingTabXiaoguo = Utils.findRequiredViewAsType(source, R.id.slidingTab_xiaoguo, "field 'mSlidingTabXiaoguo'", SegmentTabLayout.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mSlidingTab'", SegmentTabLayout.class);
    target.mTv_build_total = Utils.findRequiredViewAsType(source, R.id.tv_build_total, "field 'mTv_build_total'", TextView.class);
    target.mTv_house_total = Utils.findRequiredViewAsType(source, R.id.tv_house_total, "field 'mTv_house_total'", TextView.class);
    target.mTv_up_total = Utils.findRequiredViewAsType(source, R.id.tv_up_total, "field 'mTv_up_total'", TextView.class);
    target.mTv_noaudit_total = Utils.findRequiredViewAsType(source, R.id.tv_noaudit_total, "field 'mTv_noaudit_total'", TextView.class);
    target.mTv_nopass_total = Utils.findRequiredViewAsType(source, R.id.tv_nopass_total, "field 'mTv_nopass_total'", TextView.class);
    target.mTv_uprate = Utils.findRequiredViewAsType(source, R.id.tv_uprate, "field 'mTv_uprate'", TextView.class);
    target.mTv_noup_total = Utils.findRequiredViewAsType(source, R.id.tv_noup_total, "field 'mTv_noup_total'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mBanner_index = Utils.findRequiredViewAsType(source, R.id.banner_index, "field 'mBanner_index'", Banner.class);
    // The description names both the field and the method, so the error for a missing view states
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_addbroker, "field 'tvAddBroker' and method 'onClick'");
    target.tvAddBroker = Utils.castView(view, R.id.tv_addbroker, "field 'tvAddBroker'", TextView.class);
    tvAddbrokerView = view;
    // Since DebouncingOnClickListener is used, a quick burst of taps does not start onClick again
    // and again; each tap on this view goes to target.onClick with the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_refreshAmount = Utils.findRequiredViewAsType(source, R.id.tv_refreshAmount, "field 'tv_refreshAmount'", TextView.class);
    target.tv_customerAmount = Utils.findRequiredViewAsType(source, R.id.tv_customerAmount, "field 'tv_customerAmount'", TextView.class);
    target.tv_customerReport = Utils.findRequiredViewAsType(source, R.id.tv_customerReport, "field 'tv_customerReport'", TextView.class);
    target.pieviewCustomer = Utils.findRequiredViewAsType(source, R.id.pieview_customer, "field 'pieviewCustomer'", AnimatedPieView.class);
    target.lin_customerStatics = Utils.findRequiredViewAsType(source, R.id.lin_customerStatics, "field 'lin_customerStatics'", LinearLayout.class);
    target.tv_yubaobei_totalnum = Utils.findRequiredViewAsType(source, R.id.tv_yubaobei_totalnum, "field 'tv_yubaobei_totalnum'", TextView.class);
    target.tv_baobei_wuxiao = Utils.findRequiredViewAsType(source, R.id.tv_baobei_wuxiao, "field 'tv_baobei_wuxiao'", TextView.class);
    target.tv_baobei_youxiao = Utils.findRequiredViewAsType(source, R.id.tv_baobei_youxiao, "field 'tv_baobei_youxiao'", TextView.class);
    target.tv_baobei_daiqueren = Utils.findRequiredViewAsType(source, R.id.tv_baobei_daiqueren, "field 'tv_baobei_daiqueren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_yubaobei, "field 'lin_yubaobei' and method 'onClick'");
    target.lin_yubaobei = Utils.castView(view, R.id.lin_yubaobei, "field 'lin_yubaobei'", LinearLayout.class);
    linYubaobeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_addbuild, tv_addhouse, tv_addcustomer, lin_num and tv_addbaobei are click targets only.
    // The fragment has no field for them, so only the view is kept here.
    view = Utils.findRequiredView(source, R.id.tv_addbuild, "method 'onClick'");
    tvAddbuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addhouse, "method 'onClick'");
    tvAddhouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addcustomer, "method 'onClick'");
    tvAddcustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_num, "method 'onClick'");
    linNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addbaobei, "method 'onClick'");
    tvAddbaobeiView = view;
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
    MainFragment target = this.target;
    // A second unbind fails here instead of clearing a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the check above.
    this.target = null;

    // Nulling the fragment's fields lets the old views be released while the fragment itself lives
    // on.
    target.mSmartRefresh = null;
    target.mSlidingTabXiaoguo = null;
    target.mSlidingTab = null;
    target.mTv_build_total = null;
    target.mTv_house_total = null;
    target.mTv_up_total = null;
    target.mTv_noaudit_total = null;
    target.mTv_nopass_total = null;
    target.mTv_uprate = null;
    target.mTv_noup_total = null;
    target.tvType = null;
    target.tvNum = null;
    target.mBanner_index = null;
    target.tvAddBroker = null;
    target.tvCity = null;
    target.tv_refreshAmount = null;
    target.tv_customerAmount = null;
    target.tv_customerReport = null;
    target.pieviewCustomer = null;
    target.lin_customerStatics = null;
    target.tv_yubaobei_totalnum = null;
    target.tv_baobei_wuxiao = null;
    target.tv_baobei_youxiao = null;
    target.tv_baobei_daiqueren = null;
    target.lin_yubaobei = null;

    // Removing the listeners drops the anonymous listeners that hold target, so the views no
    // longer keep the fragment reachable.
    tvAddbuildView.setOnClickListener(null);
    tvAddbuildView = null;
    tvAddhouseView.setOnClickListener(null);
    tvAddhouseView = null;
    tvAddcustomerView.setOnClickListener(null);
    tvAddcustomerView = null;
    tvAddbrokerView.setOnClickListener(null);
    tvAddbrokerView = null;
    linNumView.setOnClickListener(null);
    linNumView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    linYubaobeiView.setOnClickListener(null);
    linYubaobeiView = null;
    tvAddbaobeiView.setOnClickListener(null);
    tvAddbaobeiView = null;
  }
}
