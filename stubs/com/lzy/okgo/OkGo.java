package com.lzy.okgo;

/**
 * Stand-in for OkGo's OkGo (com.lzy.okgo): the shared instance, with only cancelTag, the one member
 * the app's built code calls.
 */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public void cancelTag(Object tag) {
        // No-op: nothing in the build sends requests through OkGo, so no request carries a tag to cancel.
    }
}
