/*
 * Static helpers that load images through Glide. Each public entry point builds a RequestOptions
 * value, such as a placeholder, rounding, a circle crop or no disk cache, and passes it to
 * loadImg, which rewrites relative server paths before loading. displayCircle does its own prefix
 * check and loads directly.
 */
package com.pelsarel.fspbiz.util;

import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelsarel.fspbiz.App;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.http.RxHttp;

public class GlideLoaderUtil {

    public static void with(Object model, ImageView image) {
        // Radius 0 selects the plain default options with no transform.
        with(model, image, 0);
    }

    /**
     * A radius of 0 means no rounding; any other value applies centerCrop followed by
     * RoundedCorners.
     */
    public static void with(Object model, ImageView image, int radius) {
        RequestOptions options = getDefaultImg();
        if (radius != 0)
            options = options.transforms(new CenterCrop(), new RoundedCorners(radius));
        loadImg(model, image, options);

    }

    public static void with_noCache(Object model, ImageView image) {

        // Only the disk cache is turned off; Glide's memory cache still applies.
        loadImg(model, image, getDefaultImg().diskCacheStrategy(DiskCacheStrategy.NONE));

    }

    public static void with_head(Object model, ImageView image) {

        // Avatar loading uses its own placeholder and a circle crop instead of the default
        // placeholder.
        loadImg(model, image, new RequestOptions().placeholder(R.drawable.img_60).circleCrop());

    }

   public static void loadImg(Object model, ImageView image,   RequestOptions options) {

        // relative paths that are not local files are resolved against the image host
        if (model != null && model instanceof String && !((String) model).contains("http"))
            if (!FileUtils.isFile((String) model))
                model = RxHttp.IMG_HOST + model;

        // Glide is bound to the application, not the view's screen, so the request is not tied to
        // that screen's lifecycle.
        Glide.with(App.getInstance()).load(model).apply(options).into(image);
   }


    public static void displayCircle(ImageView image, String value) {
        // Unlike loadImg, this tests only the start of the string and never checks for a local
        // file, so any value without a leading "http" gets the host prefix.
        if (value.startsWith("http")) {
            Glide.with(App.getInstance()).load(value).apply(getCircleImg()).into(image);
        } else {
            Glide.with(App.getInstance()).load(RxHttp.IMG_HOST + value).apply(getCircleImg()).into(image);
        }
    }




    /*
     * 修改默认图片的地址
     *
     * */
    private static RequestOptions getDefaultImg() {
        return new RequestOptions().placeholder(R.drawable.vectorsmartobject);
    }

    private static RequestOptions getCircleImg() {
        return new RequestOptions().placeholder(R.drawable.vectorsmartobject).transform(new CircleCrop());
    }
}
