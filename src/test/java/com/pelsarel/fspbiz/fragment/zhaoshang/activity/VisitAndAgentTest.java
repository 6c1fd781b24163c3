/*
 * Robolectric tests for the platform visit records and for adding an agent, checked against the
 * shared test server's store. In the first test the calls tab (searchType "1") is counted against
 * the seeded visit logs and narrowed to today by the time filter. Its first caller is then added
 * as a client with the phone and the 平台 channel filled in. A reopened screen marks the same phone
 * on the page-views tab (searchType "2") as already added, and the client list shows it. The
 * second test checks the agent form's type validation, sets the city and district, and has the
 * agent picker return the new agent's name and id.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.DianhuaboruListFragment;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.KehuliuLanListFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The platform's visit records, filtered, and a visitor added as a client; adding an agent. */
public class VisitAndAgentTest extends AppTest {

    /**
     * Counts this type's seeded visit logs whose visitTime begins with day. Passing "" matches
     * every record, as every string starts with the empty string.
     */
    private static long seeded(String searchType, String day) {
        return server.getStore().visitLogs().stream()
                .filter(v -> v.searchType.equals(searchType) && v.visitTime.startsWith(day)).count();
    }

    @Test
    public void visitRecordsAreListedFilteredAndAddedAsClients() throws Exception {
        loginBySms("13800000060");
        PingtailaifangJiluActivity visits = Robolectric.setupActivity(PingtailaifangJiluActivity.class);
        Fragment calls = visits.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DianhuaboruListFragment).findFirst().get();
        RecyclerView list = calls.getView().findViewById(R.id.rv_houselist);
        // The calls fragment is found by type among the activity's fragments. Its list should show
        // every seeded call before any filter is applied.
        waitFor("the calls", () -> rows(list) == seeded("1", ""));

        click(visits, R.id.cb_time);
        // The time filter opens in a popup window rather than a dialog. The newest root registered
        // with WindowManagerGlobal is taken as that popup.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        View pop = WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
        RecyclerView times = pop.findViewById(R.id.rv_list);
        // The popup's list is not laid out by the test, so it is measured and laid out here to
        // create view holders.
        times.measure(0, 0);
        times.layout(0, 0, 1000, 1000);
        // Row 1 of the time list is 今天; choosing it only marks the radio, and tv_complete applies
        // the filter.
        times.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radio_name).performClick();
        pop.findViewById(R.id.tv_complete).performClick();
        long today = seeded("1", LocalDate.now().toString());
        // Also requiring fewer calls today than in total shows that the filter removed some
        // records. This depends on the seed holding older calls.
        waitFor("today's calls", () -> rows(list) == today && today < seeded("1", ""));
        assertEquals("今天", ((TextView) visits.findViewById(R.id.cb_time)).getText().toString());

        // The first call's phone is kept to find the same visitor later on the page-views tab and
        // in the client list.
        String phone = ((TextView) list.getChildAt(0).findViewById(R.id.tv_lianxifangshi)).getText().toString();
        list.getChildAt(0).findViewById(R.id.tv_add).performClick();
        AddClientActivity form = Robolectric.buildActivity(AddClientActivity.class, nextStarted(visits)).setup().get();
        assertEquals(phone, text(form, R.id.ed_add_client_tel));
        assertEquals("平台", text(form, R.id.tv_client_channel_type));
        type(form, R.id.ed_add_client_note, "电话咨询写字楼");
        click(form, R.id.tv_add_client_submit);
        waitFor("the visitor added", form::isFinishing);

        // A new activity instance loads the records again after the visitor was added.
        PingtailaifangJiluActivity again = Robolectric.setupActivity(PingtailaifangJiluActivity.class);
        RecyclerView views = again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof KehuliuLanListFragment).findFirst().get().getView().findViewById(R.id.rv_houselist);
        waitFor("the page views", () -> rows(views) == seeded("2", ""));
        View viewed = null;
        // Scans the laid-out rows for the saved phone. A later match replaces an earlier one.
        for (int i = 0; i < views.getChildCount(); i++) {
            if (phone.equals(((TextView) views.getChildAt(i).findViewById(R.id.tv_lianxifangshi)).getText().toString())) viewed = views.getChildAt(i);
        }
        assertEquals("已加客户", ((TextView) viewed.findViewById(R.id.tv_add)).getText().toString());
        viewed.findViewById(R.id.tv_add).performClick();
        // An added visitor's button starts nothing, so no form opens a second time.
        assertNull(nextStarted(again));

        ClientManageActivity manage = Robolectric.setupActivity(ClientManageActivity.class);
        RecyclerView clients = manage.findViewById(R.id.rv_client_list);
        waitFor("the new client", () -> rows(clients) == 1);
        assertEquals(phone, ((TextView) clients.getChildAt(0).findViewById(R.id.tv_client_tel)).getText().toString());
    }

    @Test
    public void agentWithBusinessAreaIsOfferedByThePicker() throws Exception {
        loginBySms("13800000061");
        AddOrUpdateJingjirenActivity form = Robolectric.buildActivity(AddOrUpdateJingjirenActivity.class,
                new Intent().putExtra("operateType", 0)).setup().get();
        // Submitting an empty form is refused first for the missing agent type.
        click(form, R.id.btn_submit);
        assertEquals("请选择经纪人类型", lastToast());

        click(form, R.id.tv_jingjirentype);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        type(form, R.id.et_jingjirenname, "孙七");
        type(form, R.id.et_tel, "13900000007");
        // District row 2 is 西湖区 within 浙江省杭州市.
        pickCityAndArea(form, 2);
        assertEquals("西湖区", text(form, R.id.tv_yewuarea));
        click(form, R.id.btn_submit);
        waitFor("the agent saved", form::isFinishing);

        // The picker opened with channelType "2" lists the new agent. A row click sets the result
        // intent with the name and the id as strings.
        JingjirenListActivity picker = Robolectric.buildActivity(JingjirenListActivity.class,
                new Intent().putExtra("channelType", "2")).setup().get();
        RecyclerView agents = picker.findViewById(R.id.rv_jingjiren_list);
        waitFor("the agent", () -> rows(agents) == 1);
        agents.getChildAt(0).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("孙七", result.getStringExtra("jingjirenName"));
        assertEquals(String.valueOf(server.getStore().agents("13800000061").get(0).id), result.getStringExtra("jingjirenId"));
    }

    /** Picks 浙江省杭州市 on the city picker, then the district at row on the area dialog. */
    static void pickCityAndArea(AddOrUpdateJingjirenActivity form, int row) throws InterruptedException {
        // The city picker only counts as open once its dialog is showing and holds a NumberPicker.
        click(form, R.id.tv_shengshi);
        waitFor("the city picker", () -> ShadowDialog.getLatestDialog().isShowing()
                && ClientTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null);
        // Confirms with the wheels left as shown, which gives 浙江省杭州市.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("浙江省杭州市", text(form, R.id.tv_shengshi));
        click(form, R.id.tv_yewuarea);
        // The district list belongs to the dialog the area button opens. Row is a zero-based
        // position, and tv_ensure confirms it.
        ListView areas = ShadowDialog.getLatestDialog().findViewById(R.id.lv_area);
        areas.performItemClick(null, row, row);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
    }

    /**
     * Depth-first search for a TextView whose text equals the given text. performClick returns
     * false when no click listener ran, so the search then goes on to later views. Gives false if
     * nothing was clicked.
     */
    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
