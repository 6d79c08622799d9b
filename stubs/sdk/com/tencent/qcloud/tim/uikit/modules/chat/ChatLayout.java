// Stands in for Tencent TUIKit's ChatLayout as this app customised it: title bar, follow bar, message list, input.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** A one-to-one chat of the signed-in user with the user whose id the ChatInfo carries. */
public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final LinearLayout followBody;
    private final Button followBtn;
    private final MessageLayout messageLayout;
    private final EditText input;
    private final Button sendBtn;
    private ChatInfo chatInfo;
    private final V2TIMSimpleMsgListener receiver = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            if (chatInfo != null && chatInfo.getId().equals(sender.getUserID())) {
                V2TIMManager.getInstance().markC2CMessageAsRead(chatInfo.getId());
                refresh();
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        followBody = new LinearLayout(context);
        followBody.setGravity(Gravity.CENTER);
        followBody.setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xE0));
        followBody.setVisibility(GONE);
        followBtn = new Button(context);
        followBtn.setText("+ 关注");
        followBody.addView(followBtn);
        addView(followBody, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setBackgroundColor(Color.WHITE);
        input = new EditText(context);
        inputBar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendBtn = new Button(context);
        sendBtn.setText("发送");
        inputBar.addView(sendBtn);
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Wires the send button and starts listening for the peer's messages. */
    public void initDefault() {
        sendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        V2TIMManager.getInstance().addSimpleMsgListener(receiver);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** Shows the conversation with chatInfo's user and marks it read. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        V2TIMManager.getInstance().markC2CMessageAsRead(chatInfo.getId());
        refresh();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public View getFollowBody() {
        return followBody;
    }

    public View getFollowBtn() {
        return followBtn;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    /** Stops listening for messages. */
    public void exitChat() {
        V2TIMManager.getInstance().removeSimpleMsgListener(receiver);
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || chatInfo == null) return;
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                input.setText("");
                refresh();
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void refresh() {
        List<MessageInfo> list = new ArrayList<>();
        for (V2TIMMessage message : V2TIMManager.getInstance().getC2CMessages(chatInfo.getId())) {
            list.add(new MessageInfo(message));
        }
        messageLayout.setMessages(list);
    }
}
