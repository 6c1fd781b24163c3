/*
 * Robolectric tests that drive the client screens against the shared test server and then check
 * both the screen and the server's store. Each test logs a user in first, then opens activities
 * itself. When one activity starts another, the test builds the next activity from the recorded
 * intent. The add form's result is handed back to the list by hand. The helpers serve the tests:
 * find and pick work the options dialog, openForm and addClient fill and submit the add form, and
 * clientList opens the list and waits for its first load. Each test uses its own phone number, so
 * the clients in the store stay apart per user.
 */
package com.pelsarel.fspbiz.fragment.zhaoshang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.NewCertificationActivity;
import com.pelsarel.fspbiz.util.CertificationDialog;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** List, filter, add, edit, delete and follow up clients; the certification gate on adding. */
public class ClientTest extends AppTest {

    /**
     * Depth-first, pre-order search that returns the first view of the given type, checking the
     * view itself before its children in index order. It gives null when the subtree holds no such
     * view.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the row on the latest options picker and confirms it. */
    static void pick(int row) {
        // Assumes the options picker is the most recently shown dialog, so it must run straight
        // after the click that opens it.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Only the first NumberPicker found is set, so on a picker with several wheels the others
        // keep their values. Rows are zero-based.
        find(root, NumberPicker.class).setValue(row);
        root.findViewById(R.id.tv_ensure).performClick();
    }

