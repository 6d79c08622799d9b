// Stands in for JMessage's Message.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private static int lastId;
    private final int id;
    private final UserInfo fromUser;
    private final UserInfo targetInfo;
    private final MessageContent content;
    private final long createTime = System.currentTimeMillis();
    private BasicCallback onSendCompleteCallback;

    /** A one-to-one message from fromUser to targetInfo. */
    public Message(UserInfo fromUser, UserInfo targetInfo, MessageContent content) {
        synchronized (Message.class) {
            id = ++lastId;
        }
        this.fromUser = fromUser;
        this.targetInfo = targetInfo;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    /**
     * Always single here, as this stub has no groups; JMessage also reports group and chatroom
     * targets.
     */
    public ConversationType getTargetType() {
        return ConversationType.single;
    }

    /** The user the message was sent to. */
    public Object getTargetInfo() {
        return targetInfo;
    }

    public MessageContent getContent() {
        return content;
    }

    /** Milliseconds since the epoch. */
    public long getCreateTime() {
        return createTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        onSendCompleteCallback = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return onSendCompleteCallback;
    }
}
