package com.garrovia.ld.baselibarary.util.imageSelect;

import java.io.File;

/**
 * One picture of an ImageListManager: a picked file and, once uploaded, its URL. upType is 0
 * before the upload, 1 while it runs and 2 when it failed. An item with neither is the add cell.
 */
public class ImgFileModel {
    private File file;
    private String imgURl;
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

    public int getUpType() {
        return upType;
    }

    public void setUpType(int upType) {
        this.upType = upType;
    }

    /**
     * Back to 0 with a URL set: the picture shows as uploaded and is never uploaded again.
     */
    public void setSuccess(String url) {
        imgURl = url;
        upType = 0;
    }

    /**
     * The file is kept, so tapping the picture starts the upload again.
     */
    public void setError() {
        upType = 2;
    }
}
