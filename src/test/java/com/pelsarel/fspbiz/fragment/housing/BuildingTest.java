/*
 * Drives the building library screen (MyReleaseBuildActivity) under Robolectric against the test
 * server, and checks what it shows against the server's store. Each test logs in. Some tests then
 * post a building through HouseTest.postBuildingForm before the library opens. tab() finds each
 * tab's list, and its row count and texts are compared with the store's estates. The platform tab
 * is counted from the store's seeded platform estates in city 330100, so that expectation follows
 * the seed data rather than a fixed number. Row clicks lead to a confirmation dialog, the
 * certification dialog, or a BuildDetailActivity started from the library.
 */
package com.pelsarel.fspbiz.fragment.housing;

import static com.pelsarel.fspbiz.fragment.housing.HouseTest.postBuildingForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.fragment.housing.build.BuildDetailActivity;
import com.pelsarel.fspbiz.fragment.housing.build.MyReleaseBuildActivity;
import com.pelsarel.fspbiz.fragment.housing.build.MyReleaseBuildListFragment;
import com.pelsarel.fspbiz.util.CertificationDialog;
import com.pelsarel.fspbiz.util.OperatingDialog;

import fspserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 20, 21 and 23: the building library's tabs, joining a platform building, deleting mine, a building's detail. */
public class BuildingTest extends AppTest {

    /**
     * Looks the tab's fragment up among the activity's fragments. A negative type selects the
     * PlatformBuildFragment; any other value selects the MyReleaseBuildListFragment whose "type"
     * argument equals it, which these tests use as 0 for mine and 1 for review. The same sign test
     * picks rv_list or rv_buildlist, because the two tab kinds use different list ids. get()
     * throws if no fragment matches.
     */
    private static RecyclerView tab(MyReleaseBuildActivity library, int type) {
        Fragment fragment = library.getSupportFragmentManager().getFragments().stream().filter(f -> type < 0
                ? f instanceof PlatformBuildFragment
                : f instanceof MyReleaseBuildListFragment && f.getArguments().getInt("type") == type).findFirst().get();
        return fragment.getView().findViewById(type < 0 ? R.id.rv_list : R.id.rv_buildlist);
    }

    /**
     * The row is a child index of the list, so it counts from the first laid-out row, and the view
     * under that id must be a TextView or the cast fails.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Expected size of the platform tab: the store's platform estates whose city is 330100.
     */
    private static long platformInCity() {
        return server.getStore().platformEstates().stream().filter(e -> e.city.equals("330100")).count();
    }

    @Test
    public void libraryListsPlatformAndMineAndDeletesMine() throws Exception {
        loginBySms("13800000100");
        assertEquals(200, postBuildingForm("文一西路创新楼"));
        MyReleaseBuildActivity library = Robolectric.setupActivity(MyReleaseBuildActivity.class);
        RecyclerView platform = tab(library, -1);
        RecyclerView mine = tab(library, 0);
        RecyclerView review = tab(library, 1);
        // The three lists load separately, so one condition waits for all of them. The new
        // building is still pending, so it counts once in mine and once in review.
        waitFor("the three lists", () -> rows(platform) == platformInCity() && rows(mine) == 1 && rows(review) == 1);
        assertEquals("文一西路创新楼", rowText(mine, 0, R.id.tv_title));
        assertEquals("审核中", rowText(review, 0, R.id.tv_status));

        // Deleting asks for confirmation, and the positive button confirms it. Both lists must
        // empty, and the store is checked too, so the delete is known to have reached the server
        // and not only the screen.
        mine.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor("my building deleted", () -> rows(mine) == 0 && rows(review) == 0);
        assertEquals(0, server.getStore().estates("13800000100").size());
    }

