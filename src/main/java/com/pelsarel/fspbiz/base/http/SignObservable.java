/*
 * Chains two requests. It first asks RxHttp to sign an empty token request and copies the returned
 * signature into that same request object. It then hands the object to the caller's getApi to
 * build the real call. The sign call and the api call run on io threads, while the signature copy
 * and the final results run on the Android main thread.
 */
package com.pelsarel.fspbiz.base.http;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class SignObservable<T> {
    public <T> Observable<HttpResModel<T>> getObservable(final getApi<T> api){


        // Both anonymous classes capture this one object: the sign step writes to it and the
        // flatMap step passes it on.
        final HttpRequestStruct.MsgReqWithToken msgReqWithToken=new HttpRequestStruct.MsgReqWithToken();
       return  RxHttp.init().sign(msgReqWithToken)
               .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<HttpResModel<HttpResponseStruct.SignatureString>>() {
                    @Override
                    public void accept(HttpResModel<HttpResponseStruct.SignatureString> signResponse) throws Exception {
                        // This runs before the item reaches flatMap, so the signature is set by
                        // the time the api call is built. If getData() returns null, this line
                        // throws, the chain ends with an error, and no api call is made.
                        msgReqWithToken.signature=signResponse.getData().signature;
                    }
                }).observeOn(Schedulers.io())
              .flatMap(new Function<HttpResModel, ObservableSource<HttpResModel<T>>>() {
                    @Override
                    public ObservableSource<HttpResModel<T>> apply(HttpResModel httpResModel) throws Exception {
                        // The sign response is ignored here; only its effect on msgReqWithToken
                        // matters.
                        return  api.getApiObservable(msgReqWithToken);
                    }
                }).observeOn(AndroidSchedulers.mainThread());






    }

}
