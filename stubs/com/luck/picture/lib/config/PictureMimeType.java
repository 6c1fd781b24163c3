package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib): media kinds as ints (1 image, 2 video, 3 audio). */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** The kind of a MIME type string: 2 for video/*, 3 for audio/*, else 1 (image). */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return 2;
            }
            if (pictureType.startsWith("audio")) {
                return 3;
            }
        }
        return 1;
    }
}
