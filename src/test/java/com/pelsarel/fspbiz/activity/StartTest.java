/*
 * Checks StartActivity's two paths. On a first launch it shows a three-page guide, and the last
 * page's button leads to login or, with a stored user, to the main screen. Once SpDataUtil records
 * an earlier launch, it shows a splash instead and moves on to login after a delay. lastGuidePage
 * opens the guide and moves to its third page for the button tests.
 */
package com.pelsarel.fspbiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.hyphenate.easeui.model.User;
import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.StartActivity;
import com.pelsarel.fspbiz.util.SpDataUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 1: the launcher's guide pages on the first launch, the splash later, and where each leads. */
public class StartTest extends AppTest {

    private StartActivity lastGuidePage() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        ViewPager pager = start.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages. Idling runs the posted page change before the
        // button is clicked.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    @Test
    public void guideLeadsToLoginWithoutStoredUser() {
        StartActivity start = lastGuidePage();
        click(start, R.id.img_button);
        assertEquals(NewRegistActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
        // The launch flag is still unset after leaving the guide.
        assertTrue(!SpDataUtil.isOneApp());
    }

    @Test
    public void guideLeadsToMainWithStoredUser() {
        // A user with an id, a phone and a token is enough for StartActivity to treat it as
        // stored.
        AccountHelper.login(new Gson().fromJson("{\"id\":7,\"phone\":\"13800000001\",\"token\":\"t\"}", User.class));
        StartActivity start = lastGuidePage();
        click(start, R.id.img_button);
        assertEquals(MainActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }

    @Test
    public void laterLaunchShowsSplashThenLogin() {
        SpDataUtil.setOneApp();
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        assertEquals(View.VISIBLE, start.findViewById(R.id.flayout).getVisibility());
        // Two seconds of looper time cover the splash delay before the login screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(NewRegistActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }
}
