/*
 * Holds one eagerly created instance whose compressVideo sets the loading dialog title and then
 * calls showError on the given config, and does nothing else.
 */
package com.pelsarel.fspbiz.util;

import com.garrovia.ld.baselibarary.util.LoadingUtil;
import com.garrovia.ld.mytopbar.config.PublicConfig;

public class VideoUtil {

    private static VideoUtil instance = new VideoUtil();

    private VideoUtil(){

    }

    public static VideoUtil getInstance(){
        return instance;
    }

    public void compressVideo(PublicConfig publicConfig) {
        LoadingUtil.getInstance().setTitle("视频压缩上传中...");
        publicConfig.showError();
    }

}
