// Stands in for JMessage's Conversation: one user's one-to-one conversation with another.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    private final UserInfo owner;
    private final UserInfo targetInfo;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    /** owner's conversation with targetInfo. */
    public Conversation(UserInfo owner, UserInfo targetInfo) {
        this.owner = owner;
        this.targetInfo = targetInfo;
    }

    /** The signed-in user's conversation with that user, made if there is none; null when nobody is signed in. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return JMessageClient.openSingleConversation(userName, appKey);
    }

    public ConversationType getType() {
        return ConversationType.single;
    }

    public String getTargetId() {
        return targetInfo.getUserName();
    }

    public String getTargetAppKey() {
        return targetInfo.getAppKey();
    }

    /** The UserInfo of the user at the other end. */
    public Object getTargetInfo() {
        return targetInfo;
    }

    public String getTitle() {
        return targetInfo.getDisplayName();
    }

    public synchronized int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public synchronized boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }

    public synchronized Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** When the latest message was made, 0 without messages. */
    public synchronized long getLastMsgDate() {
        return messages.isEmpty() ? 0 : getLatestMessage().getCreateTime();
    }

    /** The messages oldest first. */
    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** A text from the owner to the target, sent by JMessageClient.sendMessage. */
    public Message createSendTextMessage(String text) {
        return new Message(owner, targetInfo, new TextContent(text));
    }

    /** Keeps message in this conversation, counting it unread when it came from the target. */
    public synchronized void add(Message message) {
        messages.add(message);
        if (message.getFromUser() == targetInfo) unReadMsgCnt++;
    }
}
