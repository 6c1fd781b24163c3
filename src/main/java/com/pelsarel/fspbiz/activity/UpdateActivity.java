/*
 * Reads the Version passed as a Serializable extra, shows its number and, on 立即更新, checks read
 * access to external storage. With the permission it starts DownloadService on the version's url
 * and closes; without it, EasyPermissions asks, and the answer comes back through
 * onRequestPermissionsResult.
 */
package com.pelsarel.fspbiz.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.service.DownloadService;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Offers the newer version the server named (extra "version"): 立即更新 downloads it once storage
 * access is granted, 以后再说 closes the screen.
 */
public class UpdateActivity extends BaseBackActivity implements EasyPermissions.PermissionCallbacks {
    private static final int RC_EXTERNAL_STORAGE = 4;
    private HttpResponseStruct.Version mVersion;

    public static void show(Activity activity, HttpResponseStruct.Version version) {
        activity.startActivity(new Intent(activity, UpdateActivity.class).putExtra("version", version));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_update;
    }

    @Override
    protected void initView() {
        setTopTitle("版本更新");
        mVersion = (HttpResponseStruct.Version) getIntent().getSerializableExtra("version");
        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本（" + mVersion.version + "）");
        findViewById(R.id.tv_update).setOnClickListener(v -> requestExternalStorage());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
    }

    /**
     * EasyPermissions calls this again once the permission is granted, which is where the download
     * actually starts.
     */
    @AfterPermissionGranted(RC_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            DownloadService.startService(this, mVersion.url);
            finish();
        } else {
            EasyPermissions.requestPermissions(this, "下载新版本需要存储权限", RC_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A refusal closes the screen, the same as 以后再说.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this forward, EasyPermissions would never learn the result, so neither callback
        // nor the rerun would happen.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
