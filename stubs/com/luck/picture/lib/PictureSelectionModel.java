package com.luck.picture.lib;

import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib): the fluent options
 * of one pick. The system picker honours the media kind, single/multiple choice and, for the
 * video camera, recordVideoSecond and videoQuality; the other options (theme, preview, crop,
 * compress, gif, sizes, sounds) belong to the library's own screens and are only stored.
 */
public final class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;

    private int themeId;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int imageSpanCount = 4;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean previewImage = true;
    private boolean previewVideo = true;
    private boolean enablePreviewAudio = true;
    private boolean isCamera = true;
    private boolean zoomAnim = true;
    private boolean enableCrop;
    private boolean compress;
    private boolean synOrAsy = true;
    private int overrideWidth;
    private int overrideHeight;
    private boolean gif;
    private boolean freeStyleCropEnabled;
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private boolean openClickSound;
    private int videoMaxSecond;
    private int videoMinSecond;
    private int minimumCompressSizeKb;
    private int recordVideoSecond = 60;
    private int videoQuality = 1;
    private List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) { themeId = themeStyleId; return this; }

    public PictureSelectionModel maxSelectNum(int num) { maxSelectNum = num; return this; }

    public PictureSelectionModel minSelectNum(int num) { minSelectNum = num; return this; }

    public PictureSelectionModel imageSpanCount(int count) { imageSpanCount = count; return this; }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }

    public PictureSelectionModel previewImage(boolean enable) { previewImage = enable; return this; }

    public PictureSelectionModel previewVideo(boolean enable) { previewVideo = enable; return this; }

    public PictureSelectionModel enablePreviewAudio(boolean enable) { enablePreviewAudio = enable; return this; }

    public PictureSelectionModel isCamera(boolean show) { isCamera = show; return this; }

    public PictureSelectionModel isZoomAnim(boolean enable) { zoomAnim = enable; return this; }

    public PictureSelectionModel enableCrop(boolean enable) { enableCrop = enable; return this; }

    /** Stored only: nothing is compressed here (see LocalMedia). */
    public PictureSelectionModel compress(boolean enable) { compress = enable; return this; }

    public PictureSelectionModel synOrAsy(boolean sync) { synOrAsy = sync; return this; }

    public PictureSelectionModel glideOverride(int width, int height) { overrideWidth = width; overrideHeight = height; return this; }

    public PictureSelectionModel isGif(boolean enable) { gif = enable; return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { freeStyleCropEnabled = enable; return this; }

    public PictureSelectionModel circleDimmedLayer(boolean enable) { circleDimmedLayer = enable; return this; }

    public PictureSelectionModel showCropFrame(boolean show) { showCropFrame = show; return this; }

    public PictureSelectionModel showCropGrid(boolean show) { showCropGrid = show; return this; }

    public PictureSelectionModel openClickSound(boolean enable) { openClickSound = enable; return this; }

    /**
     * Stored only, like videoMinSecond: gallery videos are not filtered by length here, unlike the
     * library's own list.
     */
    public PictureSelectionModel videoMaxSecond(int seconds) { videoMaxSecond = seconds; return this; }

    public PictureSelectionModel videoMinSecond(int seconds) { videoMinSecond = seconds; return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { minimumCompressSizeKb = kb; return this; }

    /** Camera video length limit in seconds. */
    public PictureSelectionModel recordVideoSecond(int seconds) { recordVideoSecond = seconds; return this; }

    /** Camera video quality: 0 low, 1 high. */
    public PictureSelectionModel videoQuality(int quality) { videoQuality = quality; return this; }

    /** Stored only: the system picker cannot pre-select items. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> medias) {
        selectionMedia = medias == null ? new ArrayList<LocalMedia>() : medias;
        return this;
    }

    /**
     * Starts the system picker (ACTION_GET_CONTENT) or camera for the request code; read the
     * result with PictureSelector.obtainMultipleResult(data).
     */
    public void forResult(int requestCode) {
        String type = typeFor(mimeType);
        Intent intent;
        if (camera) {
            if (mimeType == PictureMimeType.ofVideo()) {
                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                if (recordVideoSecond > 0) {
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, recordVideoSecond);
                }
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, videoQuality);
            } else {
                // Without an output file the camera returns only a thumbnail, no Uri.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With no Uri returned, obtainMultipleResult yields no item for a camera photo,
                // whereas the library's own camera gives back the saved picture.
                type = "image/*";
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(type);
            if ("*/*".equals(type)) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            // Multiple choice is only switched on: the system picker has no count limit, so unlike
            // the library's gallery, more than maxSelectNum or fewer than minSelectNum items can
            // come back.
            if (maxSelectNum > 1 && selectionMode != PictureConfig.SINGLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        PictureSelector.lastRequestedType = type;
        selector.startForResult(intent, requestCode);
    }

    private static String typeFor(int mimeType) {
        if (mimeType == PictureMimeType.ofImage()) {
            return "image/*";
        }
        if (mimeType == PictureMimeType.ofVideo()) {
            return "video/*";
        }
        if (mimeType == 3) {
            return "audio/*";
        }
        return "*/*";
    }
}
