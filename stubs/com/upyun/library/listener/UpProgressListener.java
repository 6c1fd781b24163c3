package com.upyun.library.listener;

/** Stand-in for the UpYun Android SDK's UpProgressListener (com.upyun.library): bytes sent so far, on the main thread. */
public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
