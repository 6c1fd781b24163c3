package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Hyphenate chat SDK's EMChatManager (com.hyphenate.chat): the logged-in user's
 * conversations, kept in memory. A sent message is added to the conversation with its receiver;
 * with no chat server here, it goes no further.
 */
public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> byUser = new HashMap<>();

    EMChatManager() {
    }

    /** The current user's conversations by the other party's name, most recently started last. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) return new LinkedHashMap<>();
        Map<String, EMConversation> conversations = byUser.get(user);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            byUser.put(user, conversations);
        }
        return conversations;
    }

    /** The conversation with the user name, made when createIfNotExists; null otherwise. */
    public synchronized EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        Map<String, EMConversation> conversations = getAllConversations();
        EMConversation conversation = conversations.get(username);
        if (conversation == null && createIfNotExists && EMClient.getInstance().getCurrentUser() != null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public void sendMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.getTo(), EMConversation.EMConversationType.Chat, true);
        if (conversation != null) conversation.insertMessage(message);
    }
}
