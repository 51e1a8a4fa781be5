// Stand-in for the JMessage IM SDK's Conversation (not the real SDK): one user's single chat with a peer, its messages and unread count.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final String peer;
    private final List<Message> messages = new ArrayList<>();
    private int unread;

    public Conversation(String peer) {
        this.peer = peer;
    }

    /** Adds a message; an incoming one counts as unread unless this chat is open. */
    public void add(Message message, boolean unreadIt) {
        messages.add(message);
        if (unreadIt) {
            unread++;
        }
    }

    public void resetUnreadCount() {
        unread = 0;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** The peer's avatar, or null when it has set none. */
    public File getAvatarFile() {
        return JMessageClient.avatarOf(peer);
    }

    public int getUnReadMsgCnt() {
        return unread;
    }
}
