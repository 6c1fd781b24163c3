/*
 * Opens MainActivity, switches to the Me tab and checks what the tab shows for a logged-in user
 * and where each of its entries leads, reading the intent each click starts. The badge text
 * decides where the certification entry goes: an uncertified user is sent to user type selection,
 * and a certified one to the certification detail. The customer service call is followed across
 * the runtime permission step, with the permission result handed to MeFragment by hand.
 */
package com.pelsarel.fspbiz.fragment.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.SelectUserTypeActivity;
import com.pelsarel.fspbiz.fragment.main.YubaobeiListActivity;
import com.pelsarel.fspbiz.fragment.me.activity.CertificationDetailActivity;
import com.pelsarel.fspbiz.fragment.me.activity.FeedbackActivity;
import com.pelsarel.fspbiz.fragment.me.activity.MeInfoActivity;
import com.pelsarel.fspbiz.fragment.me.activity.MyBaobeiActivity;
import com.pelsarel.fspbiz.fragment.me.activity.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Me tab (jobs 9 and 46): the logged-in user, the certification badge and the entries it opens. */
public class MeTabTest extends AppTest {

    /**
     * Each call builds a new MainActivity and clicks the Me radio button to bring that tab up.
     */
    private static MainActivity meTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.rb_me);
        return main;
    }

    /**
     * Returns the class name from the next started intent; the entries are clicked one after
     * another on the same activity, so each read takes the start just made.
     */
    private static String opened(MainActivity main, int id) {
        click(main, id);
        return nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndOpensEachEntry() throws Exception {
        loginBySms("13800000120");
        MainActivity main = meTab();
        assertEquals("13800000120", text(main, R.id.tv_mobile));
        // The nickname shown must be the one AccountHelper holds after the login.
        assertEquals(com.hyphenate.easeui.service.AccountHelper.getUser().getNickname(), text(main, R.id.tv_nickname));
        waitFor("the badge", () -> "未认证".equals(text(main, R.id.tv_certification)));

        assertEquals(MeInfoActivity.class.getName(), opened(main, R.id.cly_head));
        assertEquals(SetActivity.class.getName(), opened(main, R.id.tv_set));
        assertEquals(FeedbackActivity.class.getName(), opened(main, R.id.lin_opinion));
        assertEquals(MyBaobeiActivity.class.getName(), opened(main, R.id.lin_baobei));
        assertEquals(YubaobeiListActivity.class.getName(), opened(main, R.id.lin_yubaobei));
        assertEquals(SelectUserTypeActivity.class.getName(), opened(main, R.id.tv_certification));
        // The all-orders entry starts no activity and only shows the 敬请期待 toast.
        click(main, R.id.lin_allorder);
        assertEquals("敬请期待", lastToast());
    }

    @Test
    public void aCertifiedUserOpensTheCertificationDetail() throws Exception {
        certifiedUser("13800000121");
        MainActivity main = meTab();
        waitFor("the badge", () -> "已认证".equals(text(main, R.id.tv_certification)));
        assertEquals(CertificationDetailActivity.class.getName(), opened(main, R.id.tv_certification));
    }

    @Test
    public void customerServiceIsDialledAfterTheCallPermission() throws Exception {
        loginBySms("13800000122");
        // The home tab's location request is answered first, so the next request started is the call's.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = meTab();
        click(main, R.id.lin_tel);
        // Before CALL_PHONE is granted, the click only starts the permission request, not the
        // dial.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(main).getAction());
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get();
        // Robolectric shows no permission dialog, so the grant and the call to
        // onRequestPermissionsResult with request code 1 play the user's answer; after that, the
        // fragment starts the dial.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        me.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialler with the number filled in, so the number is read back from
        // the intent's data.
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
