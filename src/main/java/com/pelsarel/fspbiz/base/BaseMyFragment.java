/*
 * Base fragment that wraps each layout in a PublicConfig frame, binds its views and runs init, and
 * turns the framework's three visibility signals into two hooks. onResume, onHiddenChanged and
 * setUserVisibleHint each call dispatchVisible only when the fragment is both resumed and shown.
 * dispatchVisible runs onLazyInitView once per created view and then onSupportVisible. The refresh
 * helpers forward to mPublicConfig, so they work only after onCreateView. EventBus registration is
 * opt-in and is undone in onDestroyView.
 */
package com.pelsarel.fspbiz.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment template: the layout from setLayoutId inside the PublicConfig frame, views bound by
 * ButterKnife, then init. onLazyInitView runs the first time the fragment is shown, and
 * onSupportVisible each time it is shown.
 */
public abstract class BaseMyFragment extends Fragment implements PublicConfig.OnHttpRefresh {
    protected Activity mActivity;
    protected PublicConfig mPublicConfig;
    private Unbinder unbinder;
    private Bundle savedState;
    private boolean lazyInit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is an Activity; the cast fails for any other Context.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(savedInstanceState), container, false);
        mPublicConfig = new PublicConfig(mActivity, view, this);
        // The fragment's view is the PublicConfig root, not the inflated layout, and it is this
        // root that onViewCreated receives and ButterKnife binds.
        return mPublicConfig.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        // Reset with each new view, so a recreated view gets its onLazyInitView again.
        lazyInit = false;
        unbinder = ButterKnife.bind(this, view);
        // The isRegistered check skips a registration that is already in place, which EventBus
        // would otherwise reject.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        init(savedInstanceState);
    }

    protected abstract int setLayoutId(Bundle savedInstanceState);

    protected void init(Bundle savedInstanceState) {
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Receives EventBus posts for registered fragments and hands them to onReceiveEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventModel event) {
        // Null events are dropped here, so onReceiveEvent never sees null.
        if (event != null) onReceiveEvent(event);
    }

    protected void onReceiveEvent(EventModel event) {
    }

    @Override
    public void onHttpRefresh(int page) {
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires only if the fragment is neither hidden nor marked invisible, which covers both its
        // first show and each later resume.
        if (!isHidden() && getUserVisibleHint()) dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) dispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) dispatchVisible();
    }

    private void dispatchVisible() {
        // The first visible dispatch for this view runs onLazyInitView with the state saved in
        // onViewCreated; every dispatch, the first included, then runs onSupportVisible.
        if (!lazyInit) {
            lazyInit = true;
            onLazyInitView(savedState);
        }
        onSupportVisible();
    }

    public void setRefresh(SmartRefreshLayout refreshLayout) {
        setRefresh(refreshLayout, false);
    }

    public void setRefresh(SmartRefreshLayout refreshLayout, boolean loadMore) {
        mPublicConfig.setRefresh(refreshLayout, loadMore);
    }

    public void startRefresh() {
        mPublicConfig.startRefresh();
    }

    public <T> void setRefreshData(BaseAdapter<T> adapter, List<T> list) {
        mPublicConfig.setRefreshData(adapter, list);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the views are unbound, so no event handler runs against view fields
        // that have been cleared.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }
}
