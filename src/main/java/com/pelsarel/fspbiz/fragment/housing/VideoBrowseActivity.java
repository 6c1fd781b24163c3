/*
 * Plays a video in a JzvdStd player, with a thumbnail image, using two intent extras. actionStart
 * stores the video path and the image path. initView reads them back, prefixes the video path with
 * RxHttp.IMG_HOST and sets up the player with the JZMediaExo engine.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.media.JZMediaExo;
import com.hyphenate.easeui.utils.ImageLoader;

/**
 * 浏览播放视频
 */
public class VideoBrowseActivity extends BaseActivity {

    @BindView(R.id.videoplayer)
    JzvdStd mDetail_player;

    private String videoUrl;
    private String imgUrl;

    public static void actionStart(Context context, String url, String path) {
        Intent intent = new Intent(context, VideoBrowseActivity.class);
        intent.putExtra("videoUrl", url);
        intent.putExtra("imgUrl", path);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_video_browse;
    }

    @Override
    protected void initView() {
        super.initView();
        videoUrl = getIntent().getStringExtra("videoUrl");
        imgUrl = getIntent().getStringExtra("imgUrl");
        // Only the video path gets the host prefix; imgUrl goes to ImageLoader as given, so
        // callers pass a full image address but a relative video path.
        mDetail_player.setUp(RxHttp.IMG_HOST + videoUrl, "", 0, JZMediaExo.class);
        ImageLoader.with(imgUrl, mDetail_player.thumbImageView);
    }
}
