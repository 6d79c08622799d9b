// Stands in for Tencent IM SDK's V2TIMSimpleMsgListener (incoming text messages).
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }
}
