/*
 * Saves a remote file under the app's external download folder. IntentService runs onHandleIntent
 * on its worker thread, one intent at a time, so the blocking network read here stays off the main
 * thread.
 */
package com.pelsarel.fspbiz.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.pelsarel.fspbiz.util.TsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the file at the given address (extra "url") into the app's download folder, named as
 * the address names it.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    public static void startService(Context context, String url) {
        context.startService(new Intent(context, DownloadService.class).putExtra("url", url));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        // The name is the address's last path segment. For a URL ending in /files/app.apk the file
        // is app.apk, and an earlier file with that name is written over.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Uri.parse(url).getLastPathSegment());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies 8 KB at a time until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } finally {
                connection.disconnect();
            }
            TsUtils.show("新版本已下载");
        } catch (IOException e) {
            // A failed transfer removes the partly written file so no broken copy is left.
            file.delete();
            TsUtils.show("下载失败，请稍后重试");
        }
    }
}
