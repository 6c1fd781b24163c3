/*
 * Checks that a message sent from ChatActivity shows in the chat and in the conversation list of
 * MainActivity's message tab, and that chatting follows whichever account is logged in. Users log
 * in by SMS, contact names are cached through UserCacheManager, and the local EMClient
 * conversation is inspected to see who sent the last message. The second test ends a session by
 * logging the same phone in again and restoring the old user. It then checks that a new account
 * sends under its own id.
 */
package com.pelsarel.fspbiz.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.hyphenate.easeui.model.User;
import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.fragment.me.activity.CertificationDetailActivity;
import com.pelsarel.fspbiz.fragment.message.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 48: a user who logged in by SMS chats with a client; the conversation shows in the 消息 tab. */
public class ChatTest extends AppTest {

    @Test
    public void sentMessageShowsInChatAndInMessageTab() throws Exception {
        loginBySms("13800000040");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The name is cached under an upper-case id while the chat opens with a lower-case one.
        // The title must still show the cached name.
        UserCacheManager.save("CUSTOMER_9", "张三", "");

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "customer_9")).setup().get();
        assertEquals("张三", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.et_message)).setText("您好，房子还在吗？");
        click(chat, R.id.tv_send);
        RecyclerView messages = chat.findViewById(R.id.rv_message);
        // After sending, the list holds one message and the input box is emptied.
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());

        // The main screen goes through pause and resume before its message tab is read, so it
        // picks up the new conversation.
        controller.pause().resume();
        click(main, R.id.rb_message);
        RecyclerView conversations = main.findViewById(R.id.rv_conversation);
        assertEquals(1, conversations.getAdapter().getItemCount());
        assertEquals("张三", ((TextView) conversations.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("您好，房子还在吗？", ((TextView) conversations.getChildAt(0).findViewById(R.id.tv_message)).getText().toString());
        conversations.getChildAt(0).performClick();
        // Tapping the row reopens the chat with the lower-case user id.
        assertEquals("customer_9", nextStarted(main).getStringExtra("userId"));
    }

    @Test
    public void afterAnExpiredSessionChatRunsUnderTheNextAccount() throws Exception {
        loginBySms("13800000041");
        // Kept so the ended token can be restored below.
        User stale = AccountHelper.getUser();
        Robolectric.buildActivity(MainActivity.class).setup();
        send("customer_8", "旧账号的消息");

        // A new login elsewhere ends the old token; the next call with it answers 30041.
        loginBySms("13800000041");
        AccountHelper.login(stale);
        Robolectric.setupActivity(CertificationDetailActivity.class);
        // Restoring the stale user makes the detail screen's server call use the ended token. The
        // wait ends once the app has dropped that token.
        waitFor("the expired session", () -> AccountHelper.getUser().getToken() == null);

        loginBySms("13800000042");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        send("customer_9", "新账号的消息");
        // The sender is BUSINESS_ followed by the new user's id, so nothing is sent under the
        // expired account.
        assertEquals("BUSINESS_" + AccountHelper.getUser().getId(), EMClient.getInstance().chatManager()
                .getConversation("customer_9", null, false).getLastMessage().getFrom());
        click(main, R.id.rb_message);
        // Only the new account's conversation is listed.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_conversation)).getAdapter().getItemCount());
    }

    /**
     * Opens a chat with userId and sends message through the screen, without waiting for anything
     * afterwards.
     */
    private static void send(String userId, String message) {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", userId)).setup().get();
        ((EditText) chat.findViewById(R.id.et_message)).setText(message);
        click(chat, R.id.tv_send);
    }
}
