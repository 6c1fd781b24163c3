package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for Luban (top.zibin.luban), the image compressor: compressing is not rebuilt here, so
 * launch() hands the loaded file on unchanged. As with Luban, onStart runs at once and onSuccess
 * (or onError for a file that is not there) later on the main thread.
 */
public class Luban {

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final Handler main = new Handler(Looper.getMainLooper());
        private File file;
        private OnCompressListener listener;

        public Builder load(File file) {
            this.file = file;
            return this;
        }

        /** Stored only: files under this size in KB are the ones Luban leaves as they are. */
        public Builder ignoreBy(int size) {
            // Luban leaves files under this size uncompressed; this stub drops the value.
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            if (listener == null) return;
            listener.onStart();
            main.post(() -> {
                if (file != null && file.isFile()) listener.onSuccess(file);
                else listener.onError(new FileNotFoundException(String.valueOf(file)));
            });
        }
    }
}
