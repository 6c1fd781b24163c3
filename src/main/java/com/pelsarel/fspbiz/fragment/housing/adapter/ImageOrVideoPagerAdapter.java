/*
 * Supplies ViewPager pages built from a list of attachments. fileType 1 becomes an ImageView
 * loaded from filePath, and every other value becomes a JzvdStd player whose URL is
 * RxHttp.IMG_HOST plus filePath, with coverPic as its thumbnail. The page view itself is the key
 * object, which isViewFromObject compares by identity and destroyItem removes from the container.
 */
package com.pelsarel.fspbiz.fragment.housing.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.garrovia.ld.baselibarary.util.ImageLoader;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.media.JZMediaExo;

import java.util.List;

public class ImageOrVideoPagerAdapter extends PagerAdapter {
    public List<HttpResponseStruct.Attachment> attachments;
    private Context mContext;

    public ImageOrVideoPagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Empties the previously held list before swapping in the new one. Because the caller's list
     * is kept by reference, this also empties the caller's list. Passing null leaves the emptied
     * old list in place, so getCount then returns 0.
     */
    public void update(List<HttpResponseStruct.Attachment> attachments) {
        if (this.attachments != null) {
            this.attachments.clear();
        }
        if (attachments != null) {
            this.attachments = attachments;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // getCount equals the list size, so position is already below it and the modulo leaves it
        // unchanged: position 2 of 3 stays 2.
        final HttpResponseStruct.Attachment attachment = attachments.get(position % attachments.size());
        if (attachment.fileType == 1) { //图片
            final ImageView imageView = new ImageView(mContext);
            ImageLoader.with(attachment.filePath, imageView);
            container.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return imageView;
        } else { //视频
            JzvdStd jzvdStd = new JzvdStd(mContext);
            jzvdStd.setUp(RxHttp.IMG_HOST + attachment.filePath, "", 0, JZMediaExo.class);
            ImageLoader.with(attachment.coverPic, jzvdStd.thumbImageView);
            container.addView(jzvdStd);
            return jzvdStd;
        }
    }

    @Override
    public int getCount() {
        return attachments.size();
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
