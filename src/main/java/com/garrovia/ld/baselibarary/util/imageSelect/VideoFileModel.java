package com.garrovia.ld.baselibarary.util.imageSelect;

import java.io.File;

/**
 * One video of a VideoListManager: a picked file and, once uploaded, its URL and cover picture.
 * upType is 0 before the upload, 1 while it runs and 2 when it failed. An item with neither file
 * nor cover is the add cell.
 */
public class VideoFileModel {
    private File file;
    private String imgURl;
    private String videoURl;
    private int upType;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getImgURl() {
        return imgURl;
    }

    public void setImgURl(String imgURl) {
        this.imgURl = imgURl;
    }

    /**
     * Null until setSuccess has run.
     */
    public String getVideoURl() {
        return videoURl;
    }

    public void setVideoURl(String videoURl) {
        this.videoURl = videoURl;
    }

    public int getUpType() {
        return upType;
    }

    public void setUpType(int upType) {
        this.upType = upType;
    }

    /**
     * Setting the cover URL makes the item count as a video, not the add cell, even without a
     * file; upType 0 ends the spinner.
     */
    public void setSuccess(String videoUrl, String imgUrl) {
        videoURl = videoUrl;
        imgURl = imgUrl;
        upType = 0;
    }

    /**
     * The file is kept, so the upload can be tried again.
     */
    public void setError() {
        upType = 2;
    }
}
