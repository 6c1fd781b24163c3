package com.pelsarel.fspbiz;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.VersionHttpCheckWorker;
import com.pelsarel.fspbiz.util.WifiNoFirstStrategy;

import cn.jpush.android.api.JPushInterface;

import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

/**
 * The app's Application: sets up the base libraries (through its parents), push and the update check.
 */
public class App extends AppContext {
    /** UpYun storage: bucket, operator and password of the uploads. */
    public static final String UPYUN_SPACE_NAME = "UPYUN_BUCKET";
    public static final String UPYUN_OPERATE = "UPYUN_OPERATOR";
    public static final String UPYUN_PASSWORD = "UPYUN_PASSWORD";
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so getInstance gives null until then.
        instance = this;
        // Push setup runs once per process, from the Application.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        initUpdate();
    }

    /**
     * The version code of the installed build.
     */
    public int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    /**
     * The update check (UpdateBuilder.create().check()): VersionHttpCheckWorker asks getVersion and
     * hands on the Versiondata as JSON, which the parser turns into the plugin's Update.
     */
    private void initUpdate() {
        ActivityManager.get().registerSelf(this);
        UpdateConfig.getConfig()
                .setCheckWorker(VersionHttpCheckWorker.class)
                .setUpdateStrategy(new WifiNoFirstStrategy())
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public Update parse(String response) {
                        // The response is parsed as Versiondata, and only its version object is
                        // used.
                        HttpResponseStruct.Version version = new Gson().fromJson(response, HttpResponseStruct.Versiondata.class).version;
                        Update update = new Update();
                        update.setVersionCode(version.version);
                        // The name is the code as text, so a version of 12 shows as "12". One
                        // number serves as both code and name.
                        update.setVersionName(String.valueOf(version.version));
                        update.setUpdateUrl(version.url);
                        return update;
                    }
                });
    }
}
