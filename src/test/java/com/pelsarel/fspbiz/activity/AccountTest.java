/*
 * Drives the password login, registration, password reset and account settings screens against the
 * test server, reading issued codes and stored nicknames back through server.getStore(). register
 * and loginByPassword are the shared steps that the tests chain together. register fills
 * RegisterActivity with a code taken from the store, and loginByPassword clears the cached user
 * before every attempt so its outcome reflects that attempt alone. Each test checks the result on
 * the client, through AccountHelper and the config preferences, and on the server's store. Every
 * test uses its own phone numbers, keeping their server records apart.
 */
package com.pelsarel.fspbiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.fragment.me.activity.ChangeMobileActivity;
import com.pelsarel.fspbiz.fragment.me.activity.ChangePassActivity;
import com.pelsarel.fspbiz.fragment.me.activity.SetUserNameActivity;
import com.pelsarel.fspbiz.util.MyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 5, 6, 7, 42, 43, 44: password login, registration, password reset and the account settings screens. */
public class AccountTest extends AppTest {

    /**
     * Toasts are reset first so the waits below only see this registration's messages. The wait
     * ends either when the screen finishes or on the already-registered toast, so a caller can
     * register an existing phone and then inspect lastToast itself.
     */
    private static void register(String phone, String password) throws InterruptedException {
        ShadowToast.reset();
        RegisterActivity screen = Robolectric.setupActivity(RegisterActivity.class);
        type(screen, R.id.et_phone_number, phone);
        click(screen, R.id.tv_getCode);
        // Both a stored code and the sent-code toast are required, so the code is typed only after
        // the screen has accepted the request.
        waitFor("the code", () -> server.getStore().lastCode(phone) != null && "验证码已发送".equals(lastToast()));
        type(screen, R.id.et_code, server.getStore().lastCode(phone));
        type(screen, R.id.et_password, password);
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        click(screen, R.id.btn_register);
        waitFor("the registration", () -> screen.isFinishing() || "该手机号已注册".equals(lastToast()));
    }

    /** Logs in on the password screen; true when it reached the main screen, false when it stayed with the server's message. */
    private static boolean loginByPassword(String phone, String password) throws InterruptedException {
        // Clearing the cached user means a refused attempt leaves AccountHelper with no phone,
        // which the first test checks with assertNull.
        AccountHelper.clearUserCache();
        ShadowToast.reset();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        // Either outcome ends the wait. Whether the screen is finishing then decides the return
        // value, and a finished screen must have started MainActivity.
        waitFor("the login", () -> login.isFinishing() || "手机号或密码错误".equals(lastToast()));
        if (!login.isFinishing()) return false;
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        return true;
    }

