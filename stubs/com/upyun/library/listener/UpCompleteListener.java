package com.upyun.library.listener;

/** Stand-in for the UpYun Android SDK's UpCompleteListener (com.upyun.library): the end of an upload, on the main thread. */
public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
