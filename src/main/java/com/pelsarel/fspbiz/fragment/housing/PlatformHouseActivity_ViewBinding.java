/*
 * Connects the activity's fields and click handlers to views in a layout. The two-argument
 * constructor finds each required view in the source view, stores it in the matching activity
 * field, and sends clicks on four views to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the source. unbind clears the fields
 * and listeners and can run only once per binding.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.ld.baselibarary.widget.CheckBoxGoodsList;
import com.pelsarel.fspbiz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatformHouseActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a second unbind call is detected.
	 */
	private PlatformHouseActivity target;

	/**
	 * The clickable views are kept here only so that unbind can remove their listeners.
	 */
	private View cbTimeView;
	private View cbHouseareaView;
	private View cbShaiXuanView;
	private View linRightView;

	@UiThread
	public PlatformHouseActivity_ViewBinding(PlatformHouseActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PlatformHouseActivity_ViewBinding(final PlatformHouseActivity target, View source) {
		this.target = target;

		View view;
		// A required lookup fails if the id is missing from the source view, and the description
		// string names the field or method in that error.
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.cb_time, "field 'cbTime' and method 'onViewClicked'");
		target.cbTime = Utils.castView(view, R.id.cb_time, "field 'cbTime'", CheckBoxGoodsList.class);
		cbTimeView = view;
		// The debouncing listener suppresses rapid repeat clicks before passing the view to
		// onViewClicked, where its id selects the action.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cb_housearea, "field 'cbHousearea' and method 'onViewClicked'");
		target.cbHousearea = Utils.castView(view, R.id.cb_housearea, "field 'cbHousearea'", CheckBoxGoodsList.class);
		cbHouseareaView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cb_shaiXuan, "field 'cbShaiXuan' and method 'onViewClicked'");
		target.cbShaiXuan = Utils.castView(view, R.id.cb_shaiXuan, "field 'cbShaiXuan'", CheckBoxGoodsList.class);
		cbShaiXuanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.layoutPopShow = Utils.findRequiredViewAsType(source, R.id.layout_pop_show, "field 'layoutPopShow'", LinearLayout.class);
		target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
		target.mDrawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer_layout'", DrawerLayout.class);
		target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", LinearLayout.class);
		// lin_right has no field in the activity; it is looked up only so its click can be routed.
		view = Utils.findRequiredView(source, R.id.lin_right, "method 'onViewClicked'");
		linRightView = view;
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
		PlatformHouseActivity target = this.target;
		// A binding can be cleared only once; a second call finds target already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The activity's view fields are nulled so it no longer holds references to these views.
		target.mRefreshLayout = null;
		target.cbTime = null;
		target.cbHousearea = null;
		target.cbShaiXuan = null;
		target.layoutPopShow = null;
		target.rvList = null;
		target.mDrawer_layout = null;
		target.navigationView = null;

		// Each listener is removed before its view reference is dropped, so the listeners no
		// longer call back into the activity.
		cbTimeView.setOnClickListener(null);
		cbTimeView = null;
		cbHouseareaView.setOnClickListener(null);
		cbHouseareaView = null;
		cbShaiXuanView.setOnClickListener(null);
		cbShaiXuanView = null;
		linRightView.setOnClickListener(null);
		linRightView = null;
	}
}
