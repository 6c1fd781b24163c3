/*
 * Lists the user's chat conversations. init builds the adapter, with each row showing the cached
 * nickname for the conversation id and the last message's text. It also wires a row click that
 * opens ChatActivity. onSupportVisible rebuilds the data from the chat client's conversation map
 * and uses the adapter, so init must have run before it.
 */
package com.pelsarel.fspbiz.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.garrovia.ld.baselibarary.base.adapter.BaseAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The 消息 tab: the user's chat conversations, each with the other party's name and the last
 * message; a row opens the conversation. The list is read again each time the tab is shown.
 */
public class ConversationListFragment extends BaseMyFragment {
    private BaseAdapter<EMConversation> adapter;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        RecyclerView list = getView().findViewById(R.id.rv_conversation);
        adapter = new BaseAdapter.Builder<EMConversation>(list, mActivity, R.layout.item_conversation)
                .build((helper, item) -> {
                    EMMessage last = item.getLastMessage();
                    helper.setText(R.id.tv_name, UserCacheManager.getNickName(item.conversationId()))
                            .setText(R.id.tv_message, last == null ? "" : last.getBody().getMessage());
                });
        // The row's conversation id is passed as the userId extra that ChatActivity reads as the
        // other party.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mActivity, ChatActivity.class)
                .putExtra("userId", adapter.getData().get(position).conversationId())));
    }

    @Override
    public void onSupportVisible() {
        List<EMConversation> conversations = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations without a last message are left out. A chat that was opened but never
            // written to does not appear as an empty row.
            if (conversation.getLastMessage() != null) conversations.add(conversation);
        }
        adapter.setNewData(conversations);
    }
}
