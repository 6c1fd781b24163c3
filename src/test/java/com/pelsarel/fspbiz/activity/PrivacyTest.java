/*
 * Checks the privacy agreement dialog on NewRegistActivity and the page behind the agreement link.
 * The first test registers a home activity with the shadow package manager. It then checks that
 * the dialog survives back and exit, and that agreement is stored through SpDataUtil only after
 * the commit button. The second test follows the link into WebActivity and searches the layout for
 * its WebView. It then fetches the same URL over HTTP to check that the server serves the page.
 */
package com.pelsarel.fspbiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.fragment.main.WebActivity;
import com.pelsarel.fspbiz.util.SpDataUtil;
import com.pelsarel.fspbiz.weight.PrivacyAgreementDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: the privacy agreement stays until agreed; its pages open in WebActivity from the server. */
public class PrivacyTest extends AppTest {

    @Test
    public void dialogStaysUntilAgreed() {
        // Registers a home activity so the home intent sent by the exit button resolves.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "launcher";
        launcher.activityInfo.name = "Home";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
        NewRegistActivity login = Robolectric.setupActivity(NewRegistActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        // Neither back nor exit closes the dialog. Exit sends the user to the home screen instead.
        dialog.onBackPressed();
        dialog.findViewById(R.id.tv_exit).performClick();
        assertTrue(dialog.isShowing());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(SpDataUtil.isAgreeAgreement());

        dialog.findViewById(R.id.tv_commit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SpDataUtil.isAgreeAgreement());
        login.finish();

        Robolectric.setupActivity(NewRegistActivity.class);
        // The second login screen shows no new dialog, so the latest dialog is still the first,
        // dismissed one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreementLinkShowsServerPage() throws Exception {
        SpDataUtil.agreeAgreement();
        NewRegistActivity login = Robolectric.setupActivity(NewRegistActivity.class);
        click(login, R.id.tv_url);
        Intent intent = nextStarted(login);
        // The link passes the agreement page under RxHttp.H5_HOST to WebActivity as intent_Url.
        String url = RxHttp.H5_HOST + "aggrement.html";
        assertEquals(url, intent.getStringExtra("intent_Url"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        FrameLayout parent = web.findViewById(R.id.layout_webview);
        // The WebView may sit deeper in the layout, so it is searched for recursively.
        WebView webView = findWebView(parent);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Fetches the page directly to check that the server answers 200 with an HTML page that
        // has a title.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<title>"));
    }

    /**
     * Depth-first search in child order. Returns the first WebView found, or null if the tree has
     * none.
     */
    private static WebView findWebView(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) return (WebView) group.getChildAt(i);
            if (group.getChildAt(i) instanceof android.view.ViewGroup) {
                WebView found = findWebView((android.view.ViewGroup) group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
