/*
 * Plays one video attachment received through the fragment's arguments. init reads the "video"
 * argument, points the JzvdStd player at the host-prefixed file path with the JZMediaExo media
 * class, and loads the cover picture into the player's thumbnail. onResume and onPause switch the
 * Jzvd library's static orientation settings, and onPause also releases all playing videos.
 */
package com.pelsarel.fspbiz.fragment.housing.build;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.media.JZMediaExo;
import com.hyphenate.easeui.utils.ImageLoader;

public class VideoFragment extends BaseMyFragment {
    @BindView(R.id.videoplayer)
    JzvdStd mDetail_player;

    private HttpResponseStruct.Attachment video;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_video;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Requires non-null arguments holding a Serializable under "video". A missing entry leaves
        // video null, and the next line then throws.
        video = (HttpResponseStruct.Attachment) getArguments().getSerializable("video");
        // filePath is relative and is joined to RxHttp.IMG_HOST to form the playback URL. The
        // title is left empty.
        mDetail_player.setUp(RxHttp.IMG_HOST + video.filePath, "", 0, JZMediaExo.class);
        ImageLoader.with(video.coverPic, mDetail_player.thumbImageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // These Jzvd fields are static and shared by every player. While this fragment is resumed
        // both are portrait, and on leaving, fullscreen is switched back to sensor landscape.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Stops and releases every Jzvd player, so playback does not go on after the fragment is
        // paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
