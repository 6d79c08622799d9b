// Stands in for JMessage's ConversationRefreshEvent (another device changed a conversation; the stand-in has one device, so it is never posted).
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

public class ConversationRefreshEvent {
    private final Conversation conversation;
    private final Reason reason;

    public ConversationRefreshEvent(Conversation conversation, Reason reason) {
        this.conversation = conversation;
        this.reason = reason;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Reason getReason() {
        return reason;
    }

    public enum Reason {
        UNREAD_CNT_UPDATED
    }
}
