/*
 * Tests the main screen's Home tab and tab bar through real activities and the test server. It
 * covers the dashboard totals, a located city being saved or only noticed, switching the city, the
 * new-houses list with its district and type filters, and the bottom tabs with the centre menu.
 * Some tests seed data first, through HouseTest.addHouse or by changing records in the server's
 * store. Others compare lists with counts worked out from that store. The saved city is read back
 * through SpDataUtil, and the location set on LocationClient is cleared after each test so it does
 * not carry into the next.
 */
package com.pelsarel.fspbiz.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.fragment.housing.HouseDetailActivity;
import com.pelsarel.fspbiz.fragment.housing.HouseTest;
import com.pelsarel.fspbiz.fragment.housing.MyHouseFragment;
import com.pelsarel.fspbiz.fragment.me.MeFragment;
import com.pelsarel.fspbiz.fragment.message.ConversationListFragment;
import com.pelsarel.fspbiz.util.SpDataUtil;

import fspserver.Store;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The Home tab (jobs 11–13) and the main screen's tabs, through the real screens and the server.
 */
public class HomeTest extends AppTest {

    @After
    public void noLocation() {
        LocationClient.setLocation(null);
    }

    private static MainActivity main() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Returns the first fragment of the given class among the activity's fragments, or null if
     * that tab has not been added.
     */
    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Popups and dialogs each have their own window, and the last registered root view is taken as
     * the one on top.
     */
    private static View topWindow() {
        String[] windows = android.view.WindowManagerGlobal.getInstance().getViewRootNames();
        return android.view.WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
    }

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void dashboardTotalsFollowAnAddedHouse() throws Exception {
        certifiedUser("13800000141");
        // The first main screen is kept as a controller so it can be paused, stopped and destroyed
        // before the house is added; a fresh main screen then reads the new totals.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        View before = tab(first.get(), MainFragment.class).getView();
        // With no houses, the rate shows 0% and the total shows 0.
        waitFor("the totals", () -> "0%".equals(text(before, R.id.tv_uprate)));
        assertEquals("0", text(before, R.id.tv_house_total));
        first.pause().stop().destroy();
        // addHouse's picture step runs with the camera permission, and this class grants it only
        // here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        Store.House house = HouseTest.addHouse("13800000141");
        MainActivity main = main();
        MainFragment home = tab(main, MainFragment.class);
        View root = home.getView();
        // A new, unreviewed house raises the total, the not-audited count and the not-on-sale
        // count to 1, and leaves the on-sale count at 0.
        waitFor("the new total", () -> "1".equals(text(root, R.id.tv_house_total)));
        assertEquals("1", text(root, R.id.tv_noaudit_total));
        assertEquals("0", text(root, R.id.tv_up_total));
        assertEquals("1", text(root, R.id.tv_noup_total));

        // After approval the dashboard is refreshed by hand. One house on sale out of one gives a
        // rate of 100%.
        server.getStore().reviewHouse(house.id, true, null);
        home.startRefresh();
        waitFor("the house on sale", () -> "1".equals(text(root, R.id.tv_up_total)));
        assertEquals("100%", text(root, R.id.tv_uprate));
    }

