package com.iceteck.silicompressorr;

import android.content.Context;

import java.net.URISyntaxException;

/**
 * Stand-in for SiliCompressor's SiliCompressor (com.iceteck.silicompressorr): compressing video needs
 * a media encoder that cannot run here, so compressVideo hands back the path of the video it is given
 * unchanged. The caller (VideoListManager) calls it on a worker thread and only opens a File on the
 * returned path, so no copy into the destination directory is made.
 */
public class SiliCompressor {
    private static final SiliCompressor INSTANCE = new SiliCompressor();

    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return INSTANCE;
    }

    /** Returns videoFilePath; the destination directory, size and bitrate are not used. */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight,
                                int bitrate) throws URISyntaxException {
        return videoFilePath;
    }
}
