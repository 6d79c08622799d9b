// Stands in for Tencent TUIKit's MessageInfo: one row of a chat's message list.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    private final V2TIMMessage timMessage;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getId() {
        return timMessage.getMsgID();
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    /** The message text. */
    public Object getExtra() {
        return timMessage.getText();
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }
}
