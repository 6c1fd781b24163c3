package com.hyphenate;

/** Stand-in for the Hyphenate chat SDK's EMCallBack (com.hyphenate): result of an async call, delivered off the main thread. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
