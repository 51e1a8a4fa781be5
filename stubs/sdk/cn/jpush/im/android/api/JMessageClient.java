// Stand-in for the JMessage IM SDK's JMessageClient (not the real SDK): IM users, single-chat conversations and their messages, all kept in this process.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JMessageClient {
    private static final int OK = 0;
    private static final int USER_NOT_EXIST = 801003;
    private static final int WRONG_PASSWORD = 801004;
    private static final int USER_EXIST = 898001;
    private static final int NOT_LOGGED_IN = 871300;
    private static final int NO_FILE = 871301;

    private static class Account {
        String password;
        String nickname;
        UserInfo.Gender gender;
        File avatar;
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    /** Each user's conversations by peer; messages to a user not registered yet wait here for them. */
    private static final Map<String, Map<String, Conversation>> chats = new HashMap<>();
    private static final List<Object> receivers = new ArrayList<>();
    private static String myName;
    private static String openPeer;
    private static int lastId;

    /**
     * register and login check only this process's static map and call back at once on the
     * caller's thread, while the JMessage SDK checks with its server and answers asynchronously.
     * Nothing here ever clears accounts.
     */
    public static synchronized void register(String userName, String password, BasicCallback callback) {
        if (accounts.containsKey(userName)) {
            callback.gotResult(USER_EXIST, "user exist");
            return;
        }
        Account a = new Account();
        a.password = password;
        accounts.put(userName, a);
        callback.gotResult(OK, "Success");
    }

    public static synchronized void login(String userName, String password, BasicCallback callback) {
        Account a = accounts.get(userName);
        if (a == null) {
            callback.gotResult(USER_NOT_EXIST, "user not exist");
        } else if (!a.password.equals(password)) {
            callback.gotResult(WRONG_PASSWORD, "invalid password");
        } else {
            myName = userName;
            openPeer = null;
            callback.gotResult(OK, "Success");
        }
    }

    public static synchronized void logout() {
        myName = null;
        openPeer = null;
    }

    public static synchronized void updateUserPassword(String oldPassword, String newPassword, BasicCallback callback) {
        Account me = me();
        if (me == null) {
            callback.gotResult(NOT_LOGGED_IN, "not logged in");
        } else if (!me.password.equals(oldPassword)) {
            callback.gotResult(WRONG_PASSWORD, "invalid password");
        } else {
            me.password = newPassword;
            callback.gotResult(OK, "Success");
        }
    }

    public static synchronized void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        Account me = me();
        if (me == null) {
            callback.gotResult(NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (field == UserInfo.Field.nickname) {
            me.nickname = info.getNickname();
        } else {
            me.gender = info.getGender();
        }
        callback.gotResult(OK, "Success");
    }

    public static synchronized void updateUserAvatar(File avatar, BasicCallback callback) {
        Account me = me();
        if (me == null) {
            callback.gotResult(NOT_LOGGED_IN, "not logged in");
            return;
        }
        try {
            me.avatar = keep(avatar);
            callback.gotResult(OK, "Success");
        } catch (IOException e) {
            callback.gotResult(NO_FILE, "file not found");
        }
    }

    /**
     * appKey is ignored by every create and conversation method here; in the JMessage SDK it names
     * the target user's app, with null meaning the current one.
     */
    public static synchronized Message createSingleTextMessage(String userName, String appKey, String text) {
        return create(userName, ContentType.text, new TextContent(text));
    }

    public static synchronized Message createSingleImageMessage(String userName, String appKey, File imageFile)
            throws FileNotFoundException {
        return create(userName, ContentType.image, new ImageContent(keepOrFail(imageFile)));
    }

    public static synchronized Message createSingleVoiceMessage(String userName, String appKey, File voiceFile,
            int duration) throws FileNotFoundException {
        try {
            return create(userName, ContentType.voice, new VoiceContent(keepOrFail(voiceFile), duration));
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    /**
     * Puts the message in its sender's conversation with the target and a received copy in the target's
     * conversation with the sender; the copy is unread unless the target is logged in with that chat open, and
     * a logged-in target's event receivers get a MessageEvent on the main thread.
     */
    public static synchronized void sendMessage(Message message) {
        if (message == null || message.getFromID() == null) {
            return;
        }
        String from = message.getFromID();
        String to = message.getTargetID();
        // The message is filed directly, with no server round trip and no send-complete callback,
        // unlike the JMessage SDK, which sends through its server and reports the outcome to the
        // message's callback.
        conversationOf(from, to).add(message, false);
        if (to.equals(from)) {
            return;
        }
        final Message in = new Message(++lastId, from, from, MessageDirect.receive, message.getContentType(),
                message.getContent(), message.getCreateTime());
        boolean mine = to.equals(myName);
        conversationOf(to, from).add(in, !(mine && from.equals(openPeer)));
        if (mine) {
            final List<Object> targets = new ArrayList<>(receivers);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (Object r : targets) {
                        deliver(r, new MessageEvent(in));
                    }
                }
            });
        }
    }

    /** The logged-in user's conversations, the latest message first (empty when logged out). */
    public static synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        if (myName != null) {
            for (Conversation c : chatsOf(myName).values()) {
                if (c.getLatestMessage() != null) {
                    list.add(c);
                }
            }
            list.sort(Comparator.comparingLong((Conversation c) -> c.getLatestMessage().getCreateTime())
                    .thenComparingInt(c -> c.getLatestMessage().getId()).reversed());
        }
        return list;
    }

    public static synchronized Conversation getSingleConversation(String userName, String appKey) {
        return myName == null ? null : chatsOf(myName).get(userName);
    }

    public static synchronized boolean deleteSingleConversation(String userName, String appKey) {
        return myName != null && chatsOf(myName).remove(userName) != null;
    }

    /** Marks the chat with userName as open: its unread count drops to 0 and stays there while open. */
    public static synchronized void enterSingleConversation(String userName, String appKey) {
        openPeer = userName;
        Conversation c = getSingleConversation(userName, appKey);
        if (c != null) {
            c.resetUnreadCount();
        }
    }

    public static synchronized void exitConversation() {
        openPeer = null;
    }

    /** The stand-in shows no notifications, whatever the mode. */
    public static synchronized void setNotificationMode(int mode) {
    }

    /** Registers an object whose public onEventMainThread(MessageEvent) gets each incoming message. */
    public static synchronized void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static synchronized void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /** A user's nickname, or the user name when it has none (used by Message.getTargetName). */
    public static synchronized String nameOf(String userName) {
        Account a = accounts.get(userName);
        return a == null || a.nickname == null ? userName : a.nickname;
    }

    /** A user's avatar file or null (used by Conversation.getAvatarFile). */
    public static synchronized File avatarOf(String userName) {
        Account a = accounts.get(userName);
        return a == null ? null : a.avatar;
    }

    private static Account me() {
        return myName == null ? null : accounts.get(myName);
    }

    private static Message create(String userName, ContentType type, MessageContent content) {
        return new Message(++lastId, myName, userName, MessageDirect.send, type, content, System.currentTimeMillis());
    }

    private static Map<String, Conversation> chatsOf(String owner) {
        Map<String, Conversation> m = chats.get(owner);
        if (m == null) {
            m = new LinkedHashMap<>();
            chats.put(owner, m);
        }
        return m;
    }

    private static Conversation conversationOf(String owner, String peer) {
        Conversation c = chatsOf(owner).get(peer);
        if (c == null) {
            c = new Conversation(peer);
            chatsOf(owner).put(peer, c);
        }
        return c;
    }

    private static File keepOrFail(File file) throws FileNotFoundException {
        try {
            return keep(file);
        } catch (IOException e) {
            throw new FileNotFoundException(file.getPath());
        }
    }

    /** Copies a file the app hands over into the stand-in's own store, so later changes to the original don't touch it. */
    private static File keep(File file) throws IOException {
        File dir = new File(System.getProperty("java.io.tmpdir"), "jmessage-standin");
        dir.mkdirs();
        File kept = File.createTempFile("msg", "_" + file.getName(), dir);
        Files.copy(file.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return kept;
    }

    private static void deliver(Object receiver, MessageEvent event) {
        try {
            Method m = receiver.getClass().getMethod("onEventMainThread", MessageEvent.class);
            m.setAccessible(true);
            m.invoke(receiver, event);
        } catch (NoSuchMethodException e) {
            // not a receiver of message events
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
