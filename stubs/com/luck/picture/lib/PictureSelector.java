package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for PictureSelector (com.luck.picture.lib): instead of its own gallery screens it
 * starts the system picker / camera / viewer apps. create(..).openGallery(type) returns a
 * {@link PictureSelectionModel} whose forResult(code) starts the picker; the host's
 * onActivityResult passes the returned Intent to {@link #obtainMultipleResult}.
 */
public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    /** MIME type last asked for; labels results whose own type cannot be told. */
    static volatile String lastRequestedType = "image/*";

    private final Activity activity;
    private final Fragment fragment;
    private int themeStyleId;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** Results come back to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** Picks existing media of a PictureMimeType kind. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** Records new media of a PictureMimeType kind with the system camera. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** Stored only: previews are shown by system apps. */
    public PictureSelector themeStyle(int styleId) {
        themeStyleId = styleId;
        return this;
    }

    /** Opens the item at position in the system viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        LocalMedia media = medias.get(position);
        String type = media.getPictureType();
        view(media.getPath(), type == null || type.isEmpty() ? "image/*" : type);
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    /** The picked items in a picker/camera result: path is a file's path, else the returned Uri as a string. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String type = typeOf(uri, uris.size() == 1 ? data.getType() : null);
            // PictureSelector gives file paths; here a content Uri stays a Uri string, so opening
            // it as a File fails.
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            result.add(new LocalMedia(path, 0L, PictureMimeType.pictureToVideo(type), type));
        }
        return result;
    }

    private static String typeOf(Uri uri, String intentType) {
        if (intentType != null && !intentType.contains("*")) {
            return intentType;
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (ext != null && !ext.isEmpty()) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        return lastRequestedType;
    }

    void startForResult(Intent intent, int requestCode) {
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app handles " + intent, e);
        }
    }

    private void view(String path, String type) {
        if (path == null || path.isEmpty()) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            if (fragment != null) {
                fragment.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app can show " + uri, e);
        }
    }
}
