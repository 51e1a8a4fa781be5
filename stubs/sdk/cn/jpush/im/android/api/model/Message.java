// Stand-in for the JMessage IM SDK's Message (not the real SDK): one single-chat message as one user holds it; the target is always that user's chat peer.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;

public class Message {
    private final int id;
    private final String fromID;
    private final String targetID;
    private final MessageDirect direct;
    private final ContentType contentType;
    private final MessageContent content;
    private final long createTime;

    public Message(int id, String fromID, String targetID, MessageDirect direct, ContentType contentType,
            MessageContent content, long createTime) {
        this.id = id;
        this.fromID = fromID;
        this.targetID = targetID;
        this.direct = direct;
        this.contentType = contentType;
        this.content = content;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    /** The user who sent it. */
    public String getFromID() {
        return fromID;
    }

    public String getTargetID() {
        return targetID;
    }

    /** The peer's nickname, or its user name when it has none. */
    public String getTargetName() {
        return JMessageClient.nameOf(targetID);
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
