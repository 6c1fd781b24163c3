/*
 * Fetches the newest app version for the update plugin from the signed version endpoint and hands
 * the result back to CheckWorker. asyncCheck builds the request through SignObservable and
 * subscribes to it. The reply data is turned back into JSON for onResponse, and any error goes to
 * the base class's onError. useAsync returns true, so the plugin uses asyncCheck.
 */
package com.pelsarel.fspbiz.util;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.lzh.framework.updatepluginlib.base.CheckWorker;
import org.lzh.framework.updatepluginlib.model.CheckEntity;

// 通过网络请求获取新版APK的工具类

public class VersionHttpCheckWorker extends CheckWorker {
    @Override
    protected void asyncCheck(CheckEntity entity) {
        SignObservable<HttpResponseStruct.Versiondata> signObservable = new SignObservable<>();
        signObservable.getObservable(new getApi<HttpResponseStruct.Versiondata>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.Versiondata>> getApiObservable(HttpRequestStruct.MsgReqWithToken request) {
                // HttpRequestStruct.Update wraps the signed token request together with the fixed
                // argument "1".
                return RxHttp.init().getVersion(new HttpRequestStruct.Update(request,"1"));
            }
        }).subscribe(new Observer<HttpResModel<HttpResponseStruct.Versiondata>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResModel<HttpResponseStruct.Versiondata> model) {
                // Only model.getData() is serialized, so the plugin's parser sees the version data
                // without the outer response wrapper; the wrapper's status is not checked here.
                onResponse(new Gson().toJson(model.getData()));
            }

            @Override
            public void onError(Throwable e) {
                // The outer class name sends this call to CheckWorker.onError; an unqualified
                // onError would call this Observer's own method and recurse.
                VersionHttpCheckWorker.this.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected boolean useAsync() {
        return true;
    }
}
