package org.lzh.framework.updatepluginlib.base;

import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for UpdatePlugin's CheckWorker (org.lzh.framework.updatepluginlib.base): the task that
 * asks for the newest version. run() calls check() (on the worker thread) or, when useAsync() is
 * true, asyncCheck(), which reports later through onResponse or onError. The answer is parsed and
 * compared, and the builder is told the outcome on the main thread.
 */
public abstract class CheckWorker implements Runnable {
    protected UpdateBuilder builder;

    public final void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void run() {
        try {
            if (useAsync()) {
                asyncCheck(new CheckEntity());
            } else {
                onResponse(check(new CheckEntity()));
            }
        } catch (Throwable t) {
            onError(t);
        }
    }

    protected String check(CheckEntity entity) throws Exception {
        throw new UnsupportedOperationException("override check for a synchronous request");
    }

    protected void asyncCheck(CheckEntity entity) {
        throw new UnsupportedOperationException("override asyncCheck for an asynchronous request");
    }

    protected boolean useAsync() {
        return false;
    }

    public final void onResponse(String response) {
        try {
            final Update update = builder.parse(response);
            if (builder.isNewer(update)) {
                mainPost(() -> builder.hasUpdate(update));
            } else {
                mainPost(builder::noUpdate);
            }
        } catch (Throwable t) {
            onError(t);
        }
    }

    public final void onError(final Throwable t) {
        mainPost(() -> builder.onCheckError(t));
    }

    private static void mainPost(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
