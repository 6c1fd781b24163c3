/*
 * Static helpers that load images into ImageView instances with Glide, always using the
 * application context. Each entry point builds its own RequestOptions, such as a placeholder, a
 * rounded crop, a circle crop or no disk cache. It then passes them to loadImg, which turns
 * relative paths into server URLs by prefixing RxHttp.IMG_HOST. displayCircle does its own URL
 * check instead, and skips loading for null or empty URLs.
 */
package com.hyphenate.easeui.utils;

import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.BaseApplication;
import com.hyphenate.easeui.R;
import com.pelsarel.fspbiz.base.http.RxHttp;

public class ImageLoader {

    public static void with(Object object, ImageView imageView) {
        with(object, imageView, 0);
    }
    /**
     * A radius of 0 means no rounding. Any other value is passed to RoundedCorners, which takes
     * pixels. CenterCrop runs first, so the corners are rounded on the cropped image.
     */
    public static void with(Object object, ImageView imageView, int radius) {
        RequestOptions options;
        // A new RequestOptions is built on each call, so transforms added here never carry over to
        // other loads.
        RequestOptions requestOptions = getDefaultImg();
        if (radius != 0) {
            options = requestOptions.transforms(new CenterCrop(), new RoundedCorners(radius));
        } else {
            options = requestOptions;
        }
        loadImg(object, imageView, options);
    }
    public static void with_noCache(Object object, ImageView imageView) {
        loadImg(object, imageView, getDefaultImg().diskCacheStrategy(DiskCacheStrategy.NONE));
    }
    public static void with_head(Object object, ImageView imageView) {
        loadImg(object, imageView, new RequestOptions().placeholder(R.drawable.img_60));
    }
    public static void loadImg(Object object, ImageView imageView, RequestOptions options) {
        // Only non-empty strings are rewritten; models that are not strings go to Glide unchanged.
        if (object != null && !object.equals("") && object instanceof String) {
            String url = (String) object;
            // A string with no "http" anywhere in it that is not an existing local file counts as
            // a server-relative path: "img/a.jpg" becomes RxHttp.IMG_HOST + "img/a.jpg".
            if (!url.contains("http") && !FileUtils.isFile(url)) {
                object = RxHttp.IMG_HOST + object;
            }
        }
        Glide.with(BaseApplication.getInstance()).load(object).apply(options).into(imageView);
    }
    public static void displayCircle(ImageView imageView, String url) {
        // For null or empty URLs nothing is loaded, so the view keeps whatever it showed before.
        if (url == null || url.equals(""))  {
            return;
        }
        // Unlike loadImg, this checks only for an "http" prefix and never checks for local files.
        if (url.startsWith("http")) {
            Glide.with(BaseApplication.getInstance()).load(url).apply(getCircleImg()).into(imageView);
        } else {
            Glide.with(BaseApplication.getInstance()).load(RxHttp.IMG_HOST + url).apply(getCircleImg()).into(imageView);
        }

    }
    private static RequestOptions getDefaultImg() {
        return new RequestOptions().placeholder(R.drawable.vectorsmartobject);
    }
    private static RequestOptions getCircleImg() {
        return new RequestOptions().placeholder(R.drawable.vectorsmartobject).transform(new CircleCrop());
    }
}
