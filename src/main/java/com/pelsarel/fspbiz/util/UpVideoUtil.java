/*
 * Uploads a video file to UpYun in form mode from its constructor and, in the same request, asks
 * the server to save a PNG thumbnail; both paths are reported through OnHttpListener. The
 * parameters carry a dated save path, an MD5 of the file and an apps array holding one thumbnail
 * task. When the upload succeeds, the reply's url and the thumbnail path reach the listener after
 * a one-second delay, and the local video file is deleted after that.
 */
package com.pelsarel.fspbiz.util;

import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.garrovia.ld.baselibarary.util.LogUtil;
import com.pelsarel.fspbiz.App;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpVideoUtil {
    public UpVideoUtil(File videoFile, OnHttpListener onHttpListener) {
        Map<String, Object> paramsMap = new HashMap<>();
        //必需;空间名称
        paramsMap.put("bucket", App.UPYUN_SPACE_NAME);
        //最好填写,创建文件时可以自定义路径
        String fileUrl = "/fsp/video/" + TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyyMM/dd")) + "/" + new Date().getTime() + ".mp4";
        paramsMap.put("save-key", fileUrl);
        /**
         * MD5校验码
         */
        paramsMap.put("content-md5", UpYunUtils.md5Hex(videoFile));

        JSONArray jsonArray = new JSONArray();
        JSONObject thumbnailTask = new JSONObject();
        /**
         * 视频截取第一帧
         */
        String imgUrl =  "/fsp/video/" + ZhuanHuanUtil.getYearDate() + "/" + new Date().getTime() +".png";
        try {
            thumbnailTask.put("name", "naga");
            thumbnailTask.put("type", "thumbnail");
            thumbnailTask.put("avopts", "/o/true/f/png");
            //处理结果文件名称
            thumbnailTask.put("save_as", imgUrl);
            //异步通知地址
            thumbnailTask.put("notify_url", "http://httpbin.org/post");
        } catch (JSONException e) {
            // A JSONException from any put is only printed, and the task object, possibly
            // incomplete, is still added to the array.
            e.printStackTrace();
        }
        jsonArray.put(thumbnailTask);

        // UpYun receives the tasks as a JSON array under the apps key, here holding the single
        // thumbnail task.
        paramsMap.put("apps", jsonArray);

        /**
         * 表单模式上传
         */
        UploadEngine.getInstance().formUpload(videoFile, paramsMap, App.UPYUN_OPERATE, UpYunUtils.md5(App.UPYUN_PASSWORD), new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                LogUtil.e("isSuccess:" + isSuccess + " result:" + result);
                if (isSuccess){
                    try {
                        // If result is not valid JSON, the exception is only printed and neither
                        // listener method is called.
                        JSONObject jsonObject = new JSONObject(result);

                        // new Handler() binds to the looper of the thread running this callback,
                        // and the listener is called 1000 ms later rather than at once.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // imgSuccess runs before the delete, so the local video still
                                    // exists while the listener handles it; a missing url key
                                    // throws before the delete, leaves the file in place and calls
                                    // imgError.
                                    onHttpListener.imgSuccess(jsonObject.getString("url"),imgUrl);
                                    deleteSingleFile(videoFile);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    onHttpListener.imgError();
                                }

                            }
                        }, 1000);

                    } catch (JSONException e) {
                        e.printStackTrace();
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

    public interface OnHttpListener {
        /**
         * url is the uploaded video's address from the reply, and imgUrl is the thumbnail save
         * path built locally.
         */
        void imgSuccess(String url,String imgUrl);

        void imgError();
    }


    /**
     * 删除单个文件
     * @param file 要删除的文件
     * @return 单个文件删除成功返回true，否则返回false
     */
    private boolean deleteSingleFile(File file) {
        // 如果文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            // Returns true only when the file existed, was a regular file and was deleted; the
            // caller ignores the result, so a failure shows only in the log.
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + file.getPath() + "成功！");
                return true;
            } else {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + file.getPath() + "失败！");
                return false;
            }
        } else {
            Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件失败：" + file.getPath() + "文件不存在！");
            return false;
        }
    }

}
