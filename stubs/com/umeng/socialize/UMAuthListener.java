package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Stand-in for UMeng Share's UMAuthListener (com.umeng.socialize): result of a platform sign-in request. */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA media);

    /** data holds the platform identity, e.g. "uid" and "name". */
    void onComplete(SHARE_MEDIA media, int action, Map<String, String> data);

    void onError(SHARE_MEDIA media, int action, Throwable t);

    void onCancel(SHARE_MEDIA media, int action);
}
