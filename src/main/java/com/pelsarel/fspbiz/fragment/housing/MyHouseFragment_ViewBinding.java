/*
 * Connects MyHouseFragment to its inflated layout. The constructor looks up each needed view in
 * source, stores it in the fragment's fields, and attaches click listeners that forward to the
 * fragment's onClick. Clickable views are also kept in private fields so that unbind can detach
 * their listeners later. Calls must come in the order constructor, then one unbind: unbind clears
 * the fragment's view fields and its own references, and a second call throws.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsarel.fspbiz.R;

public class MyHouseFragment_ViewBinding implements Unbinder {
  private MyHouseFragment target;

  private View imgAddHouseView;
  private View tvFilterView;
  private View tvBuildingView;
  private View imgSearchView;

  @UiThread
  public MyHouseFragment_ViewBinding(final MyHouseFragment target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing from source or the view has the wrong type,
    // and the message names the field or method.
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mSlidingTab'", TabLayout.class);
    target.mVp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVp_content'", ViewPager.class);
    View view;
    // img_addhouse is both a field and a click target, so it is found once and then cast, and the
    // uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_addhouse, "field 'imgAddHouse' and method 'onClick'");
    target.imgAddHouse = Utils.castView(view, R.id.img_addhouse, "field 'imgAddHouse'", ImageView.class);
    imgAddHouseView = view;
    // A debouncing listener ignores a click that comes before the previous one has finished, so a
    // double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.mDrawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer_layout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", LinearLayout.class);
    // tv_filter, tv_building and img_search have no fields in the fragment, so these saved
    // references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onClick'");
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_building, "method 'onClick'");
    tvBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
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
    // Setting target to null before the resets makes the null check reject any second unbind.
    MyHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTab = null;
    target.mVp_content = null;
    target.imgAddHouse = null;
    target.vLine = null;
    target.mDrawer_layout = null;
    target.navigationView = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbind.
    imgAddHouseView.setOnClickListener(null);
    imgAddHouseView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    tvBuildingView.setOnClickListener(null);
    tvBuildingView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