    /**
     * Peeking leaves the started intent in place, so nextStarted can still take it to build the
     * form.
     */
    private static AddClientActivity openForm(ClientManageActivity manage) throws InterruptedException {
        click(manage, R.id.img_add_client);
        waitFor("the client form", () -> shadowOf(manage).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(AddClientActivity.class, nextStarted(manage)).setup().get();
    }

    /** Adds a client on the form, as the list's add button opens it, and hands the result back. */
    private static void addClient(ClientManageActivity manage, String name, String tel, int channelRow) throws InterruptedException {
        // Fills name, phone, channel (by picker row), the date and a note, then submits. Returns
        // only once the form has finished with result 2.
        AddClientActivity form = openForm(manage);
        type(form, R.id.ed_add_client_name, name);
        type(form, R.id.ed_add_client_tel, tel);
        click(form, R.id.tv_client_channel_type);
        pick(channelRow);
        // The date dialog is accepted with the date it offers.
        click(form, R.id.tv_add_client_time);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        type(form, R.id.ed_add_client_note, "看了两处写字楼");
        click(form, R.id.tv_add_client_submit);
        waitFor("the client saved", form::isFinishing);
        assertEquals(2, shadowOf(form).getResultCode());
        // The form was built on its own, so its result never reaches the list. The list's
        // onActivityResult is called directly with request 1, result 2 and no data so that it
        // reloads.
        manage.onActivityResult(1, 2, null);
    }

    /**
     * Opens a fresh client list and waits until its RecyclerView shows the expected number of
     * rows.
     */
    private static ClientManageActivity clientList(int expected) throws InterruptedException {
        ClientManageActivity manage = Robolectric.setupActivity(ClientManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_client_list);
        waitFor(expected + " clients", () -> rows(list) == expected);
        return manage;
    }

    @Test
    public void clientsAreAddedFilteredAndDeleted() throws Exception {
        // Certified users may add clients. The uncertified case is covered in
        // uncertifiedUserIsSentToCertification.
        certifiedUser("13800000050");
        ClientManageActivity manage = clientList(0);
        RecyclerView list = manage.findViewById(R.id.rv_client_list);
        addClient(manage, "张三", "13900000001", 0);
        waitFor("one client", () -> rows(list) == 1);
        addClient(manage, "王五", "13900000002", 3);
        waitFor("two clients", () -> rows(list) == 2);

        click(manage, R.id.cb_leixing);
        // The channel filter popup's list is not laid out by the test window. It is measured and
        // laid out by hand so that view holders exist for findViewHolderForAdapterPosition.
        RecyclerView channels = manage.qudaoTypePop.findViewById(R.id.rv_list);
        channels.measure(0, 0);
        channels.layout(0, 0, 1000, 1000);
        // Filter row 4 is 自来 and matches only 王五, who was added with picker row 3. So the filter
        // list sits one row ahead of the add form's picker.
        channels.findViewHolderForAdapterPosition(4).itemView.performClick();
        waitFor("the 自来 clients", () -> rows(list) == 1 && "王五".equals(((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_client_name)).getText().toString()));
        assertEquals("自来", ((android.widget.TextView) manage.findViewById(R.id.cb_leixing)).getText().toString());

        // The row's expand button reveals the update, delete and follow actions. Delete asks for
        // confirmation, which is accepted on the next line.
        list.getChildAt(0).findViewById(R.id.img_clientitem_down).performClick();
        list.getChildAt(0).findViewById(R.id.tv_client_delete).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor("the client deleted", () -> rows(list) == 0);
        // Only the filtered client was deleted; 张三 is still stored for this user.
        assertEquals(1, server.getStore().clients("13800000050").size());
        assertEquals("张三", server.getStore().clients("13800000050").get(0).userName);
    }

    @Test
    public void chatIsShownForAClientWithAnAccountInARecycledRow() throws Exception {
        certifiedUser("13800000055");
        ClientManageActivity manage = clientList(0);
        RecyclerView list = manage.findViewById(R.id.rv_client_list);
        addClient(manage, "钱七", "13900000011", 3);
        waitFor("one client", () -> rows(list) == 1);
        // A phone with no platform account gives no chat button.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_client_chat).getVisibility());
        // Uses the phone of the first platform agent in the store, so this client has an account.
        addClient(manage, "孙八", server.getStore().platformAgents().get(0).agentTelephone, 3);
        waitFor("two clients", () -> rows(list) == 2);
        // The newest client is listed first. Row 1 now holds 钱七, whose view may be reused, so it
        // must have been hidden again on rebinding.
        assertEquals("孙八", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_client_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_client_chat).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_client_chat).getVisibility());
    }

    @Test
    public void uncertifiedUserIsSentToCertification() throws Exception {
        // loginBySms alone leaves the user uncertified, so the add button shows the certification
        // dialog instead of opening the form.
        loginBySms("13800000051");
        ClientManageActivity manage = clientList(0);
        click(manage, R.id.img_add_client);
        waitFor("the certification dialog", () -> ShadowDialog.getLatestDialog() instanceof CertificationDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_goto_certification).performClick();
        // Choosing certification closes the dialog before opening NewCertificationActivity.
        assertTrue(!dialog.isShowing());
        assertEquals(NewCertificationActivity.class.getName(), nextStarted(manage).getComponent().getClassName());
    }

    @Test
    public void editingChangesTheStoredClient() throws Exception {
        certifiedUser("13800000052");
        ClientManageActivity manage = clientList(0);
        // Picker row 4 is shown as 自拓 and stored as channelType 6; this is checked on the form and
        // again in the store below.
        addClient(manage, "张三", "13900000003", 4);
        RecyclerView list = manage.findViewById(R.id.rv_client_list);
        waitFor("one client", () -> rows(list) == 1);
        list.getChildAt(0).findViewById(R.id.img_clientitem_down).performClick();
        list.getChildAt(0).findViewById(R.id.tv_client_Update).performClick();
        // The update action opens the same form; its title tells edit mode apart from adding.
        AddClientActivity form = Robolectric.buildActivity(AddClientActivity.class, nextStarted(manage)).setup().get();
        assertEquals("修改客户信息", text(form, R.id.tv_add_client_title));
        // The stored client loads into the form asynchronously, so the test waits for the name
        // before editing.
        waitFor("the stored client", () -> "张三".equals(text(form, R.id.ed_add_client_name)));
        assertEquals("自拓", text(form, R.id.tv_client_channel_type));
        type(form, R.id.ed_add_client_name, "张三丰");
        type(form, R.id.ed_add_client_firm, "武当科技");
        click(form, R.id.tv_add_client_submit);
        waitFor("the client saved", form::isFinishing);
        List<fspserver.Store.Client> clients = server.getStore().clients("13800000052");
        assertEquals("张三丰", clients.get(0).userName);
        assertEquals("武当科技", clients.get(0).company);
        // Fields left untouched, such as the channel, keep their stored values through the edit.
        assertEquals(6, clients.get(0).channelType);
    }

    @Test
    public void emptyNameIsRefusedOnTheForm() throws Exception {
        certifiedUser("13800000053");
        // The form is built directly with titletype 1, not through the list.
        AddClientActivity form = Robolectric.buildActivity(AddClientActivity.class,
                new Intent().putExtra("titletype", 1)).setup().get();
        type(form, R.id.ed_add_client_tel, "13900000004");
        click(form, R.id.tv_add_client_submit);
        // Submitting with only a phone is refused on the form with a toast. The form stays open
        // and nothing reaches the store.
        assertEquals("请输入客户姓名", lastToast());
        assertTrue(!form.isFinishing());
        assertEquals(0, server.getStore().clients("13800000053").size());
    }

    @Test
    public void followUpIsStoredAndShownInTheDetail() throws Exception {
        certifiedUser("13800000054");
        ClientManageActivity manage = clientList(0);
        addClient(manage, "赵六", "13900000005", 3);
        RecyclerView list = manage.findViewById(R.id.rv_client_list);
        waitFor("one client", () -> rows(list) == 1);
        list.getChildAt(0).findViewById(R.id.img_clientitem_down).performClick();
        list.getChildAt(0).findViewById(R.id.tv_client_follow).performClick();
        // The follow form opens filled with the client's name and today's date as the
        // first-contact date.
        AddClientFollowActivity follow = Robolectric.buildActivity(AddClientFollowActivity.class, nextStarted(manage)).setup().get();
        assertEquals("赵六", text(follow, R.id.tv_follow_name));
        assertEquals(java.time.LocalDate.now().toString(), text(follow, R.id.tv_follow_first_time));
        click(follow, R.id.tv_follow_time);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        click(follow, R.id.tv_follow_intent);
        // Intent picker row 1 is shown as 意向客户 in the detail and stored as sta 2 on the client.
        pick(1);
        type(follow, R.id.ed_add_follow, "约了下周二看房");
        click(follow, R.id.tv_add_client_submit);
        waitFor("the follow-up saved", follow::isFinishing);
        assertEquals(2, shadowOf(follow).getResultCode());

        list.getChildAt(0).performClick();
        ClientDetailsActivity detail = Robolectric.buildActivity(ClientDetailsActivity.class, nextStarted(manage)).setup().get();
        RecyclerView follows = detail.findViewById(R.id.rv_follow);
        // The detail shows two follow-ups: the one just saved and one already on record for the
        // new client.
        waitFor("the follow-ups", () -> rows(follows) == 2 && "赵六".equals(text(detail, R.id.tv_client_name)));
        follows.measure(0, 0);
        // A height of 2000 lets both rows be laid out, so position 0, the newest, has a view
        // holder.
        follows.layout(0, 0, 1000, 2000);
        View newest = follows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("约了下周二看房", ((android.widget.TextView) newest.findViewById(R.id.tv_follow_content)).getText().toString());
        assertEquals("意向客户", ((android.widget.TextView) newest.findViewById(R.id.tv_client_intention)).getText().toString());
        assertEquals(2, server.getStore().clients("13800000054").get(0).sta);
    }
}
