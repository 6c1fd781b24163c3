/*
 * An OkGo callback that parses the response body with Gson into the type named by a subclass's
 * type argument, and shows a toast for common network failures. When that type is BaseBean of
 * something other than Void, the result code decides the outcome: 10000 and 30041 fail the
 * request, 30041 also logs the user out, and every other code returns the parsed bean. Subclasses
 * receive parsed results through onJsonSuccess.
 */
package com.pelsarel.fspbiz.interfaceUrl;

import com.pelsarel.fspbiz.App;
import com.pelsarel.fspbiz.base.BaseBean;
import com.pelsarel.fspbiz.util.TsUtils;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

public abstract class JsonCallBack<T> extends AbsCallback<T> {

    @Override
    public void onSuccess(Response<T> response) {
        // Hands the body produced by convertResponse to the subclass.
        onJsonSuccess(response, response.body());
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();

        //这里只对一些网络异常进行了提示，具体每个请求的错误还要自己处理
        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            TsUtils.show("网络连接失败，请连接网络");
        } else if (exception instanceof SocketTimeoutException) {
            TsUtils.show("网络请求超时");
        } else if (exception instanceof HttpException) {
            TsUtils.show("服务器响应吗404或500");
        }
    }

    /**
     * The type is read from the subclass's generic superclass, so the subclass must name a
     * concrete parameterized type: new JsonCallBack<BaseBean<Foo>>(){} gives type BaseBean<Foo>,
     * rawType BaseBean and typeArgument Foo, while JsonCallBack<String> throws below.
     */
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        //自定义解析 数据
        //1 得到泛型的type
        Type genType = getClass().getGenericSuperclass();
        //2 得到泛型的实际参数
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        if (!(type instanceof ParameterizedType)) throw new IllegalStateException("没有填写泛型参数");

        //3得到最外层type
        ParameterizedType wrapperType = (ParameterizedType) type;
        Type rawType = wrapperType.getRawType();
        //4 得到最里层typeT
        Type typeArgument = wrapperType.getActualTypeArguments()[0];
        ResponseBody body = response.body();
        // A missing body yields null and no parsing takes place.
        if (body == null) return null;

        //解析数据
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());

        if (rawType != BaseBean.class) {//外层不是 BaseBean 时直接按 type 解析
            T t = gson.fromJson(jsonReader, type);
            response.close();
            return t;
        } else { //外层是 BaseBean
            // BaseBean<Void> is parsed as a plain BaseBean and returned without checking its code.
            if (typeArgument == Void.class) {
                BaseBean baseBean = gson.fromJson(jsonReader, BaseBean.class);
                response.close();
                return (T) baseBean;
            } else {
                BaseBean baseBean = gson.fromJson(jsonReader, type);
                response.close();
                String code = baseBean.getResultCode();
                if (code.equals("00000")) {
                    return (T) baseBean;
                } else if (code.equals("10000")){
                    //登录失败
                    throw new IllegalStateException("用户登录失败");
                } else if (code.equals("30041")) {
                    // The logout runs before the throw, so the session is cleared whatever the
                    // caller then does with the failure.
                    InterfaceUrl.loginOut(App.getInstance(), false);
                    throw new IllegalStateException("登陆信息过期");
                } else {
                    return (T) baseBean;
                }
            }
        }
    }

    protected abstract void onJsonSuccess(Response<T> response, T data);
}
