package com.pelsarel.fspbiz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps2d.MapsInitializer;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.activity.NewRegistActivity;
import com.pelsarel.fspbiz.activity.login.NewCertificationActivity;
import com.pelsarel.fspbiz.util.SpDataUtil;

import fspserver.FspServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app against the replacement server, started once per sandbox on a free port, with no
 * stored user or settings at the start of each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so it is kept across the tests of one sandbox; a fresh sandbox starts its own
     * server.
     */
    protected static FspServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, which getPort reads back.
            server = FspServer.start(0);
            // Set once per sandbox. Later tests reuse the same host.
            System.setProperty("fsp.host", "http://127.0.0.1:" + server.getPort() + "/");
        }
        // Clears the cached user, the default and "config" preferences, and the chat login, so no
        // test sees state left by an earlier one.
        AccountHelper.clearUserCache();
        SPUtils.getInstance().clear();
        SPUtils.getInstance("config").clear();
        EMClient.getInstance().logout(false, null);
        // The map SDK stays off the network: tests reach this machine only.
        MapsInitializer.setNetworkEnable(false);
    }

    /** Logs in on the login screen with the SMS code the server sent to the phone. */
    protected static void loginBySms(String phone) throws InterruptedException {
        // Marks the agreement as accepted before the login screen opens.
        SpDataUtil.agreeAgreement();
        NewRegistActivity login = Robolectric.setupActivity(NewRegistActivity.class);
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        click(login, R.id.tv_get_message_code);
        // The code reaches the server's store from a background request, so the test polls for it.
        waitFor("the code", () -> server.getStore().lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.edit_message_code)).setText(server.getStore().lastCode(phone));
        click(login, R.id.tv_login);
        // Login is done when the screen finishes itself. The started activity is then taken off
        // the queue, so later checks see only new starts.
        waitFor("the login", login::isFinishing);
        nextStarted(login);
    }

    /** Lets the main looper run until the condition holds, while the requests go on in the background. */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with 10 ms sleeps give up after roughly 5 seconds plus looper time.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        // One last check, so the failure message names what never happened.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Clicks, then lets the main looper run, which also re-arms ButterKnife's debounced clicks. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as a company whose certification the platform approved. */
    protected static void certifiedUser(String phone) throws InterruptedException {
        loginBySms(phone);
        NewCertificationActivity form = Robolectric.buildActivity(NewCertificationActivity.class,
                new Intent().putExtra("userType", 1)).setup().get();
        type(form, R.id.et_company_name, "钱塘置业");
        type(form, R.id.et_name, "李四");
        click(form, R.id.tv_submit);
        // The submission is done when the form starts its next screen.
        waitFor("the submission", () -> shadowOf(form).peekNextStartedActivity() != null);
        nextStarted(form);
        // The platform's approval is set directly in the server's store.
        server.getStore().review(phone, true, null);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a button of the latest dialog, then lets the main looper run its handler. */
    protected static void clickDialogButton(int which) {
        // The latest dialog may be a framework or a support AlertDialog. Both take the
        // DialogInterface.BUTTON_* constants.
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(which)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows of a list, not counting its empty-list row. */
    protected static int rows(RecyclerView list) {
        // A single row of a non-zero view type counts as the empty-list row, so a real lone row
        // must be of type 0. One type-0 item gives 1; one empty view gives 0.
        return list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) != 0 ? 0 : list.getAdapter().getItemCount();
    }

    protected static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent from the queue, unlike
        // peekNextStartedActivity.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Text of the latest toast, whether made from text or from a view holding a TextView. */
    protected static String lastToast() {
        // Runs the looper first, so toasts posted to it have been shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // The text is null for a toast built from a view. Then the first TextView found
        // depth-first supplies it.
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                // The first TextView wins, even one with empty text.
                if (text != null) return text;
            }
        }
        return null;
    }
}
