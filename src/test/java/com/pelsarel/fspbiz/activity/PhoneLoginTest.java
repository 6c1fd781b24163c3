/*
 * Drives the SMS-code login on NewRegistActivity. The agreement is accepted before each test so
 * the privacy dialog is not shown. requestCode enters a phone, asks for a code and checks that the
 * button is counting down. The tests then enter the code from the server's store, a different
 * code, or no code at all.
 */
package com.pelsarel.fspbiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.util.SpDataUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 3: log in (or register) with a phone number and the SMS code the server sent. */
public class PhoneLoginTest extends AppTest {
    private NewRegistActivity login;

    @Before
    public void openLogin() {
        SpDataUtil.agreeAgreement();
        // Each test gets a freshly created login screen.
        login = Robolectric.setupActivity(NewRegistActivity.class);
    }

    private void requestCode(String phone) throws InterruptedException {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        click(login, R.id.tv_get_message_code);
        // Both the stored code and the success toast are required before the button is checked.
        waitFor("the code", () -> server.getStore().lastCode(phone) != null && "发送成功".equals(lastToast()));
        TextView button = login.findViewById(R.id.tv_get_message_code);
        // While counting down, the button is disabled and its text ends with the seconds suffix.
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("s后重新获取"));
    }

    @Test
    public void rightCodeLogsInAndOpensMain() throws Exception {
        requestCode("13800000010");
        ((EditText) login.findViewById(R.id.edit_message_code)).setText(server.getStore().lastCode("13800000010"));
        click(login, R.id.tv_login);
        waitFor("the main screen", () -> login.isFinishing());
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000010", AccountHelper.getUser().getPhone());
        assertFalse(AccountHelper.getUser().getToken().isEmpty());
        // Login also keeps the phone as the username in the config preferences.
        assertEquals("13800000010", SPUtils.getInstance("config").getString("username"));
    }

    @Test
    public void wrongCodeStaysWithServerMessage() throws Exception {
        requestCode("13800000011");
        // Picks a code that is sure to differ from the one the server issued.
        String wrong = "000000".equals(server.getStore().lastCode("13800000011")) ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.edit_message_code)).setText(wrong);
        click(login, R.id.tv_login);
        waitFor("the server's answer", () -> "验证码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertNull(AccountHelper.getUser().getPhone());
    }

    @Test
    public void emptyCodeIsRefusedOnTheScreen() {
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800000012");
        // No code was requested or typed. The refusal comes from the screen at once, and no
        // activity is started.
        click(login, R.id.tv_login);
        assertEquals("验证码不能为空", lastToast());
        assertNull(nextStarted(login));
    }
}
