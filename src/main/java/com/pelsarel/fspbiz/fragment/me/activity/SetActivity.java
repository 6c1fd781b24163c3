/*
 * Settings screen: it shows the app version, opens the account-management and about screens,
 * starts an update check and logs out after a confirm dialog. Logout sends a signed request and,
 * on success, hands AccountHelper.logout a Runnable that calls InterfaceUrl.loginOut. call stores
 * a version in mVersion and goes on to requestExternalStorage, which starts DownloadService once
 * read-storage permission is held. EasyPermissions receives the permission results through
 * onRequestPermissionsResult, and then either re-runs requestExternalStorage or calls
 * onPermissionsDenied.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.App;
import com.pelsarel.fspbiz.AppContext;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.imageadapter.SelectDialog;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.interfaceUrl.InterfaceUrl;
import com.pelsarel.fspbiz.service.CheckUpdateManager;
import com.pelsarel.fspbiz.service.DownloadService;
import com.pelsarel.fspbiz.util.DialogHelper;
import com.pelsarel.fspbiz.util.Setting;
import com.google.gson.Gson;
import com.hyphenate.easeui.service.AccountHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.lzh.framework.updatepluginlib.UpdateBuilder;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SetActivity extends BaseBackActivity implements EasyPermissions.PermissionCallbacks, CheckUpdateManager.RequestPermissions {

    @BindView(R.id.tv_version)
    TextView mTv_version;
    @BindView(R.id.tv_loginout)
    TextView mTv_loginout;
    Gson gson = new Gson();
    private static final int RC_EXTERNAL_STORAGE = 4;
    /**
     * Version passed to call. requestExternalStorage reads its url, so it must be set before that
     * method runs, including when it runs again after a grant.
     */
    private HttpResponseStruct.Version mVersion;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        setTopTitle("设置");
        // Puts "V" in front of the version name, so 1.2.0 shows as V1.2.0.
        mTv_version.setText("V" + AppUtils.getAppVersionName());
    }

    @OnClick({R.id.lin_update, R.id.lin_thirdManage, R.id.lin_aboutus, R.id.tv_loginout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_update:
                // Starts an update check through the update plugin library's builder.
                UpdateBuilder.create().check();// 更新检查
                break;
            case R.id.lin_thirdManage:
                ThirdAccountManageActivity.actionStart(mActivity);
                break;
            case R.id.lin_aboutus:
                AboutUsActivity.actionStart(mActivity);
                break;
            case R.id.tv_loginout:
                // The confirm dialog has a single item, so position 0 is the only choice, and it
                // starts the logout request.
                List<String> names = new ArrayList<>();
                names.add("确定退出");
                SelectDialog logoutDialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                        new SelectDialog.SelectDialogListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0:
                                        exitLogin();
                                        break;
                                }
                            }
                        }, names);
                logoutDialog.show();
                break;
        }
    }

    private void checkUpdate() {
        // Returns early when the stored KEY_CHECK_UPDATE flag is false; the default is true, so a
        // missing key still leads to a check.
        if (!AppContext.get("KEY_CHECK_UPDATE", true)) {
            return;
        }
        CheckUpdateManager manager = new CheckUpdateManager(this, true);
        // Registers this activity as the caller; its call method takes a version and starts the
        // storage-permission step.
        manager.setCaller(this);
        manager.checkUpdate();
    }

    /**
     * 退出登录
     */
    public void exitLogin() {
        new SignObservable<>().getObservable(new getApi<HttpResponseStruct.UserIdentity>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.UserIdentity>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReqWithToken) {
                return RxHttp.init().logout(new HttpRequestStruct.UserIdentityDetail(msgReqWithToken));
            }
        }).subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.UserIdentity>>(mActivity) {
            @Override
            protected void onSuccess(HttpResModel<HttpResponseStruct.UserIdentity> info) {
                // Local account cleanup starts only after the server logout succeeds, and it is
                // given the Runnable that calls InterfaceUrl.loginOut.
                AccountHelper.logout(mTv_loginout, new Runnable() {
                    @Override
                    public void run() {
                        InterfaceUrl.loginOut(App.getInstance(), true);
                    }
                });
            }
        }.showDialog());
    }

    @Override
    public void call(HttpResponseStruct.Version version) {
        // Stores the version first, so requestExternalStorage has its url whether it runs now or
        // after a grant.
        mVersion = version;
        requestExternalStorage();
    }

    /**
     * EasyPermissions calls this method again once RC_EXTERNAL_STORAGE is granted, so the download
     * starts without a second tap.
     */
    @AfterPermissionGranted(RC_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        // With read-storage permission the download service starts with mVersion.url; without it,
        // the system request is shown with an empty rationale.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            DownloadService.startService(this, mVersion.url);
        } else {
            EasyPermissions.requestPermissions(this, "", RC_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Nothing is done here, because on a grant the annotated requestExternalStorage runs again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Handles each denied permission. Read storage opens a dialog whose confirm button goes to
        // the system application settings, and any other permission sets the stored
        // location-permission flag to false through Setting.updateLocationPermission.
        for (String permission : perms) {
            if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                DialogHelper.getConfirmDialog(this, "温馨提示", "需要开启房算盘对您手机的存储权限才能下载安装，是否现在开启",
                        "去开启", "取消", true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                                startActivity(intent);
                            }
                        }, null).show();
            } else {
                Setting.updateLocationPermission(getApplicationContext(), false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the results to EasyPermissions, which sends them on to onPermissionsGranted,
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
