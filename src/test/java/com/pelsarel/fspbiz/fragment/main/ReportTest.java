/*
 * Drives the customer report flow through Robolectric activities against the test server's store.
 * reportForm opens the form from my reports and walks it through the project picker and the
 * recipient picker, handing each picker's result intent back through onActivityResult with request
 * codes 1 and 2. report fills in the customer and submits. The tests then check four things: the
 * stored report from the reporter's side, a submission refused for a missing phone, a recipient
 * unticked across a list refresh, and the receiving side marking a pre-report valid and adding it
 * as a client. Each test logs in with a different phone number, and the store's reports are looked
 * up by that number.
 */
package com.pelsarel.fspbiz.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.fragment.me.activity.MyBaobeiActivity;
import com.pelsarel.fspbiz.fragment.me.activity.MyBaobeiDetailActivity;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.AddClientActivity;
import com.pelsarel.fspbiz.fragment.zhaoshang.activity.ClientManageActivity;

import fspserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 34–36: report a customer to a project's recipients, my reports, and a received pre-report handled. */
public class ReportTest extends AppTest {

    /**
     * Reads a TextView in the first laid-out row only, so callers wait for the rows they expect
     * first; with no child, getChildAt(0) returns null.
     */
    private static String rowText(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** Opens the report form from my reports, and picks the city's first project and both its recipients. */
    private static AddBaobeiActivity reportForm() throws InterruptedException {
        // The form is built from the intent that my reports started, so it runs with what that
        // screen put in it rather than with an empty intent.
        MyBaobeiActivity mine = Robolectric.setupActivity(MyBaobeiActivity.class);
        click(mine, R.id.tv_gobaobei);
        AddBaobeiActivity form = Robolectric.buildActivity(AddBaobeiActivity.class, nextStarted(mine)).setup().get();

        click(form, R.id.tv_baobei_xiangmu);
        BaobeixiangmuListActivity projects = Robolectric.buildActivity(BaobeixiangmuListActivity.class, nextStarted(form)).setup().get();
        RecyclerView projectList = projects.findViewById(R.id.rv_baobeixiangmu_list);
        // Only projects whose cityId is 330100 are counted. Waiting for that exact count means the
        // list has loaded the city's projects before its first row is clicked. With no project in
        // the city the count is 0, and getChildAt(0) returns null.
        long inCity = server.getStore().projects().stream().filter(p -> p.cityId.equals("330100")).count();
        waitFor("the city's projects", () -> rows(projectList) == inCity);
        // The row click sets a result on the projects activity, and the form is handed that result
        // by hand as request code 1; the recipients result later uses 2.
        projectList.getChildAt(0).performClick();
        form.onActivityResult(1, Activity.RESULT_OK, shadowOf(projects).getResultIntent());

        click(form, R.id.tv_baobei_duixiang);
        BaobeiduixiangListActivity recipients = Robolectric.buildActivity(BaobeiduixiangListActivity.class, nextStarted(form)).setup().get();
        RecyclerView recipientList = recipients.findViewById(R.id.rv_baobeiduixiang_list);
        // The chosen project is expected to have exactly two recipients; both boxes are clicked,
        // which is why the form then reads 已选择2人.
        waitFor("the recipients", () -> rows(recipientList) == 2);
        recipientList.getChildAt(0).findViewById(R.id.baobeiduixiang_checkbox).performClick();
        recipientList.getChildAt(1).findViewById(R.id.baobeiduixiang_checkbox).performClick();
        // The right-hand title button confirms the ticks and sets the result intent that the form
        // reads next.
        click(recipients, R.id.tv_baobeiduixiang_right);
        form.onActivityResult(2, Activity.RESULT_OK, shadowOf(recipients).getResultIntent());
        assertEquals("已选择2人", text(form, R.id.tv_baobei_duixiang));
        return form;
    }

    /**
     * Fills in and submits a whole report; the call returns only once the form is finishing, which
     * is taken as the sign that the report was sent.
     */
    private static void report(String name, String phone) throws InterruptedException {
        AddBaobeiActivity form = reportForm();
        type(form, R.id.et_baobei_name, name);
        type(form, R.id.et_baobei_tel, phone);
        click(form, R.id.tv_submit);
        waitFor("the report sent", form::isFinishing);
    }

    @Test
    public void reportIsStoredAndShownInMyReports() throws Exception {
        loginBySms("13800000080");
        report("吴先生", "13900000011");
        // The row is expected to name projects().get(0), the project behind the first row of the
        // city-filtered picker.
        Store.Project project = server.getStore().projects().get(0);

        MyBaobeiActivity mine = Robolectric.setupActivity(MyBaobeiActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_mybaobei_list);
        waitFor("my report", () -> rows(list) == 1);
        // tv_suoyoubaobei holds the count of all the user's reports: 1 after the single report.
        assertEquals("1", text(mine, R.id.tv_suoyoubaobei));
        assertEquals(project.projectName, rowText(list, R.id.tv_mybaobei_item_xiangmu));
        list.getChildAt(0).performClick();
        MyBaobeiDetailActivity detail = Robolectric.buildActivity(MyBaobeiDetailActivity.class, nextStarted(mine)).setup().get();
        // A new report shows 待确认 until a recipient acts on it; waiting on that text also waits for
        // the detail to load.
        waitFor("the report's detail", () -> "待确认".equals(text(detail, R.id.tv_mybaobei_detail_zhuangtai)));
        assertEquals("吴先生", text(detail, R.id.tv_mybaobei_detail_name));
        // The recipients are joined by a full-width comma, so the two ticked recipients split into
        // 2 parts.
        assertEquals(2, text(detail, R.id.tv_mybaobei_detail_duijieren).split("，").length);
    }

    @Test
    public void missingCustomerPhoneIsRefusedOnTheForm() throws Exception {
        // The phone check runs on the form before any request: the toast shows, the form stays
        // open and the store holds no report for this user.
        loginBySms("13800000081");
        AddBaobeiActivity form = reportForm();
        type(form, R.id.et_baobei_name, "郑女士");
        click(form, R.id.tv_submit);
        assertEquals("请输入客户电话", lastToast());
        assertTrue(!form.isFinishing());
        assertEquals(0, server.getStore().reports("13800000081").size());
    }

    @Test
    public void recipientUntickedBeforeTheListRefreshesStaysUnticked() throws Exception {
        loginBySms("13800000083");
        // reportForm has already ticked both recipients, so on reopening the picker the first row
        // comes back ticked; the wait checks this before unticking it.
        AddBaobeiActivity form = reportForm();
        click(form, R.id.tv_baobei_duixiang);
        BaobeiduixiangListActivity recipients = Robolectric.buildActivity(BaobeiduixiangListActivity.class, nextStarted(form)).setup().get();
        RecyclerView list = recipients.findViewById(R.id.rv_baobeiduixiang_list);
        waitFor("the recipients", () -> rows(list) == 2 && ((CheckBox) list.getChildAt(0).findViewById(R.id.baobeiduixiang_checkbox)).isChecked());
        list.getChildAt(0).findViewById(R.id.baobeiduixiang_checkbox).performClick();
        SwipeRefreshLayout refresh = recipients.findViewById(R.id.smartRefresh);
        // The refresh reloads the rows, and the untick made just before must survive it.
        recipients.startRefresh();
        waitFor("the recipients again", () -> !refresh.isRefreshing());
        // The rows rebound by the refresh are measured and laid out by hand, so that getChildAt(0)
        // is the reloaded first row before its box is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(!((CheckBox) list.getChildAt(0).findViewById(R.id.baobeiduixiang_checkbox)).isChecked());
        click(recipients, R.id.tv_baobeiduixiang_right);
        form.onActivityResult(2, Activity.RESULT_OK, shadowOf(recipients).getResultIntent());
        // Only the second recipient remains ticked, so the form counts 1.
        assertEquals("已选择1人", text(form, R.id.tv_baobei_duixiang));
    }

    @Test
    public void receivedPreReportIsMarkedValidAndItsCustomerAdded() throws Exception {
        loginBySms("13800000082");
        report("冯先生", "13900000012");
        // The first recipient of projects().get(0) logs in next and should see this report among
        // its pre-reports.
        String recipient = server.getStore().projects().get(0).recipientPhones.get(0);

        loginBySms(recipient);
        YubaobeiListActivity received = Robolectric.setupActivity(YubaobeiListActivity.class);
        RecyclerView list = received.findViewById(R.id.rv_yubaobei_list);
        // The wait uses >= 1 because the recipient's list may hold other rows; the expected one is
        // matched by the customer's name at position 0.
        waitFor("the pre-report", () -> rows(list) >= 1 && "冯先生".equals(rowText(list, R.id.tv_mybaobei_item_name)));
        list.getChildAt(0).performClick();
        YuBaobeiDetailsActivity detail = Robolectric.buildActivity(YuBaobeiDetailsActivity.class, nextStarted(received)).setup().get();
        waitFor("its detail", () -> "13900000012".equals(text(detail, R.id.tv_yubaobei_detail_tel)));
        click(detail, R.id.tv_yubaobei_detail_yes);
        // Marking the report valid hides the yes button and sets RESULT_OK on the detail. The
        // list's onActivityResult is then called by hand with request code 1 so that it reloads.
        waitFor("marked valid", () -> detail.findViewById(R.id.tv_yubaobei_detail_yes).getVisibility() == View.GONE);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        received.onActivityResult(1, Activity.RESULT_OK, null);
        // The status image is checked by the drawable resource it was created from, which must be
        // img_youxiao after the mark.
        waitFor("the list's new state", () -> shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.img_baobeizhuangtai))
                .getDrawable()).getCreatedFromResId() == R.drawable.img_youxiao);

        // The add button opens the client form prefilled with the pre-report's customer name.
        click(detail, R.id.tv_yubaobei_detail_add);
        AddClientActivity client = Robolectric.buildActivity(AddClientActivity.class, nextStarted(detail)).setup().get();
        assertEquals("冯先生", text(client, R.id.ed_add_client_name));
        click(client, R.id.tv_add_client_time);
        // The visit time comes from a dialog, and its positive button accepts the time it shows.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        type(client, R.id.ed_add_client_note, "报备客户到访");
        click(client, R.id.tv_add_client_submit);
        waitFor("the client saved", client::isFinishing);
        // A fresh client list for the recipient should hold just this customer, found by the phone
        // given in the report.
        ClientManageActivity clients = Robolectric.setupActivity(ClientManageActivity.class);
        RecyclerView clientList = clients.findViewById(R.id.rv_client_list);
        waitFor("the customer in the client list", () -> rows(clientList) == 1 && "13900000012".equals(rowText(clientList, R.id.tv_client_tel)));
    }
}
