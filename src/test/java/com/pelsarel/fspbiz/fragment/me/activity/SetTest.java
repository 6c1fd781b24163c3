/*
 * Checks the settings screen: logout through its confirm list, the version shown in settings and
 * in about us, and the update check. logout is shared by the test that first logs out normally and
 * then again with a token the server has dropped. The update test sets the fsp.version system
 * property to 2 for its second check and clears it in a finally block, so other tests see the
 * default.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.model.User;
import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.NewRegistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 10, 38 and 39: log out, about us, check for an update. */
public class SetTest extends AppTest {

    /** Logs out through the confirm dialog and waits for the login screen. */
    private static Intent logout() throws InterruptedException {
        SetActivity set = Robolectric.setupActivity(SetActivity.class);
        click(set, R.id.tv_loginout);
        // The confirm dialog is a list, and its first item, 确定退出, is clicked at position 0.
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.lv_select);
        assertEquals("确定退出", choices.getAdapter().getItem(0));
        choices.performItemClick(null, 0, 0);
        // The login screen is started only after the logout completes, so the test waits for a
        // started intent instead of reading it at once.
        waitFor("the login screen", () -> shadowOf(set).peekNextStartedActivity() != null);
        return nextStarted(set);
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        loginBySms("13800000180");
        User stale = AccountHelper.getUser();
        Intent login = logout();
        assertEquals(NewRegistActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the old task, so no screen of the old session stays
        // behind the login screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // After logout the local user keeps no token.
        assertNull(AccountHelper.getUser().getToken());

        // The server no longer knows the old token: a call with it answers 30041, which logs out.
        AccountHelper.login(stale);
        assertEquals(NewRegistActivity.class.getName(), logout().getComponent().getClassName());
        // The expired-login path shows this toast, and it too ends at the login screen with no
        // token.
        assertEquals("登陆信息已过期，请重新登陆", lastToast());
        assertNull(AccountHelper.getUser().getToken());
    }

    @Test
    public void aboutShowsTheVersion() {
        SetActivity set = Robolectric.setupActivity(SetActivity.class);
        // The same version text appears on the settings row and on about us.
        assertEquals("V1.0", text(set, R.id.tv_version));
        click(set, R.id.lin_aboutus);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, nextStarted(set)).setup().get();
        assertEquals("V1.0", text(about, R.id.tv_version));
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() throws Exception {
        SetActivity set = Robolectric.setupActivity(SetActivity.class);
        click(set, R.id.lin_update);
        waitFor("the answer", () -> "已是最新版本".equals(lastToast()));
        // When the app is up to date the check only shows a toast and opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // With fsp.version at 2 the check answers with version 2, which both the dialog text and
        // the apk name below carry.
        System.setProperty("fsp.version", "2");
        try {
            click(set, R.id.lin_update);
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("新版本：2", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            clickDialogButton(DialogInterface.BUTTON_POSITIVE);
            // The positive button starts a view of the apk URL that ends with version 2's file
            // name.
            assertTrue(nextStarted(set).getDataString().endsWith("/img/apk/fspbiz-2.apk"));
        } finally {
            System.clearProperty("fsp.version");
        }
    }
}
