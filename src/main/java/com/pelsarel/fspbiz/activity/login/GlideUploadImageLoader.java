/*
 * Adapts Glide to the image picker library's ImageLoader interface so that the picker can show
 * images from local files. Only the thumbnail method loads anything.
 */
package com.pelsarel.fspbiz.activity.login;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideUploadImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Treats path as a local filesystem path and turns it into a file URI before Glide loads
        // it into the view.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

    }

    @Override
    public void clearMemoryCache() {

    }
}
