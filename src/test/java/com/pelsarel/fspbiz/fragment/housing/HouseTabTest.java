/*
 * Tests the housing lists under Robolectric against the test server: my own listings split across
 * status tabs, the house search, the platform house list with its district and type filters, and a
 * house's detail page. Houses of the user's own are made with HouseTest.addHouse, which drives the
 * whole add form. Expected rows come from the server store, filtered by the estate's city and
 * district and by the houseType in each house's data, then compared with the rows the screens
 * show. Each filter wait also checks that the count really shrank, so an unfiltered list cannot
 * pass.
 */
package com.pelsarel.fspbiz.fragment.housing;

import static com.pelsarel.fspbiz.fragment.housing.HouseTest.addHouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.fragment.housing.build.SearchHouseActivity;

import fspserver.Store;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 14, 15, 16 and 18: my listings by status, the house search, the platform houses with filters, a house's detail. */
public class HouseTabTest extends AppTest {

    /**
     * Grants the camera permission before each test, as HouseTest does for the same add form.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Turns the pager to page requestType and idles the looper so that page's fragment exists and
     * is laid out. It then returns the list of the HouseListFragment whose requestType argument
     * equals that page index, for example 1 for on sale, 2 for off sale and 5 for deleted as this
     * test uses them. get() throws if no such fragment exists.
     */
    private static RecyclerView status(MyHouseFragment houses, int requestType) {
        ViewPager pager = houses.getView().findViewById(R.id.vp_content);
        pager.setCurrentItem(requestType);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = houses.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof HouseListFragment
                && f.getArguments().getInt("requestType") == requestType).findFirst().get();
        return tab.getView().findViewById(R.id.rv_houselist);
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void myListingsMoveBetweenStatusTabs() throws Exception {
        loginBySms("13800000110");
        Store.House first = addHouse("13800000110");
        addHouse("13800000110");
        // Only the first house is approved, so both houses show under page 0 but only one shows on
        // sale.
        server.getStore().reviewHouse(first.id, true, null);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.rb_house);
        MyHouseFragment houses = (MyHouseFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyHouseFragment).findFirst().get();
        RecyclerView all = status(houses, 0);
        waitFor("both listings", () -> rows(all) == 2);
        RecyclerView onSale = status(houses, 1);
        // On a house that is on sale, the tv_onsale button reads 下架, and clicking it takes the
        // house off sale.
        waitFor("the listing on sale", () -> rows(onSale) == 1 && "下架".equals(rowText(onSale, 0, R.id.tv_onsale)));

        onSale.getChildAt(0).findViewById(R.id.tv_onsale).performClick();
        waitFor("taken off sale", () -> rows(onSale) == 0);
        RecyclerView offSale = status(houses, 2);
        waitFor("the listing off sale", () -> rows(offSale) == 1);