    @Test
    public void passwordLoginReachesMainAndWrongPasswordShowsServerMessage() throws Exception {
        register("13800000130", "secret1");
        // The wrong password is tried before the right one, so the assertNull below cannot see a
        // user left over from a successful login.
        assertFalse(loginByPassword("13800000130", "wrong12"));
        assertNull(AccountHelper.getUser().getPhone());
        assertTrue(loginByPassword("13800000130", "secret1"));
        assertEquals("13800000130", AccountHelper.getUser().getPhone());
        // A successful password login keeps both the password and the user's token in the config
        // preferences.
        assertEquals("secret1", SPUtils.getInstance("config").getString("password"));
        assertEquals(AccountHelper.getUser().getToken(), SPUtils.getInstance("config").getString("token"));

        // A fresh login screen checks its two links. Each start is taken off in order by
        // nextStarted.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.tv_register);
        assertEquals(RegisterActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        click(login, R.id.tv_forget_password);
        assertEquals(ForgetPassActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void registeredPhoneLogsInAndCannotRegisterAgain() throws Exception {
        register("13800000131", "secret1");
        assertTrue(loginByPassword("13800000131", "secret1"));

        // The user is cleared so that the second registration runs logged out. It must end on the
        // already-registered toast and leave the first password working.
        AccountHelper.clearUserCache();
        register("13800000131", "other12");
        assertEquals("该手机号已注册", lastToast());
        assertTrue(loginByPassword("13800000131", "secret1"));
    }

    @Test
    public void resetPasswordLetsTheNewOneLogInAndUnknownPhoneIsRefused() throws Exception {
        loginBySms("13800000132");
        // The account was created by SMS code alone, so it has no password yet and a password
        // login must be refused.
        assertFalse("an SMS user has no password", loginByPassword("13800000132", "newpass1"));

        ForgetPassActivity reset = Robolectric.setupActivity(ForgetPassActivity.class);
        type(reset, R.id.et_phone_number, "13800000132");
        click(reset, R.id.tv_getCode);
        waitFor("the code", () -> server.getStore().lastCode("13800000132") != null);
        type(reset, R.id.et_code, server.getStore().lastCode("13800000132"));
        type(reset, R.id.et_password, "newpass1");
        click(reset, R.id.btn_reset);
        // A successful reset shows a MyDialog, whose title carries the server's success text.
        waitFor("the reset", () -> ShadowDialog.getLatestDialog() instanceof MyDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("密码重置成功!", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The screen is expected to finish only after the main looper has been advanced past the
        // dialog's 1600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(reset.isFinishing());
        assertTrue(loginByPassword("13800000132", "newpass1"));

        // An unknown phone with a made-up code gets the server's refusal, and the screen stays
        // open.
        ForgetPassActivity unknown = Robolectric.setupActivity(ForgetPassActivity.class);
        type(unknown, R.id.et_phone_number, "13800000133");
        type(unknown, R.id.et_code, "123456");
        type(unknown, R.id.et_password, "newpass1");
        click(unknown, R.id.btn_reset);
        waitFor("the server's answer", () -> "用户不存在".equals(lastToast()));
        assertFalse(unknown.isFinishing());
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        register("13800000134", "oldpass1");
        assertTrue(loginByPassword("13800000134", "oldpass1"));
        // The change runs under the user logged in just above. Afterwards only the new password
        // may log in.
        ChangePassActivity change = Robolectric.setupActivity(ChangePassActivity.class);
        type(change, R.id.et_oldpass, "oldpass1");
        type(change, R.id.et_newpass, "newpass1");
        click(change, R.id.btn_submit);
        waitFor("the change", change::isFinishing);

        assertFalse(loginByPassword("13800000134", "oldpass1"));
        assertTrue(loginByPassword("13800000134", "newpass1"));
    }

    @Test
    public void changedMobileIsTheAccountsPhoneOnTheServer() throws Exception {
        loginBySms("13800000135");
        String nickname = server.getStore().nickname("13800000135");
        // No code is typed before submitting. The test only waits until a code has been issued to
        // the new number, then checks the account moved on the server.
        ChangeMobileActivity change = Robolectric.setupActivity(ChangeMobileActivity.class);
        type(change, R.id.et_phone_number, "13800000136");
        click(change, R.id.tv_getCode);
        waitFor("the code", () -> server.getStore().lastCode("13800000136") != null && "验证码已发送".equals(lastToast()));
        click(change, R.id.btn_submit);
        waitFor("the change", change::isFinishing);

        // The store keys nicknames by phone, so after the change the old phone has none and the
        // new one carries the same nickname.
        assertNull(server.getStore().nickname("13800000135"));
        assertEquals(nickname, server.getStore().nickname("13800000136"));
        assertEquals("13800000136", AccountHelper.getUser().getPhone());
    }

    @Test
    public void setUsernameIsTheNicknameOnTheServer() throws Exception {
        loginBySms("13800000137");
        SetUserNameActivity screen = Robolectric.setupActivity(SetUserNameActivity.class);
        type(screen, R.id.et_username, "王五");
        click(screen, R.id.btn_submit);
        waitFor("the save", screen::isFinishing);

        // The name must be saved on the server and in the cached user alike.
        assertEquals("王五", server.getStore().nickname("13800000137"));
        assertEquals("王五", AccountHelper.getUser().getNickname());
    }
}
