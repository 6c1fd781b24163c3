package com.pelsarel.fspbiz.media;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The players' media engine: ExoPlayer can't be had here, so it plays the URL through the
 * framework's MediaPlayer, as JiaoZi's own JZMediaSystem does.
 */
public class JZMediaExo extends JZMediaSystem {

    /**
     * Adds nothing; all playback is JZMediaSystem's.
     */
    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
