package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.io.File;

/**
 * Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces): how an image viewer popup
 * loads the image at a position and fetches its file; the app implements it (XpopImageLoader).
 */
public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
