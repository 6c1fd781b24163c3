/*
 * Covers the profile screens. These are the nickname and avatar edits, saved both on the server
 * and in the local user, and binding and unbinding the WEIXIN identity through UMShareAPI. They
 * also include feedback submission with its empty-content check, and the notification settings
 * title. A test that sets an identity on UMShareAPI relies on the @After method to clear it, so
 * the next test starts without one. Server state is read back through the store, by the phone the
 * test logged in with.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.EditText;

import com.hyphenate.easeui.cache.UserCacheManager;
import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 37, 40, 41 and 45: profile nickname and avatar, WeChat binding, feedback, notification settings. */
public class ProfileTest extends AppTest {

    /**
     * setIdentity is static state shared across tests, so it is cleared after every test.
     */
    @After
    public void signOut() {
        UMShareAPI.setIdentity(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void newNicknameAndAvatarAreStored() throws Exception {
        loginBySms("13800000110");
        MeInfoActivity info = Robolectric.setupActivity(MeInfoActivity.class);
        assertEquals("用户0110", text(info, R.id.et_nickname));
        // The typed text ends with a surrogate pair that the field drops, leaving only the three
        // Chinese characters.
        type(info, R.id.et_nickname, "王经理\uD83D\uDE00");
        assertEquals("王经理", text(info, R.id.et_nickname));
        EditText nickname = info.findViewById(R.id.et_nickname);
        // Enter, sent as a key down and then a key up, is what submits the nickname; no save
        // button is clicked.
        nickname.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        nickname.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor("the nickname saved", () -> "王经理".equals(AccountHelper.getUser().getNickname()));
        assertEquals("修改成功", lastToast());

        click(info, R.id.lin_head);
        // The picked file's seven bytes must come back from the store unchanged once the upload is
        // done.
        File picture = File.createTempFile("head", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 7, 8, 9};
        Files.write(picture.toPath(), bytes);
        // The picker that the head click started is answered with the file's URI as its data, as a
        // picked image would be.
        shadowOf(info).receiveResult(nextStarted(info), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor("the avatar saved", () -> AccountHelper.getUser().getAvatar() != null && !AccountHelper.getUser().getAvatar().isEmpty());
        assertEquals("上传成功", lastToast());
        String avatar = AccountHelper.getUser().getAvatar();
        assertArrayEquals(bytes, server.getStore().file(avatar));
        // The chat user cache is keyed by BUSINESS_ plus the user id, and it must carry the new
        // nickname too.
        assertEquals("王经理", UserCacheManager.getNickName("BUSINESS_" + AccountHelper.getUser().getId()));

        // Logging in again gets the user as the server now keeps it.
        AccountHelper.clearUserCache();
        loginBySms("13800000110");
        // Both the nickname and the avatar survive a fresh login, so they were saved on the server
        // and not only in the local user.
        assertEquals("王经理", AccountHelper.getUser().getNickname());
        assertEquals(avatar, AccountHelper.getUser().getAvatar());
    }

    @Test
    public void wechatIsBoundThenUnbound() throws Exception {
        // A package named com.tencent.mm is installed on Robolectric's package manager so that the
        // app finds the client installed when binding.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Map<String, String> identity = new HashMap<>();
        identity.put("uid", "wx-openid-110");
        identity.put("name", "老李");
        // The identity set here carries the uid and name that the binding uses.
        UMShareAPI.setIdentity(SHARE_MEDIA.WEIXIN, identity);
        loginBySms("13800000111");

        ThirdAccountManageActivity manage = Robolectric.setupActivity(ThirdAccountManageActivity.class);
        // A fresh user starts with both bindings unbound; the wait also covers the bindings' load.
        waitFor("the bindings", () -> "未绑定".equals(text(manage, R.id.tv_wechat_bind)));
        assertEquals("未绑定", text(manage, R.id.tv_qq_bind));
        click(manage, R.id.tv_wechat_bind);
        waitFor("WeChat bound", () -> "已绑定".equals(text(manage, R.id.tv_wechat_bind)));
        assertEquals("绑定成功", lastToast());

        // A second click on a bound entry asks to unbind, and the dialog's positive button
        // confirms it.
        click(manage, R.id.tv_wechat_bind);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor("WeChat unbound", () -> "未绑定".equals(text(manage, R.id.tv_wechat_bind)));
        assertEquals("绑定解除", lastToast());
    }

    @Test
    public void feedbackIsStoredAndEmptyOneIsNotSent() throws Exception {
        loginBySms("13800000112");
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        assertEquals("意见反馈", text(feedback, R.id.tv_title));
        type(feedback, R.id.et_content, "草稿");
        // The clean button empties the field, so the submit that follows has no content.
        click(feedback, R.id.tv_clean);
        assertEquals("", text(feedback, R.id.et_content));
        click(feedback, R.id.btn_submit);
        assertEquals("请填写反馈内容", lastToast());
        // The empty check refuses before any request is made, so the form stays open and the store
        // has no feedback for this phone.
        assertFalse(feedback.isFinishing());
        assertEquals(0, server.getStore().feedbacks("13800000112").size());

        type(feedback, R.id.et_content, "希望增加楼盘对比功能");
        click(feedback, R.id.btn_submit);
        waitFor("the feedback sent", feedback::isFinishing);
        assertEquals("提交成功", lastToast());
        // The store keeps feedback per phone as a list, and exactly this one entry is expected.
        assertEquals(Collections.singletonList("希望增加楼盘对比功能"), server.getStore().feedbacks("13800000112"));
    }

    @Test
    public void notificationSettingsShowTheirTitle() {
        // Needs no login; clicking the back area finishes the activity.
        NotificationSetActivity set = Robolectric.setupActivity(NotificationSetActivity.class);
        assertEquals("新消息通知", text(set, R.id.tv_title));
        click(set, R.id.lin_back);
        assertTrue(set.isFinishing());
    }
}
