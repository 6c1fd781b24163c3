/*
 * Builds one JzvdStd page per video through VideoPagerAdapter and keeps the counter in step with
 * the pager. init fills the shared videos list before setAdapter, because the adapter reads that
 * list for both its count and its items. Every page change and every onPause call
 * Jzvd.releaseAllVideos first, so a player scrolled away from or left behind does not keep
 * playing.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.garrovia.ld.baselibarary.util.ImageLoader;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.bean.DetailHead;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.media.JZMediaExo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the videos of the "videohead" argument (a DetailHead), one player each, with the position
 * "n/N" over them. Leaving a page or the screen stops the playing video.
 */
public class VideolistFragment extends BaseMyFragment {
    ViewPager mVp_video;
    TextView mTv_position;

    /**
     * Starts as an empty list, not null, so getCount and showPosition still work when no
     * attachments arrive.
     */
    private List<HttpResponseStruct.Attachment> videos = new ArrayList<>();

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_videolist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        DetailHead videohead = (DetailHead) getArguments().getSerializable("videohead");
        // With no head or no attachment list, the list stays empty: zero pages and a counter of
        // "0/0".
        if (videohead != null && videohead.attachments != null) videos = videohead.attachments;
        mVp_video.setAdapter(new VideoPagerAdapter());
        // onPageSelected does not fire for the page shown first, so the counter is set here by
        // hand.
        showPosition(0);
        mVp_video.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Jzvd.releaseAllVideos();
                showPosition(position);
            }
        });
    }

    private void showPosition(int position) {
        // position is zero-based. For example, position 2 of 5 videos shows "3/5".
        mTv_position.setText(videos.isEmpty() ? "0/0" : (position + 1) + "/" + videos.size());
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    private class VideoPagerAdapter extends PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            HttpResponseStruct.Attachment video = videos.get(position);
            JzvdStd player = new JzvdStd(container.getContext());
            // filePath is joined to RxHttp.IMG_HOST to form the full URL. The player is set up
            // with an empty title and JZMediaExo as its media class.
            player.setUp(RxHttp.IMG_HOST + video.filePath, "", 0, JZMediaExo.class);
            ImageLoader.with(video.coverPic, player.thumbImageView);
            container.addView(player);
            // The player view itself is the page's key object, which is why isViewFromObject
            // compares by identity and destroyItem removes that same object.
            return player;
        }

        @Override
        public int getCount() {
            return videos.size();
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
}
