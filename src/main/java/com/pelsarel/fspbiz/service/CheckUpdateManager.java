/*
 * Asks the server for the latest app version and opens the update screen when it is newer than the
 * installed one. The constructor stores the context and a flag, and sets up a non-cancellable
 * "checking" progress dialog only when the flag is set. checkUpdate builds the request through
 * SignObservable, which passes a token message to the version API, and subscribes an observer
 * bound to the context as an Activity. When no newer version comes back, the "already latest"
 * message appears only if the flag is set.
 */
package com.pelsarel.fspbiz.service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.App;
import com.pelsarel.fspbiz.activity.UpdateActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class CheckUpdateManager {
    private static final String TAG = "CheckUpdateManager";
    private ProgressDialog mWaitDialog;
    private Context mContext;
    private boolean mIsShowDialog;
    private Gson gson = new Gson();

    /**
     * The context must be an Activity, because checkUpdate casts it to Activity for both the
     * observer and the update screen.
     */
    public CheckUpdateManager(Context context, boolean isShowDialog) {
        mContext = context;
        mIsShowDialog = isShowDialog;
        mWaitDialog = DialogHelper.getProgressDialog(mContext);
        if (mIsShowDialog) {
            mWaitDialog.setMessage("正在检查中...");
            mWaitDialog.setCancelable(false);
            mWaitDialog.setCanceledOnTouchOutside(false);
        }
    }

    public void checkUpdate() {
        new SignObservable<HttpResponseStruct.Versiondata>().getObservable(new getApi<HttpResponseStruct.Versiondata>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.Versiondata>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().getVersion(new HttpRequestStruct.Update(msgReqWithToken,"1"));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.Versiondata>>((Activity) mContext) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.Versiondata> httpResModel) {
                // The comparison is strict: installed 12 and server 13 opens UpdateActivity, while
                // 13 against 13 counts as up to date.
                if (App.getInstance().getVersionCode() < httpResModel.getData().version.version) {
                    UpdateActivity.show((Activity) mContext,httpResModel.getData().version);
                } else {
                    if (mIsShowDialog) {
                        DialogHelper.getMessageDialog(mContext, "已经是新版本了").show();
                    }
                }
            }
        }.showDialog() );
    }

    private RequestPermissions mCaller;

    public void setCaller(RequestPermissions caller) {
        mCaller = caller;
    }

    /**
     * Callback that receives the server's version record; setCaller stores it in mCaller.
     */
    public static interface RequestPermissions {
        void call(HttpResponseStruct.Version version);
    }
}
