/*
 * Uploads an image file to UpYun in form mode as soon as it is constructed and reports the outcome
 * through OnHttpListener. The constructor builds the bucket, save path and MD5 parameters and
 * starts the upload. The completion callback parses the reply with Gson and passes its url on to
 * the listener, or calls imgError.
 */
package com.pelsarel.fspbiz.util;

import com.blankj.utilcode.util.TimeUtils;
import com.garrovia.ld.baselibarary.util.LogUtil;
import com.pelsarel.fspbiz.App;
import com.pelsarel.fspbiz.bean.UpImgModel;
import com.google.gson.Gson;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UpImgUtil {

    public UpImgUtil(File file, OnHttpListener onHttpListener){
        Map<String, Object> paramsMap = new HashMap<>();
        //必需;空间名称
        paramsMap.put("bucket", App.UPYUN_SPACE_NAME);
        //最好填写,创建文件时可以自定义路径
        paramsMap.put("save-key", "/fsp/image/"+ TimeUtils.date2String(new Date(),new SimpleDateFormat("yyyyMM/dd"))+"/"+new Date().getTime()+".png");
        /**
         * MD5校验码
         */
        paramsMap.put("content-md5", UpYunUtils.md5Hex(file));

        /**
         * 表单模式上传
         */
        UploadEngine.getInstance().formUpload(file, paramsMap, App.UPYUN_OPERATE, UpYunUtils.md5(App.UPYUN_PASSWORD), new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                LogUtil.e("isSuccess:" + isSuccess + " result:" + result);
                if (isSuccess){
                    Gson gson = new Gson();
                    UpImgModel model = gson.fromJson(result,UpImgModel.class);
                    // A failed transfer and a reply whose code is not 200 both end in imgError;
                    // only code 200 passes the url on.
                    if (model.getCode() == 200){
                        onHttpListener.imgSuccess(model.getUrl());
                    }else {
                        onHttpListener.imgError();
                    }
                }else {
                    onHttpListener.imgError();
                }
            }
        }, new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
            }
        });

    }

    /**
     * Receives the outcome of one upload: imgSuccess with the URL from the server reply, or
     * imgError.
     */
    public interface OnHttpListener{
        void imgSuccess(String url);
        void imgError();
    }

}
