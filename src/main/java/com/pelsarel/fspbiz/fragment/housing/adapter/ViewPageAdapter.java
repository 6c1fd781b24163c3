/*
 * A picture pager: each page is a new ImageView that fits the whole image inside it. Glide loads
 * the picture through GlideLoaderUtil from the string at that position. Pages are added to and
 * removed from the container directly.
 */
package com.pelsarel.fspbiz.fragment.housing.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsarel.fspbiz.util.GlideLoaderUtil;

import java.util.List;

/**
 * One page per picture, shown whole: a full URL, a local file path, or a path under
 * RxHttp.IMG_HOST (GlideLoaderUtil prefixes the host to those).
 */
public class ViewPageAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> images;

    public ViewPageAdapter(Context context, List<String> images) {
        mContext = context;
        this.images = images;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The ImageView is filled asynchronously, so the page can show empty until the image
        // arrives.
        GlideLoaderUtil.with(images.get(position), imageView);
        container.addView(imageView);
        // The view itself is the page's key object, which is why isViewFromObject compares by
        // identity and destroyItem casts the object back to a View.
        return imageView;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
