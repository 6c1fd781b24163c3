/*
 * Drives login through the UMShareAPI WEIXIN platform from NewRegistActivity. One test installs
 * the platform app's package in the shadow package manager and sets the identity the share API
 * reports. The first login with that identity goes to BindMobileActivity to attach a phone by SMS
 * code. A second login with the same identity goes straight to MainActivity. The identity is
 * cleared after every test.
 */
package com.pelsarel.fspbiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.util.SpDataUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 4: WeChat login; an unknown identity binds a phone first, a known one logs straight in. */
public class ThirdLoginTest extends AppTest {

    @Before
    public void agreed() {
        SpDataUtil.agreeAgreement();
    }

    @After
    public void signOut() {
        // Clears the platform's identity so the next test starts without one.
        UMShareAPI.setIdentity(SHARE_MEDIA.WEIXIN, null);
    }

    private Intent wechatLogin() throws InterruptedException {
        NewRegistActivity login = Robolectric.setupActivity(NewRegistActivity.class);
        click(login, R.id.img_weixin);
        // Login runs asynchronously, so the helper waits until a screen has been started and then
        // takes its intent.
        waitFor("the next screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return nextStarted(login);
    }

    @Test
    public void wechatNotInstalledIsRefused() {
        NewRegistActivity login = Robolectric.setupActivity(NewRegistActivity.class);
        click(login, R.id.img_weixin);
        assertEquals("暂未安装微信,无法授权登录", lastToast());
        assertNull(nextStarted(login));
    }

    @Test
    public void unknownIdentityBindsPhoneThenKnownLogsIn() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        // Installing a package with the app's name is what lets the login button go ahead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Map<String, String> info = new HashMap<>();
        info.put("uid", "wx-openid-1");
        info.put("name", "老王");
        // The share API reports this uid and name. The name is shown on the bind screen.
        UMShareAPI.setIdentity(SHARE_MEDIA.WEIXIN, info);

        Intent bind = wechatLogin();
        assertEquals(BindMobileActivity.class.getName(), bind.getComponent().getClassName());
        BindMobileActivity bindMobile = Robolectric.buildActivity(BindMobileActivity.class, bind).setup().get();
        assertEquals("您的微信账号老王通过验证", ((android.widget.TextView) bindMobile.findViewById(R.id.tv_wechat_name)).getText().toString());
        ((EditText) bindMobile.findViewById(R.id.edit_phone)).setText("13800000020");
        click(bindMobile, R.id.tv_get_message_code);
        waitFor("the code", () -> server.getStore().lastCode("13800000020") != null);
        ((EditText) bindMobile.findViewById(R.id.edit_message_code)).setText(server.getStore().lastCode("13800000020"));
        ((CheckBox) bindMobile.findViewById(R.id.cb_protocol)).setChecked(true);
        click(bindMobile, R.id.tv_login);
        waitFor("the main screen", () -> bindMobile.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(bindMobile).getComponent().getClassName());
        assertEquals("13800000020", AccountHelper.getUser().getPhone());

        // The cached user is cleared, so the second login must rely on the server's record of the
        // identity, which is now bound to the phone.
        AccountHelper.clearUserCache();
        Intent main = wechatLogin();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("13800000020", AccountHelper.getUser().getPhone());
    }

    @Test
    public void backInTitleBarClosesBindScreen() {
        // Opened directly with openID and loginType extras. The back control in the title bar
        // finishes the screen.
        BindMobileActivity bindMobile = Robolectric.buildActivity(BindMobileActivity.class,
                new Intent().putExtra("openID", "wx-openid-2").putExtra("loginType", "2")).setup().get();
        click(bindMobile, R.id.lin_back);
        assertTrue(bindMobile.isFinishing());
    }
}
