/*
 * Shows the messages of one chat conversation and sends typed text to it. initView reads the other
 * party's id, titles the screen with that id's cached nickname and builds the list. showMessages
 * then reloads the whole conversation into the adapter, once at start and again after each send.
 */
package com.pelsarel.fspbiz.fragment.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;

/**
 * The conversation with the chat user given as extra "userId": its messages, and a line to send
 * a text message.
 */
public class ChatActivity extends BaseBackActivity {
    private String userId;
    private BaseAdapter<EMMessage> adapter;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        super.initView();
        userId = getIntent().getStringExtra("userId");
        setTopTitle(UserCacheManager.getNickName(userId));
        RecyclerView messages = findViewById(R.id.rv_message);
        adapter = new BaseAdapter.Builder<EMMessage>(messages, mActivity, R.layout.item_chat_message).setNoEmpty()
                .build((helper, item) -> helper.setText(R.id.tv_content, item.getBody().getMessage()));
        EditText input = findViewById(R.id.et_message);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = input.getText().toString();
            // Blank or whitespace-only input is ignored. Non-blank text is sent untrimmed, with
            // its spaces as typed.
            if (text.trim().isEmpty()) return;
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, userId));
            input.setText("");
            showMessages();
        });
        showMessages();
    }

    private void showMessages() {
        // The last argument makes the chat client create the conversation when none exists. A
        // first chat therefore gets an empty list rather than nothing.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
        if (conversation != null) adapter.setNewData(conversation.getAllMessages());
    }
}
