package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Hyphenate chat SDK's EMConversation (com.hyphenate.chat): the messages with one other user, oldest first. */
public class EMConversation {

    /**
     * Only Chat exists here; the SDK's EMConversationType also has GroupChat and ChatRoom.
     */
    public enum EMConversationType {
        Chat
    }

    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    synchronized void insertMessage(EMMessage message) {
        messages.add(message);
    }
}
