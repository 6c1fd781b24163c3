/*
 * Drives the agent screens: the centre 招商 menu in MainActivity, and the two tabs of
 * JingjirenManageActivity for the user's own agents and for the platform's agents. It also covers
 * an agent's detail, with its clients split by state. Fragments are found by class in an
 * activity's fragment manager, and rows are read by position once waitFor sees the expected count.
 * Forms opened by an activity are built from the intent it started, and list reloads are triggered
 * by calling onActivityResult by hand. The helpers find, pick, clickText and pickCityAndArea come
 * from ClientTest and VisitAndAgentTest.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import static com.pelsarel.fspbiz.fragment.zhaoshang.activity.ClientTest.find;
import static com.pelsarel.fspbiz.fragment.zhaoshang.activity.ClientTest.pick;
import static com.pelsarel.fspbiz.fragment.zhaoshang.activity.VisitAndAgentTest.clickText;
import static com.pelsarel.fspbiz.fragment.zhaoshang.activity.VisitAndAgentTest.pickCityAndArea;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.JingjirenChengjiaolistFragment;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.JingjirenDaifanglistFragment;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.MyjingjirenFragment;
import com.pelsarel.fspbiz.fragment.zhaoshang.fragment.PingtaijingjirenFragment;
import com.pelsarel.fspbiz.weight.BrokerOrCustomerPop;
import com.pelsarel.fspbiz.weight.YewuQuyuBottomSheetDialog;

import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The 招商 menu, my agents, the platform's agents, an agent's detail. */
public class AgentTest extends AppTest {

    /**
     * Returns the first attached fragment of the given class; get() throws NoSuchElementException
     * when none is attached yet.
     */
    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * Reads a TextView from the given child of the list, so row is a laid-out child index.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * The menu opens in its own window, so its views are looked up in the last root view name that
     * WindowManagerGlobal lists, taken as the window the menu just opened.
     */
    private static View topWindow() {
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
    }