    @Test
    public void certifiedUserJoinsAPlatformBuilding() throws Exception {
        // Joining needs a certified user; the uncertified case below gets the certification dialog
        // instead.
        certifiedUser("13800000101");
        MyReleaseBuildActivity library = Robolectric.setupActivity(MyReleaseBuildActivity.class);
        RecyclerView platform = tab(library, -1);
        RecyclerView mine = tab(library, 0);
        waitFor("the platform buildings", () -> rows(platform) == platformInCity());
        // The name is read before joining so that the row in mine can be matched to the building
        // that was joined.
        String name = rowText(platform, 0, R.id.tv_title);
        platform.getChildAt(0).findViewById(R.id.tv_join).performClick();
        waitFor("the question", () -> ShadowDialog.getLatestDialog() instanceof OperatingDialog);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定加入我的楼盘？", ((TextView) ask.findViewById(R.id.tv_message)).getText().toString());
        ask.findViewById(R.id.tv_ensure).performClick();
        waitFor("the building in mine", () -> rows(mine) == 1 && name.equals(rowText(mine, 0, R.id.tv_title)));
        // Once the building is joined, the platform row's join button shows 已存在楼盘库 instead.
        assertEquals("已存在楼盘库", rowText(platform, 0, R.id.tv_join));
    }

    @Test
    public void uncertifiedUserMeetsTheGateOnJoining() throws Exception {
        loginBySms("13800000102");
        MyReleaseBuildActivity library = Robolectric.setupActivity(MyReleaseBuildActivity.class);
        RecyclerView platform = tab(library, -1);
        waitFor("the platform buildings", () -> rows(platform) > 0);
        platform.getChildAt(0).findViewById(R.id.tv_join).performClick();
        waitFor("the certification dialog", () -> ShadowDialog.getLatestDialog() instanceof CertificationDialog);
        // The certification gate stops the join: the user's estates stay empty.
        assertTrue(server.getStore().estates("13800000102").isEmpty());
    }

    @Test
    public void detailShowsTheBuildingAndMineUnderReview() throws Exception {
        loginBySms("13800000103");
        assertEquals(200, postBuildingForm("古墩路科技楼"));
        MyReleaseBuildActivity library = Robolectric.setupActivity(MyReleaseBuildActivity.class);
        RecyclerView platform = tab(library, -1);
        waitFor("the platform buildings", () -> rows(platform) > 0);
        // Finds the store record behind the first platform row by matching its title, so the
        // detail page can be checked against stored fields.
        Store.Estate first = server.getStore().platformEstates().stream().filter(e -> e.estateName.equals(rowText(platform, 0, R.id.tv_title))).findFirst().get();
        platform.getChildAt(0).performClick();
        // The row click starts BuildDetailActivity, and the started intent is built into a real
        // activity.
        BuildDetailActivity detail = Robolectric.buildActivity(BuildDetailActivity.class, nextStarted(library)).setup().get();
        waitFor("the building", () -> first.estateName.equals(text(detail, R.id.tv_name)));
        // The area text must contain startArea, or sapceArea when startArea is null.
        assertTrue(text(detail, R.id.tv_area).contains(first.startArea == null ? first.sapceArea : first.startArea));
        assertTrue(!text(detail, R.id.tv_price).isEmpty());
        // Idles the main looper so queued UI work has run before the introduction and contact
        // fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first.introduction, text(detail, R.id.tv_introduction));
        assertEquals(first.contactPeople, text(detail, R.id.tv_contact_people));

        RecyclerView mine = tab(library, 0);
        library.<ViewPager>findViewById(R.id.vp_content).setCurrentItem(1);
        waitFor("my building", () -> rows(mine) == 1);
        mine.getChildAt(0).performClick();
        BuildDetailActivity myDetail = Robolectric.buildActivity(BuildDetailActivity.class, nextStarted(library)).setup().get();
        waitFor("my building's detail", () -> "古墩路科技楼".equals(text(myDetail, R.id.tv_name)));
        shadowOf(Looper.getMainLooper()).idle();
        // The user's own building is still pending, so its detail shows 审核中.
        assertEquals("审核中", text(myDetail, R.id.tv_audit_status));
    }
}
