package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib): selection-mode and request-code constants. */
public final class PictureConfig {
    /** Pick one item. */
    public static final int SINGLE = 1;
    /** Pick up to maxSelectNum items (the default). */
    public static final int MULTIPLE = 2;
    /** The usual request code for forResult(). */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