    @Test
    public void locatedOpenCityIsSavedAndAClosedOneOnlyNoticed() throws Exception {
        loginBySms("13800000142");
        grantLocation();
        // The first location's city is open, so its city id 320100, its name and its province id
        // 320000 are saved and shown.
        LocationClient.setLocation(new BDLocation("南京市", 32.06, 118.79));
        MainActivity main = main();
        View root = tab(main, MainFragment.class).getView();
        waitFor("the located city saved", () -> "320100".equals(SpDataUtil.getCity().getCityId()));
        assertEquals("南京市", SpDataUtil.getCity().getCity());
        assertEquals("320000", SpDataUtil.getCity().getProvId());
        waitFor("the city shown", () -> "南京市".equals(text(root, R.id.tv_city)));

        // The second location's city is not open. Only a notice dialog appears, and the saved and
        // shown city stay as before.
        LocationClient.setLocation(new BDLocation("上海市", 31.23, 121.47));
        MainActivity again = main();
        waitFor("the notice", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The dialog or its message view may be absent, so both are null-checked before the
            // text is read.
            TextView message = d == null ? null : d.findViewById(android.R.id.message);
            return message != null && message.getText().toString().contains("上海市 暂时没有开通服务");
        });
        assertEquals("320100", SpDataUtil.getCity().getCityId());
        assertEquals("南京市", text(tab(again, MainFragment.class).getView(), R.id.tv_city));
    }

    @Test
    public void switchingTheCityReloadsTheDashboard() throws Exception {
        loginBySms("13800000143");
        MainActivity main = main();
        MainFragment home = tab(main, MainFragment.class);
        View root = home.getView();
        // Before any switch, the dashboard shows 杭州市.
        assertEquals("杭州市", text(root, R.id.tv_city));

        click(main, R.id.tv_city);
        SwitchCityActivity cities = Robolectric.buildActivity(SwitchCityActivity.class, nextStarted(main)).setup().get();
        assertEquals("当前城市：杭州市", text(cities, R.id.tv_city));
        RecyclerView list = cities.findViewById(R.id.rv_list);
        // The chooser lists two open cities. The row at position 1 is picked, and the saved city
        // id must then be 320100.
        waitFor("the open cities", () -> rows(list) == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking a city finishes the chooser and saves the city at once.
        assertTrue(cities.isFinishing());
        assertEquals("320100", SpDataUtil.getCity().getCityId());

        // Back on the main screen, the dashboard reloads for the city chosen.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The dashboard fragment is paused and resumed by hand so its resume path picks up the
        // newly saved city. The province id is checked after that as well.
        home.onPause();
        home.onResume();
        waitFor("the city shown", () -> "南京市".equals(text(root, R.id.tv_city)));
        waitFor("the province saved", () -> "320000".equals(SpDataUtil.getCity().getProvId()));
    }

    @Test
    public void newHousesNarrowByDistrictAndTypeAndOpenADetail() throws Exception {
        loginBySms("13800000144");
        MainActivity main = main();
        click(main, R.id.lin_num);
        NewHouseListActivity activity = Robolectric.buildActivity(NewHouseListActivity.class, nextStarted(main)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_houselist);
        Store store = server.getStore();
        List<Store.House> hangzhou = store.newPlatformHouses().stream()
                .filter(h -> "330100".equals(store.estate(h.estateId).city)).collect(Collectors.toList());
        // The city needs more than one new house for the filters below to have something to
        // narrow.
        assertTrue(hangzhou.size() > 1);
        waitFor("the city's new houses", () -> rows(list) == hangzhou.size());

        // A house of a type the type list offers (1 office, 2 SOHO, 3 co-working) picks the district.
        Store.House first = hangzhou.stream().filter(h -> h.data.get("houseType").getAsString().matches("[123]")).findFirst().get();
        // The district comes from the first house whose type is 1, 2 or 3, so the type filter
        // later has a matching entry.
        String district = store.estate(first.estateId).district;
        List<Store.House> inDistrict = hangzhou.stream()
                .filter(h -> district.equals(store.estate(h.estateId).district)).collect(Collectors.toList());
        click(activity, R.id.cb_yewuquyu);
        View pop = topWindow();
        RecyclerView districts = pop.findViewById(R.id.rv_list);
        waitFor("the districts", () -> districts.getAdapter().getItemCount() > 1);
        // Finds the district's index in the popup adapter's data by region id; if nothing matches,
        // the position stays 0.
        int position = 0;
        for (int i = 0; i < activity.cityAreaPop.getmAdapter().getData().size(); i++) {
            if (district.equals(activity.cityAreaPop.getmAdapter().getData().get(i).getRegionId())) position = i;
        }
        districts.measure(0, 0);
        districts.layout(0, 0, 1000, 2000);
        districts.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.radio_name).performClick();
        waitFor("the district's houses", () -> rows(list) == inDistrict.size());

        String type = first.data.get("houseType").getAsString();
        long ofType = inDistrict.stream().filter(h -> type.equals(h.data.get("houseType").getAsString())).count();
        click(activity, R.id.cb_type);
        RecyclerView types = topWindow().findViewById(R.id.rv_list);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        // The type list's row position is taken to be the houseType number itself, so houseType 2
        // clicks the row at position 2.
        types.findViewHolderForAdapterPosition(Integer.parseInt(type)).itemView.findViewById(R.id.radio_name).performClick();
        waitFor("the type's houses", () -> rows(list) == ofType);

        // The list is laid out tall enough that row 0 has a holder, and clicking it must start
        // HouseDetailActivity.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(HouseDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void newCoworkingHouseWithADeskCountAloneShowsItsRow() throws Exception {
        loginBySms("13800000146");
        Store store = server.getStore();
        // The city's new co-working house let by the desk, here with only a desk count as cubicle info.
        Store.House coworking = store.newPlatformHouses().stream().filter(h -> "330100".equals(store.estate(h.estateId).city)
                && "3".equals(h.data.get("houseType").getAsString()) && "2".equals(h.data.get("wholeRent").getAsString())).findFirst().get();
        // The shared seeded data is replaced by a deep copy carrying cubicleInfo 10, and the
        // finally block puts the original back so other tests see the store unchanged.
        JsonObject seeded = coworking.data;
        coworking.data = seeded.deepCopy();
        coworking.data.addProperty("cubicleInfo", "10");
        try {
            MainActivity main = main();
            click(main, R.id.lin_num);
            NewHouseListActivity activity = Robolectric.buildActivity(NewHouseListActivity.class, nextStarted(main)).setup().get();
            RecyclerView list = activity.findViewById(R.id.rv_houselist);
            waitFor("the city's new houses", () -> rows(list) > 1);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            // The list is laid out 4000 pixels tall, and every row counted by rows(list) must have
            // a laid-out child.
            assertEquals(rows(list), list.getChildCount());
        } finally {
            coworking.data = seeded;
        }
    }

    @Test
    public void eachTabShowsItsScreenAndTheCentreButtonItsMenu() throws Exception {
        loginBySms("13800000145");
        MainActivity main = main();
        // The tabs show and hide fragments: the previous tab's fragment stays added but hidden.
        assertTrue(tab(main, MainFragment.class).isVisible());
        click(main, R.id.rb_house);
        assertTrue(tab(main, MyHouseFragment.class).isVisible());
        assertTrue(tab(main, MainFragment.class).isHidden());
        click(main, R.id.rb_message);
        assertTrue(tab(main, ConversationListFragment.class).isVisible());
        click(main, R.id.rb_me);
        assertTrue(tab(main, MeFragment.class).isVisible());
        click(main, R.id.rb_home);
        assertTrue(tab(main, MainFragment.class).isVisible());
        assertTrue(tab(main, MeFragment.class).isHidden());

        // The centre button opens a menu window, and its top root must hold both image entries.
        click(main, R.id.tv_zhaoshang);
        assertNotNull(topWindow().findViewById(R.id.img_jingjiren));
        assertNotNull(topWindow().findViewById(R.id.img_kehu));
        // Idles the main looper so work queued by the menu runs before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