        // Deleting asks for confirmation. Afterwards the house leaves the off-sale page and shows
        // on page 5 with the status 已删除.
        offSale.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor("deleted", () -> rows(offSale) == 0);
        RecyclerView deleted = status(houses, 5);
        waitFor("the deleted listing", () -> rows(deleted) == 1 && "已删除".equals(rowText(deleted, 0, R.id.tv_status)));
    }

    @Test
    public void searchFindsPlatformHousesByName() throws Exception {
        loginBySms("13800000111");
        Store.House platform = server.getStore().platformHouses().get(0);
        String estate = server.getStore().estate(platform.estateId).estateName;
        // Runs the search twice: once with a real estate name and once with a name that no estate
        // has.
        for (String text : new String[]{estate, "不存在的楼盘"}) {
            SearchHouseActivity search = Robolectric.buildActivity(SearchHouseActivity.class,
                    new android.content.Intent().putExtra("type", 1)).setup().get();
            type(search, R.id.et_search, text);
            click(search, R.id.tv_search);
            // The search button starts SearchPlatformHouseActivity, and the started intent is
            // built into the real results screen.
            SearchPlatformHouseActivity found = Robolectric.buildActivity(SearchPlatformHouseActivity.class, nextStarted(search)).setup().get();
            RecyclerView list = found.findViewById(R.id.rv_list);
            boolean known = text.equals(estate);
            // A hit needs at least one row. A miss shows up as an adapter holding one item while
            // rows(list) is 0.
            waitFor("the search answer", () -> known ? rows(list) >= 1 : list.getAdapter().getItemCount() == 1 && rows(list) == 0);
            // The first row's title must equal the platform house's stored title.
            if (known) assertEquals(platform.data.get("title").getAsString(), rowText(list, 0, R.id.tv_title));
        }
    }

    @Test
    public void platformHousesNarrowByDistrictAndFilterAndAreCopied() throws Exception {
        loginBySms("13800000112");
        List<Store.House> hangzhou = server.getStore().platformHouses();
        // Keeps only the houses whose estate is in city 330100; the list must show exactly that
        // many.
        hangzhou.removeIf(h -> !"330100".equals(server.getStore().estate(h.estateId).city));
        PlatformHouseActivity platform = Robolectric.setupActivity(PlatformHouseActivity.class);
        RecyclerView list = platform.findViewById(R.id.rv_list);
        waitFor("the city's houses", () -> rows(list) == hangzhou.size());

        click(platform, R.id.cb_housearea);
        // The district chooser is a popup window, so its root view is the last window root
        // registered, not part of the activity's view tree.
        String[] windows = android.view.WindowManagerGlobal.getInstance().getViewRootNames();
        View pop = android.view.WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
        RecyclerView districts = pop.findViewById(R.id.rv_list);
        waitFor("the districts", () -> districts.getAdapter().getItemCount() > 1);
        // The popup's list is measured and laid out by hand so that a view holder exists for
        // adapter position 3. The wait below only passes if that position selects district 330106.
        districts.measure(0, 0);
        districts.layout(0, 0, 1000, 2000);
        districts.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.radio_name).performClick();
        long inXihu = hangzhou.stream().filter(h -> "330106".equals(server.getStore().estate(h.estateId).district)).count();
        waitFor("the 西湖区 houses", () -> rows(list) == inXihu && inXihu < hangzhou.size());

        RadioGroup types = platform.findViewById(R.id.rg_house_type);
        ((android.widget.RadioButton) types.getChildAt(1)).setChecked(true);
        platform.findViewById(R.id.tv_complete).performClick();
        long offices = hangzhou.stream().filter(h -> "330106".equals(server.getStore().estate(h.estateId).district)
                && "1".equals(h.data.get("houseType").getAsString())).count();
        waitFor("the 西湖区 offices", () -> rows(list) == offices && offices < inXihu);

        String title = rowText(list, 0, R.id.tv_title);
        // Joining a platform house asks for confirmation and then opens NewAddHouseActivity. Its
        // title field must be prefilled with the row's title.
        list.getChildAt(0).findViewById(R.id.tv_join).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        NewAddHouseActivity copy = Robolectric.buildActivity(NewAddHouseActivity.class, nextStarted(platform)).setup().get();
        waitFor("the copy prefilled", () -> title.equals(text(copy, R.id.ed_addhouse_title)));
    }

    @Test
    public void houseDetailShowsItsTypeInfo() throws Exception {
        loginBySms("13800000113");
        // Picks a platform house with houseType 1, which the detail must label 写字楼.
        Store.House office = server.getStore().platformHouses().stream()
                .filter(h -> "1".equals(h.data.get("houseType").getAsString())).findFirst().get();
        // Opens the detail directly with the house id and type 3 as extras.
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                new android.content.Intent().putExtra("id", office.id).putExtra("type", 3)).setup().get();
        waitFor("the house", () -> office.data.get("title").getAsString().equals(text(detail, R.id.tv_name)));
        assertTrue(!text(detail, R.id.tv_price).isEmpty());
        // The section views are null-checked first, because they may not be in the view tree when
        // the page is first read.
        waitFor("the office basics", () -> detail.findViewById(R.id.tv_belong_build) != null
                && !text(detail, R.id.tv_belong_build).isEmpty());
        waitFor("the office info", () -> detail.findViewById(R.id.tv_housetype) != null
                && "写字楼".equals(text(detail, R.id.tv_housetype)));
    }
}
