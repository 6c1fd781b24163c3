/*
 * SignObservable calls this to build the real request Observable from a request that already holds
 * its signature.
 */
package com.pelsarel.fspbiz.base.http;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;

import io.reactivex.Observable;

public interface getApi<T> {
   Observable<HttpResModel<T>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken );
}
