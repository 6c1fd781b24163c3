/*
 * Base RxJava observer for Api calls that turns each HttpResModel result code into either the
 * subclass's onSuccess or the error path. onSubscribe first registers the subscription with
 * RxDisposableUtil under a tag, which is the activity by default, so it can be cancelled per
 * screen. It then shows loading through the optional PublicConfig and, after showDialog(), a
 * loading dialog. An expired login forces a return to NewRegistActivity.
 */
package com.pelsarel.fspbiz.base.http;

import android.app.Activity;
import android.content.Intent;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.util.LoadingUtil;
import com.garrovia.ld.baselibarary.util.LogUtil;
import com.garrovia.ld.baselibarary.util.Ts;
import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.activity.NewRegistActivity;
import com.pelsarel.fspbiz.util.Config;
import com.pelsarel.fspbiz.util.TsUtils;
import com.hyphenate.easeui.service.AccountHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The chainable showDialog and setTag must be called before subscribing, because onSubscribe reads
 * both.
 */
public abstract class HttpObserver<T extends HttpResModel> implements Observer<T> {
    private Activity mActivity;
    private PublicConfig mPublicConfig;
    private Object tag;
    private boolean isShowDialog;//是否需要显示dialog

    public HttpObserver<T> showDialog() {
        isShowDialog = true;
        return this;
    }

    /**
     * Overrides the default tag, the activity. A null tag makes addDisposable throw on
     * tag.toString().
     */
    public HttpObserver<T> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public HttpObserver(Activity activity) {
        this(activity, null);
    }

    public HttpObserver(Activity activity, PublicConfig config) {
        this.mActivity = activity;
        this.mPublicConfig = config;
        tag=activity;
        isShowDialog=false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        RxDisposableUtil.getInstance().addDisposable(tag, d);//控制请求的取消
        showLoading();
    }

    @Override
    public void onNext(T model) {
        // Six codes count as success: "0", "00001", "00000", "10010", "10017" and "10014". A
        // server-side error arrives here through onNext, so subclasses see it as a Throwable
        // carrying getResultMsg.
        switch (model.getResultCode()) {
            case "0": case "00001": case"00000":
            case "10010": case"10017":case"10014":

                showContent();
                //设置请求成功
                if (mPublicConfig != null) mPublicConfig.setHttpSuccess(true);
                // Hides the dialog only when an activity was given; the error path hides it
                // unconditionally.
                if (mActivity!=null) LoadingUtil.getInstance().hide();
                onSuccess(model);
                break;
            case "30041"://登录状态过期，跳转到登录页
                   TsUtils.show("登陆信息已过期，请重新登陆");
                    // Blanks the saved password, username and token, and clears the account cache,
                    // before opening the login screen.
                    Config.getInstance().set("password", "");
                    Config.getInstance().set("username", "");
                    Config.getInstance().set("token", "");
                    AccountHelper.clearUserCache();
                    Intent start=new Intent(mActivity, NewRegistActivity.class);
                    // NEW_TASK with CLEAR_TASK clears the existing task, so the login screen
                    // becomes its only activity.
                    start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mActivity.startActivity(start);

                // Still calls onError, so the screen shows its error state and any subclass
                // override also runs.
                onError(new Throwable(model.getResultMsg()));
                break;
            default:
                Ts.show(""+model.getResultMsg());
                onError(new Throwable(model.getResultMsg()));
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("onError:" + e.getMessage());
        showError();
    }

    @Override
    public void onComplete() {
    }

    private void showLoading() {
        if (mPublicConfig != null) mPublicConfig.showLoading();
        if (isShowDialog)LoadingUtil.getInstance().show_noBack(mActivity);
    }
    private void showContent(){
        if (mPublicConfig!=null) mPublicConfig.showContent();
    }


    private void showError() {
        if (mPublicConfig!=null) mPublicConfig.showError();
        LoadingUtil.getInstance().hide();
    }

    protected abstract void onSuccess(T model);
}
