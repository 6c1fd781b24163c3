/*
 * Builds each screen in a fixed order: inflate the subclass layout, wrap it in a PublicConfig
 * frame, set that frame as content, bind views, optionally register with EventBus, then run the
 * three setup hooks. The PublicConfig is shared with subclasses, and the refresh helpers only
 * forward to it. onDestroy undoes the EventBus registration and the view binding, and passes this
 * activity to RxDisposableUtil.
 */
package com.garrovia.ld.baselibarary.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.garrovia.ld.baselibarary.model.EventModel;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.base.http.RxDisposableUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen template: the layout from setLayoutId inside the PublicConfig frame, views bound by
 * ButterKnife, then initConfig, init and initView. Screens with a list hand their refresh layout
 * to setRefresh and load each page in onHttpRefresh.
 */
public abstract class BaseActivity extends AppCompatActivity implements PublicConfig.OnHttpRefresh {
    protected BaseActivity mActivity;
    protected PublicConfig mPublicConfig;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Inflated with a null parent, so the layout root's own params are dropped; PublicConfig
        // adds it with MATCH_PARENT inside its frame.
        mPublicConfig = new PublicConfig(this, getLayoutInflater().inflate(setLayoutId(savedInstanceState), null), this);
        setContentView(mPublicConfig.getRootView());
        // ButterKnife looks views up in the activity's content, so binding must follow
        // setContentView.
        unbinder = ButterKnife.bind(this);
        if (isRegisterEventBus()) EventBus.getDefault().register(this);
        // The hooks run after binding and registration, so bound views and mPublicConfig are ready
        // inside them.
        initConfig(savedInstanceState, mPublicConfig);
        init(savedInstanceState);
        initView();
    }

    protected abstract int setLayoutId(Bundle savedInstanceState);

    protected void initConfig(Bundle savedInstanceState, PublicConfig config) {
    }

    protected void init(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Receives EventBus posts for registered screens and hands them to onReceiveEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventModel event) {
        if (event != null) onReceiveEvent(event);
    }

    protected void onReceiveEvent(EventModel event) {
    }

    @Override
    public void onHttpRefresh(int page) {
    }

    /**
     * Pull-down refresh only; load-more stays off.
     */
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
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // isRegistered guards screens that never registered because isRegisterEventBus returned
        // false.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        // Removes what RxDisposableUtil holds under this activity, before the activity itself is
        // destroyed.
        RxDisposableUtil.getInstance().removeDisposable(this);
        super.onDestroy();
    }
}