    @Test
    public void centreButtonMenuOpensBothManagers() throws Exception {
        loginBySms("13800000070");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.tv_zhaoshang);
        topWindow().findViewById(R.id.img_jingjiren).performClick();
        assertEquals(JingjirenManageActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The menu is opened again before its second entry is clicked.
        click(main, R.id.tv_zhaoshang);
        topWindow().findViewById(R.id.img_kehu).performClick();
        assertEquals(ClientManageActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // The agent entry shows only when both int arguments are 1: with (2, 1) or (1, 2) it is
        // GONE.
        assertEquals(View.GONE, new BrokerOrCustomerPop(main, 2, 1).findViewById(R.id.img_jingjiren).getVisibility());
        assertEquals(View.GONE, new BrokerOrCustomerPop(main, 1, 2).findViewById(R.id.img_jingjiren).getVisibility());
        assertEquals(View.VISIBLE, new BrokerOrCustomerPop(main, 1, 1).findViewById(R.id.img_jingjiren).getVisibility());
    }

    private static AddOrUpdateJingjirenActivity agentForm(Activity from) {
        return Robolectric.buildActivity(AddOrUpdateJingjirenActivity.class, nextStarted(from)).setup().get();
    }

    @Test
    public void myAgentIsAddedEditedAndDeleted() throws Exception {
        certifiedUser("13800000071");
        JingjirenManageActivity manage = Robolectric.setupActivity(JingjirenManageActivity.class);
        MyjingjirenFragment mine = fragment(manage, MyjingjirenFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.rv_houselist);
        // A fresh user starts with no agents of its own.
        waitFor("my agents", () -> rows(list) == 0);

        mine.getView().findViewById(R.id.img_add).performClick();
        // The form's start is awaited before the form is built, because it may not follow the
        // click at once.
        waitFor("the agent form", () -> shadowOf(manage).peekNextStartedActivity() != null);
        AddOrUpdateJingjirenActivity form = agentForm(manage);
        click(form, R.id.tv_jingjirentype);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        type(form, R.id.et_zhongjiegongsi, "钱塘房产经纪");
        type(form, R.id.et_jingjirenname, "周八");
        type(form, R.id.et_tel, "13900000008");
        // Area choice 1 shows as 拱墅区 in the list row below, and choice 3 in the edit gives 滨江区.
        pickCityAndArea(form, 1);
        click(form, R.id.btn_submit);
        waitFor("the agent saved", form::isFinishing);
        // The list reloads when its fragment receives onActivityResult, so request code 1 and
        // result code 1 are passed by hand once the form finishes.
        mine.onActivityResult(1, 1, null);
        waitFor("the new agent", () -> rows(list) == 1);
        assertEquals("钱塘房产经纪", rowText(list, 0, R.id.tv_name));
        assertEquals("拱墅区", rowText(list, 0, R.id.tv_address));

        // The more icon opens the row's actions, and tv_update opens the form filled in with this
        // agent.
        list.getChildAt(0).findViewById(R.id.img_more).performClick();
        list.getChildAt(0).findViewById(R.id.tv_update).performClick();
        AddOrUpdateJingjirenActivity edit = agentForm(manage);
        assertEquals("周八", text(edit, R.id.et_jingjirenname));
        type(edit, R.id.et_jingjirenname, "周九");
        pickCityAndArea(edit, 3);
        click(edit, R.id.btn_submit);
        waitFor("the agent saved", edit::isFinishing);
        mine.onActivityResult(1, 1, null);
        waitFor("the edited agent", () -> rows(list) == 1 && "滨江区".equals(rowText(list, 0, R.id.tv_address)));
        // The edit replaces the stored agent rather than adding another: the store's first agent
        // carries the new name.
        assertEquals("周九", server.getStore().agents("13800000071").get(0).agentName);

        list.getChildAt(0).findViewById(R.id.img_more).performClick();
        // Deleting also goes through a confirm dialog, and the list is empty afterwards.
        list.getChildAt(0).findViewById(R.id.tv_del).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor("the agent deleted", () -> rows(list) == 0);
    }

    @Test
    public void platformAgentsAreFilteredAndAddedToMine() throws Exception {
        loginBySms("13800000072");
        JingjirenManageActivity manage = Robolectric.setupActivity(JingjirenManageActivity.class);
        RecyclerView list = fragment(manage, PingtaijingjirenFragment.class).getView().findViewById(R.id.rv_houselist);
        // Before any filter, the platform tab lists every platform agent.
        int all = server.getStore().platformAgents().size();
        waitFor("the platform agents", () -> rows(list) == all);
        String first = rowText(list, 0, R.id.tv_mobile);
        String second = rowText(list, 1, R.id.tv_mobile);
        list.getChildAt(0).findViewById(R.id.tv_add).performClick();
        waitFor("the first added", () -> "已加经纪人".equals(rowText(list, 0, R.id.tv_add)));
        list.getChildAt(1).findViewById(R.id.tv_add).performClick();
        waitFor("the second added", () -> "已加经纪人".equals(rowText(list, 1, R.id.tv_add)));
        // The store lists the user's agents newest first, so the second one added comes before the
        // first.
        assertEquals(java.util.Arrays.asList(second, first), server.getStore().agents("13800000072").stream()
                .map(a -> a.agentTelephone).collect(Collectors.toList()));

        click(manage, R.id.cb_yewuquyu);
        // The region picker is a dialog built after the click; the wait holds until it is showing
        // and has a NumberPicker inside.
        waitFor("the region picker", () -> ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels share one parent, and the third wheel, at child index 2, is set to 2, which
        // the test expects to read as 西湖区.
        android.view.ViewGroup wheels = (android.view.ViewGroup) find(picker, NumberPicker.class).getParent();
        ((NumberPicker) wheels.getChildAt(2)).setValue(2);
        clickText(picker, "确定");
        assertEquals("西湖区", ((TextView) manage.findViewById(R.id.cb_yewuquyu)).getText().toString());
        long inXihu = server.getStore().platformAgents().stream().filter(a -> a.businessZone.contains("西湖区")).count();
        // Requiring inXihu < all makes sure the filter really dropped some agents, so an
        // unfiltered list would not pass.
        waitFor("the agents of 西湖区", () -> rows(list) == inXihu && inXihu < all);

        // The bottom sheet is built and shown directly to check that its area list is inflated.
        YewuQuyuBottomSheetDialog regions = new YewuQuyuBottomSheetDialog(manage);
        regions.show();
        assertNotNull(regions.findViewById(R.id.rv_area));
    }

    @Test
    public void agentDetailShowsTheAgentAndItsClients() throws Exception {
        certifiedUser("13800000073");
        JingjirenManageActivity manage = Robolectric.setupActivity(JingjirenManageActivity.class);
        RecyclerView platform = fragment(manage, PingtaijingjirenFragment.class).getView().findViewById(R.id.rv_houselist);
        waitFor("the platform agents", () -> rows(platform) > 0);
        String agentName = server.getStore().platformAgents().get(0).agentName;
        platform.getChildAt(0).findViewById(R.id.tv_add).performClick();
        // Adding from the platform tab stores the agent under this user, which makes it the only
        // agent the client form can pick.
        waitFor("the agent added", () -> server.getStore().agents("13800000073").size() == 1);

        // Two clients of that agent are added, with intent rows 2 and 0; only the first is
        // expected in the dealt list.
        clientOf("13900000009", 2);
        clientOf("13900000010", 0);

        // A new manage activity loads my agents afresh, now including the one added from the
        // platform list.
        JingjirenManageActivity again = Robolectric.setupActivity(JingjirenManageActivity.class);
        RecyclerView mine = fragment(again, MyjingjirenFragment.class).getView().findViewById(R.id.rv_houselist);
        waitFor("my agent", () -> rows(mine) == 1);
        mine.getChildAt(0).performClick();
        JingjirenDetailActivity detail = Robolectric.buildActivity(JingjirenDetailActivity.class, nextStarted(again)).setup().get();
        // The detail's tabs are fragments attached after it loads, and at least two must be
        // present before they are looked up.
        waitFor("the agent's tabs", () -> detail.getSupportFragmentManager().getFragments().size() >= 2);
        assertEquals("经纪人姓名：" + agentName, text(detail, R.id.tv_name));
        RecyclerView visiting = fragment(detail, JingjirenDaifanglistFragment.class).getView().findViewById(R.id.rv_houselist);
        // Both clients show in the visiting tab, so it lists 2.
        waitFor("the visiting clients", () -> rows(visiting) == 2);
        // Moving the pager to page 2 and idling the main looper attaches the dealt tab's fragment
        // and runs its load.
        detail.<android.support.v4.view.ViewPager>findViewById(R.id.vp).setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView dealt = fragment(detail, JingjirenChengjiaolistFragment.class).getView().findViewById(R.id.rv_houselist);
        // Only the client added with intent row 2, 13900000009, is listed as dealt.
        waitFor("the dealt client", () -> rows(dealt) == 1 && "13900000009".equals(rowText(dealt, 0, R.id.tv_mobile)));
    }

    /** Adds a client brought by the user's agent, picked on the agent picker, with the intent at intentRow. */
    private static void clientOf(String tel, int intentRow) throws InterruptedException {
        // The form is built directly with the titletype extra set to 1, not started from a manager
        // screen.
        AddClientActivity form = Robolectric.buildActivity(AddClientActivity.class, new Intent().putExtra("titletype", 1)).setup().get();
        // The name is 客户 followed by the phone from index 9 on, its last two digits.
        type(form, R.id.ed_add_client_name, "客户" + tel.substring(9));
        type(form, R.id.ed_add_client_tel, tel);
        click(form, R.id.tv_client_channel_type);
        // Takes the first row of the channel picker.
        pick(0);
        click(form, R.id.tv_add_client_jingjiren);
        JingjirenListActivity picker = Robolectric.buildActivity(JingjirenListActivity.class, nextStarted(form)).setup().get();
        RecyclerView agents = picker.findViewById(R.id.rv_jingjiren_list);
        // The user has exactly one agent, so the picker's single row is the one clicked.
        waitFor("the agent to pick", () -> rows(agents) == 1);
        agents.getChildAt(0).performClick();
        // The picked agent comes back to the form by hand as request code 1.
        form.onActivityResult(1, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        click(form, R.id.tv_add_client_time);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        click(form, R.id.tv_add_client_intent);
        pick(intentRow);
        type(form, R.id.ed_add_client_note, "经纪人带看");
        click(form, R.id.tv_add_client_submit);
        // The form finishing is taken as the sign that the client was saved.
        waitFor("the client saved", form::isFinishing);
    }
}
