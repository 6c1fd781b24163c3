package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib): one picked item. Nothing is
 * cropped or compressed here, so the compressed path is the path itself and isCompressed() and
 * isCut() are false.
 */
public class LocalMedia {

    private final String path;
    private final String pictureType;

    /** mimeType is a PictureMimeType kind (1 image, 2 video); pictureType a MIME type string such as "image/jpeg". */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        // Ignores duration and mimeType, which the real LocalMedia keeps.
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }

    public boolean isCompressed() {
        return false;
    }

    public boolean isCut() {
        return false;
    }

    public String getPictureType() {
        return pictureType;
    }
}
