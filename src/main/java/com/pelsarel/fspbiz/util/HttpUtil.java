/*
 * Requests a request signature from the server. The client's platform tag, a timestamp and a
 * random value are sent as JSON to RxHttp.GET_SIGN with OkGo. The reply is stored in a shared
 * static field and passed to the caller's NetListener. The two getSignature methods differ only in
 * how the DialogCallback is built: one takes a PublicConfig, the other calls showDialog on the
 * callback.
 */
package com.pelsarel.fspbiz.util;

import android.app.Activity;
import android.content.Context;

import com.garrovia.ld.mytopbar.config.PublicConfig;
import com.pelsarel.fspbiz.base.BaseBean;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.interfaceUrl.DialogCallback;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

public class HttpUtil {


    /**
     * The signature reaches callers only through this callback, which runs when the request
     * succeeds.
     */
    public interface NetListener {
        void   success(String signature);
    }

    /**
     * Shared by both getSignature methods; it holds the last signature received from either one.
     */
    private static String signatureString;



    /**
     * The context must be an Activity, since it is cast for DialogCallback. It also serves as the
     * OkGo tag, so requests can be cancelled by that tag.
     */
    public static String getSignature(Context context, PublicConfig mPublicConfig, String time, String random, NetListener netListener) {
        // time+"" turns the timestamp into a string; for a String argument the value is unchanged.
        HttpRequestStruct.Signature signature = new HttpRequestStruct.Signature("android", time+"", random);
        String sig = new Gson().toJson(signature);

        OkGo.<BaseBean<HttpResponseStruct.SignatureString>>post(RxHttp.GET_SIGN)
                .tag(context)
                .upJson(sig)
                .execute(new DialogCallback<BaseBean<HttpResponseStruct.SignatureString>>((Activity) context,  mPublicConfig) {

                    @Override
                    protected void onJsonSuccess(Response<BaseBean<HttpResponseStruct.SignatureString>> response, BaseBean<HttpResponseStruct.SignatureString> data) {

                        // Assumes the response carries a data object; the signature is saved
                        // before the listener is notified.
                        signatureString = data.getData().signature;
                        Logger.d(data.getData().signature);
                        netListener.     success(signatureString);
                    }

                    @Override
                    public void onError(Response<BaseBean<HttpResponseStruct.SignatureString>> response) {
                        // Logs the raw body and then defers to DialogCallback's own error
                        // handling. The listener is not called on failure.
                        Logger.d(response.body());
                        super.onError(response);
                    }
                });

        return   signatureString;
    }





    public static String getSignature(Context context, String time, String random, NetListener netListener) {
        HttpRequestStruct.Signature signature = new HttpRequestStruct.Signature("android", time+"", random);
        String sig = new Gson().toJson(signature);

        OkGo.<BaseBean<HttpResponseStruct.SignatureString>>post(RxHttp.GET_SIGN)
                .tag(context)
                .upJson(sig)
                .execute(new DialogCallback<BaseBean<HttpResponseStruct.SignatureString>>((Activity) context) {

                    @Override
                    protected void onJsonSuccess(Response<BaseBean<HttpResponseStruct.SignatureString>> response, BaseBean<HttpResponseStruct.SignatureString> data) {

                        signatureString = data.getData().signature;
                        Logger.d(data.getData().signature);
                        netListener.     success(signatureString);
                    }

                    @Override
                    public void onError(Response<BaseBean<HttpResponseStruct.SignatureString>> response) {
                        Logger.d(response.body());
                        super.onError(response);
                    }
                }.showDialog());

        return   signatureString;
    }


  /**
   * Returns a six-digit number as a string. Math.random() is in [0,1), so random is in [1,10) and
   * the result is in [100000, 999999]; for example, 0.5 gives 5.5, then "550000".
   */
  public static String getRandom(){
      double random = Math.random() * 9 + 1;
      return "" + (int) (random * 100000);
  }

}
