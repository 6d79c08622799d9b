// Stands in for Tencent TUIKit's ConversationManagerKit: tells watchers the unread total.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> watchers = new CopyOnWriteArrayList<>();

    private ConversationManagerKit() {
        V2TIMManager.getInstance().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                for (MessageUnreadWatcher watcher : watchers) watcher.updateUnread((int) totalUnreadCount);
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** The watcher hears the current total at once and every change after. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watchers.contains(watcher)) return;
        watchers.add(watcher);
        watcher.updateUnread(V2TIMManager.getInstance().getTotalUnreadCount());
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
