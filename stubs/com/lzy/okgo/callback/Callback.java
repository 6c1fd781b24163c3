package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Stand-in for OkGo's Callback (com.lzy.okgo.callback): a request's callbacks. convertResponse runs
 * on OkHttp's thread and turns the raw answer into the body; the others run on the main thread:
 * onStart before the call, then onSuccess or onError, then onFinish.
 */
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    T convertResponse(okhttp3.Response response) throws Throwable;
}
