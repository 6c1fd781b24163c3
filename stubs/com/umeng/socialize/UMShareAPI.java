package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for UMeng Share's UMShareAPI (com.umeng.socialize). The WeChat/QQ/Weibo sign-in
 * services cannot be reached here, so nobody is signed in: getPlatformInfo() reports onCancel
 * unless a test has set an identity for that platform with {@link #setIdentity}.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> IDENTITIES = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * For tests only: the identity the given platform reports (keys "uid" and "name" as the app
     * reads them); null clears it.
     */
    public static void setIdentity(SHARE_MEDIA media, Map<String, String> info) {
        synchronized (IDENTITIES) {
            if (info == null) {
                IDENTITIES.remove(media);
            } else {
                IDENTITIES.put(media, Collections.unmodifiableMap(new HashMap<>(info)));
            }
        }
    }

    /**
     * Calls onStart now, then on the main thread onComplete(media, 2, identity) if an identity is
     * set for the platform, else onCancel(media, 0).
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA media, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(media);
        final Map<String, String> identity;
        synchronized (IDENTITIES) {
            identity = IDENTITIES.get(media);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (identity != null) {
                    listener.onComplete(media, 2, new HashMap<>(identity));
                } else {
                    listener.onCancel(media, 0);
                }
            }
        });
    }

    /** No platform activity is ever started here, so there is no result to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
