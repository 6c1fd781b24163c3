/*
 * Closes streams without throwing and copies one file to another through buffered streams. The
 * copy always ends by passing both of its streams to the close helper, on success and on failure
 * alike.
 */
package com.pelsarel.fspbiz.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class StreamUtil {

    /**
     * Skips null entries and keeps going after an IOException, so one failing close does not stop
     * the rest from being closed.
     */
    public static void close(Closeable... closeables) {
        if (closeables == null || closeables.length == 0) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean copyFile(File srcFile, File destFile) {
        File destFileParent = destFile.getParentFile();
        // Missing parent folders are created first; if mkdirs fails, the copy returns false before
        // any stream is opened.
        if (!destFileParent.exists()) {
            if (!destFileParent.mkdirs()) return false;
        }
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(srcFile));
            bos = new BufferedOutputStream(new FileOutputStream(destFile));
            // Copies in 4096-byte chunks; the last read may return fewer bytes, which is why only
            // len bytes are written each time.
            byte[] buf = new byte[1024 * 4];
            int len;
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            bos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // bis or bos may still be null here if opening a stream threw, and close skips the
            // null ones.
            close(bis, bos);
        }
    }

}
