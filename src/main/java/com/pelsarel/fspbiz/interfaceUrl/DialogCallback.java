/*
 * Adds loading feedback to the callbacks of one request, on top of JsonCallBack.
 */
package com.pelsarel.fspbiz.interfaceUrl;

import android.app.Activity;

import com.garrovia.ld.baselibarary.util.LoadingUtil;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * JsonCallBack that, while the request runs, shows the blocking loading dialog (after showDialog)
 * and drives the loading, content and error views of an optional PublicConfig.
 */
public abstract class DialogCallback<T> extends JsonCallBack<T> {
    private final Activity mActivity;
    private final PublicConfig mPublicConfig;
    private boolean isShowDialog;

    public DialogCallback(Activity activity) {
        this(activity, null);
    }

    public DialogCallback(Activity activity, PublicConfig config) {
        mActivity = activity;
        mPublicConfig = config;
    }

    /**
     * Takes effect only if called before the request starts, because onStart and onFinish both
     * read the flag. It returns this so it can be chained onto the constructor.
     */
    public DialogCallback<T> showDialog() {
        isShowDialog = true;
        return this;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (mPublicConfig != null) mPublicConfig.showLoading();
        if (isShowDialog) LoadingUtil.getInstance().show_noBack(mActivity);
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (mPublicConfig != null) mPublicConfig.showContent();
        super.onSuccess(response);
    }

    @Override
    public void onError(Response<T> response) {
        if (mPublicConfig != null) mPublicConfig.showError();
        super.onError(response);
    }

    @Override
    public void onFinish() {
        // The dialog is hidden here, which runs after success or error alike, so it closes whether
        // or not the request succeeded.
        if (isShowDialog) LoadingUtil.getInstance().hide();
    }
}
