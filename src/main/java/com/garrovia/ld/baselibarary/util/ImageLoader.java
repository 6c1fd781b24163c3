/*
 * Loads images into ImageView through Glide, turning relative server paths into full URLs on
 * RxHttp.IMG_HOST. The public entry points only pick RequestOptions (placeholder, rounded corners,
 * circle crop, no disk cache) and pass them to one of the two loaders. A String without "http"
 * that is not an existing local file gets the host prefix. Other models, such as resource ids, go
 * to Glide unchanged. Every request is bound to the application context.
 */
package com.garrovia.ld.baselibarary.util;

import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrovia.ld.baselibarary.R;
import com.garrovia.ld.baselibarary.base.BaseApplication;
import com.pelsarel.fspbiz.base.http.RxHttp;

public class ImageLoader {

    /**
     * 设置图片
     * 已封装Glide，所有涉及加载图片的方法都使用该类
     * 可传入路径或id
     */
    public static void with(Object obj, ImageView view) {
        with(obj, view, 0);
    }


    public static void withWaterMarker(Object obj, ImageView view,String marker) {
        withWaterMarker(obj, view, 0,marker);
    }

    /**
     * 设置图片
     * 已封装Glide，所有涉及加载图片的方法都使用该类
     * 可传入路径或id
     * 可设置圆角
     *
     * @param borderRadius 圆角
     */
    public static void with(Object obj, ImageView view, int borderRadius) {
        // A radius of 0 means no corner rounding, only the default placeholder.
        RequestOptions options = getDefaultImg();
        if (borderRadius != 0) {
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
            // bounds that fill the view.
            options = options.transforms(new CenterCrop(), new RoundedCorners(borderRadius));
        }
        loadImg(obj, view, options);
    }

    public static void withWaterMarker(Object obj, ImageView view, int borderRadius,String marker) {
        RequestOptions options = getDefaultImg();
        if (borderRadius != 0) {
            options = options.transforms(new CenterCrop(), new RoundedCorners(borderRadius));
        }
        //marker 水印
        loadWaterMarkerImg(obj, view, options,marker);
    }

    public static void with_noCache(Object obj, ImageView view) {
        // Only the disk cache is turned off; Glide's memory cache still applies.
        loadImg(obj, view, getDefaultImg().diskCacheStrategy(DiskCacheStrategy.NONE));
    }

    /**
     * 为头像设置
     */
    public static void with_head(Object obj, ImageView iv_header) {
        loadImg(obj, iv_header, new RequestOptions()
                .placeholder(R.drawable.img_60)
                .circleCrop());
    }


    public static void loadImg(Object model, ImageView imageView, RequestOptions options) {
        // Null, empty and non-String models are passed through to Glide untouched.
        if (model != null && !model.equals("") && model instanceof String) {
            String url = (String) model;
            if (!url.contains("http") && !FileUtils.isFile(url)) {
                model = RxHttp.IMG_HOST + model;
            }
        }
        // Loading with the application context means the request is not paused or cleared with the
        // hosting Activity's lifecycle.
        Glide.with(BaseApplication.getInstance()).load(model).apply(options).into(imageView);
    }

    public static void loadWaterMarkerImg(Object model, ImageView imageView, RequestOptions options,String marker) {
        if (model != null && !model.equals("") && model instanceof String) {
            String url = (String) model;
            if (!url.contains("http") && !FileUtils.isFile(url)) {
                // The "!" plus marker suffix is added only to relative paths, so full URLs and
                // local files load without a watermark.
                model = RxHttp.IMG_HOST + model+ "!"+marker;
            }
        }
        Glide.with(BaseApplication.getInstance()).load(model).apply(options).into(imageView);
    }


    /**
     * Unlike loadImg, a URL not starting with "http" always gets the host prefix, with no local
     * file check; a null or empty URL loads nothing and leaves the view's current image.
     */
    public static void displayCircle(ImageView imageView, String url) {
        if (url != null && !url.equals("")) {
            if (url.startsWith("http")) {
                Glide.with(BaseApplication.getInstance()).load(url)
                        .apply(getCircleImg()).into(imageView);
            } else {
                Glide.with(BaseApplication.getInstance()).load(RxHttp.IMG_HOST + url).apply(getCircleImg()).into(imageView);
            }
        }
    }


    private static RequestOptions getDefaultImg() {
        return new RequestOptions()
                .placeholder(R.drawable.vectorsmartobject);
    }

    private static RequestOptions getCircleImg() {
        return new RequestOptions()
                .placeholder(R.drawable.vectorsmartobject)
                .transform( new CircleCrop());
    }

}
