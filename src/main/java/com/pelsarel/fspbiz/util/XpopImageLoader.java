/*
 * Gives XPopup its image handling: display goes through the shared ImageLoader, and getImageFile
 * fetches the image as a local file through Glide's download cache.
 */
package com.pelsarel.fspbiz.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrovia.ld.baselibarary.util.ImageLoader;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class XpopImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
        ImageLoader.with(url,imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        File file = null;
        try {
            // submit().get() blocks the calling thread until the download finishes; any failure is
            // printed and null is returned.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

}
