package com.upyun.library.common;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the UpYun Android SDK's UploadEngine (com.upyun.library). UpYun's storage cannot be
 * reached here: formUpload sends the file to the app's replacement backend (the setting "fsp.host",
 * the same one the app's RxHttp reads) at upyun/{bucket}, with the other form parameters in the
 * query and the operator and MD5 password in the Authorization header. The backend keeps the file
 * under its save-key and answers UpYun's JSON (code, message, url). Listeners run on the main thread.
 */
public class UploadEngine {
    private static final UploadEngine INSTANCE = new UploadEngine();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static UploadEngine getInstance() {
        return INSTANCE;
    }

    public void formUpload(File file, Map<String, Object> params, String operator, String password,
                           UpCompleteListener completeListener, UpProgressListener progressListener) {
        executor.execute(() -> {
            boolean ok = false;
            String result;
            Uri.Builder url = Uri.parse(System.getProperty("fsp.host", "http://127.0.0.1:8808/")).buildUpon()
                    .appendEncodedPath("upyun/" + params.get("bucket"));
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (!"bucket".equals(e.getKey())) url.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            Request request = new Request.Builder().url(url.build().toString())
                    .header("Authorization", "UPYUN " + operator + ":" + password)
                    .post(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
            try (Response response = client.newCall(request).execute()) {
                ok = response.isSuccessful();
                result = response.body().string();
            } catch (IOException e) {
                result = String.valueOf(e);
            }
            final boolean success = ok;
            final String body = result;
            main.post(() -> {
                // Progress is reported once, only after a successful upload, as the full length,
                // while the real engine reports it as bytes are sent.
                if (success && progressListener != null) progressListener.onRequestProgress(file.length(), file.length());
                completeListener.onComplete(success, body);
            });
        });
    }
}
