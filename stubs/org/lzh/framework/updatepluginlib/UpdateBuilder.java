package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.lzh.framework.updatepluginlib.base.CheckWorker;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for UpdatePlugin's UpdateBuilder (org.lzh.framework.updatepluginlib): one update check
 * with the global UpdateConfig. check() runs a new instance of the configured CheckWorker on a worker
 * thread; the worker's answer goes through the configured parser, and an Update whose version code
 * is above the installed app's is offered in a dialog on the top activity when the strategy asks for
 * one; otherwise a toast says there is no update. 立即更新 hands the download address to the system
 * (the library's own download notification and installer are not rebuilt).
 */
public class UpdateBuilder {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final UpdateConfig config;

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    public void check() {
        CheckWorker worker;
        try {
            worker = config.getCheckWorker().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        worker.setBuilder(this);
        EXECUTOR.execute(worker);
    }

    /** Parses the worker's answer; true when it names a version above the installed one. */
    public Update parse(String response) throws Exception {
        Update update = config.getUpdateParser().parse(response);
        if (update == null) throw new IllegalArgumentException("the update parser returned null");
        return update;
    }

    public boolean isNewer(Update update) throws PackageManager.NameNotFoundException {
        Context context = ActivityManager.get().getApplicationContext();
        return update.getVersionCode() > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    /** On the main thread: offers the update, or downloads straight away when the strategy wants no dialog. */
    public void hasUpdate(final Update update) {
        final Activity activity = ActivityManager.get().topActivity();
        if (activity == null || !config.getUpdateStrategy().isShowUpdateDialog(update)) {
            download(update);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("新版本：" + update.getVersionName()
                        + (TextUtils.isEmpty(update.getUpdateContent()) ? "" : "\n" + update.getUpdateContent()))
                .setPositiveButton("立即更新", (dialog, which) -> download(update))
                .setNegativeButton("以后再说", null)
                .show();
    }

    /** On the main thread. */
    public void noUpdate() {
        Toast.makeText(ActivityManager.get().getApplicationContext(), "已是最新版本", Toast.LENGTH_SHORT).show();
    }

    /** On the main thread. */
    public void onCheckError(Throwable t) {
        Log.e("UpdatePlugin", "update check failed", t);
    }

    private void download(Update update) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUpdateUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityManager.get().getApplicationContext().startActivity(intent);
    }
}
