// Stands in for Tencent IM SDK's V2TIMMessage (a one-to-one text message).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final V2TIMUserInfo sender;
    private final String receiver;
    private final String text;

    V2TIMMessage(String msgID, V2TIMUserInfo sender, String receiver, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.receiver = receiver;
        this.text = text;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender.getUserID();
    }

    /** The sender's profile as it is now. */
    public V2TIMUserInfo getSenderInfo() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getText() {
        return text;
    }

    public boolean isSelf() {
        return getSender().equals(V2TIMManager.getInstance().getLoginUser());
    }
}
