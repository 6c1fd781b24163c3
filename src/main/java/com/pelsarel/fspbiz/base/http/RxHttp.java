package com.pelsarel.fspbiz.base.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's addresses and the Retrofit client of Api. The server address is the setting
 * "fsp.host" (a system property), by default a server on this machine.
 */
public class RxHttp {
    /**
     * The property is read once, when the class loads, so setting it later changes none of these
     * addresses. Retrofit needs a base URL ending in "/", as the default does.
     */
    public static final String HOST = System.getProperty("fsp.host", "http://127.0.0.1:8808/");
    public static final String GET_SIGN = HOST + "fsp/api/common/getSignature";
    public static final String H5_HOST = HOST + "h5/";
    public static final String IMG_HOST = HOST + "img/";

    private static Api api;

    public static synchronized Api init() {
        // One Api per process; synchronized so that concurrent first calls build only one client.
        // Connecting may take 15 seconds and reading 30.
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(HOST)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }
}
