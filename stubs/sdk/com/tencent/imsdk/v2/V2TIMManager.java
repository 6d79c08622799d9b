// Stands in for Tencent IM SDK's V2TIMManager: the IM server and this device's client, in memory in this process.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every user's messages and profile are kept here for the life of the process; one user at a time is signed in.
 * Callbacks and listeners run on the calling thread.
 */
public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_NOT_LOGGED_IN = 6014;

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final List<V2TIMMessage> messages = new ArrayList<>();
    /** Unread count per (receiver, sender) pair. */
    private final Map<List<String>, Integer> unread = new HashMap<>();
    private V2TIMSDKConfig config = new V2TIMSDKConfig();
    private String loginUser;
    private long lastUnreadTotal;
    private int lastMsgID;

    public static V2TIMManager getInstance() {
        return instance;
    }

    /** The server is in this process, so the connection succeeds at once. */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.config = config;
        log("initSDK " + sdkAppID);
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    /** Signs userID in (a user signed in before is signed out first). The signature is not checked here. */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        profile(userID);
        log("login " + userID);
        if (callback != null) callback.onSuccess();
        notifyUnread();
    }

    public synchronized void logout(V2TIMCallback callback) {
        log("logout " + loginUser);
        loginUser = null;
        if (callback != null) callback.onSuccess();
        notifyUnread();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Sets the signed-in user's profile fields that info carries. */
    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            if (callback != null) callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        profile(loginUser).merge(info);
        if (callback != null) callback.onSuccess();
    }

    /** Sends text from the signed-in user to userID; returns the message id, or null when it can't be sent. */
    public synchronized String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null || TextUtils.isEmpty(userID)) {
            if (callback != null) {
                callback.onError(loginUser == null ? ERR_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS, loginUser == null ? "not logged in" : "userID is empty");
            }
            return null;
        }
        V2TIMMessage message = store(loginUser, userID, text);
        if (callback != null) callback.onSuccess(message);
        return message.getMsgID();
    }

    /**
     * Stand-in member: the server takes a text from one user to another, as if fromUserID had sent it from its own
     * device. If toUserID is signed in here, the message listeners hear of it at once; otherwise it waits unread.
     */
    public synchronized V2TIMMessage deliverC2CTextMessage(String fromUserID, String toUserID, String text) {
        V2TIMMessage message = store(fromUserID, toUserID, text);
        if (toUserID.equals(loginUser)) {
            for (V2TIMSimpleMsgListener listener : msgListeners) {
                listener.onRecvC2CTextMessage(message.getMsgID(), message.getSenderInfo(), text);
            }
            notifyUnread();
        }
        return message;
    }

    /** Stand-in member: the server signs this device out because the account signed in elsewhere. */
    public synchronized void kickOffline() {
        log("kicked offline " + loginUser);
        loginUser = null;
        for (V2TIMSDKListener listener : sdkListeners) listener.onKickedOffline();
        notifyUnread();
    }

    /** The signed-in user's messages with userID, oldest first. */
    public synchronized List<V2TIMMessage> getC2CMessages(String userID) {
        List<V2TIMMessage> result = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            if (message.getSender().equals(loginUser) && message.getReceiver().equals(userID)
                    || message.getSender().equals(userID) && message.getReceiver().equals(loginUser)) {
                result.add(message);
            }
        }
        return result;
    }

    public synchronized void markC2CMessageAsRead(String userID) {
        unread.remove(pair(loginUser, userID));
        notifyUnread();
    }

    public synchronized void deleteMessage(V2TIMMessage message) {
        messages.remove(message);
    }

    /** The signed-in user's unread messages over all conversations; 0 when nobody is signed in. */
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (Map.Entry<List<String>, Integer> entry : unread.entrySet()) {
            if (entry.getKey().get(0).equals(loginUser)) total += entry.getValue();
        }
        return total;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!msgListeners.contains(listener)) msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!conversationListeners.contains(listener)) conversationListeners.add(listener);
    }

    private V2TIMMessage store(String from, String to, String text) {
        V2TIMMessage message = new V2TIMMessage(String.valueOf(++lastMsgID), profile(from), to, text);
        messages.add(message);
        Integer count = unread.get(pair(to, from));
        unread.put(pair(to, from), count == null ? 1 : count + 1);
        log(from + " -> " + to + ": " + text);
        return message;
    }

    private V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            profiles.put(userID, info);
        }
        return info;
    }

    private static List<String> pair(String receiver, String sender) {
        return Arrays.asList(receiver, sender);
    }

    private void notifyUnread() {
        long total = getTotalUnreadCount();
        if (total == lastUnreadTotal) return;
        lastUnreadTotal = total;
        for (V2TIMConversationListener listener : conversationListeners) listener.onTotalUnreadMessageCountChanged(total);
    }

    private void log(String text) {
        if (config != null && config.getLogLevel() != 0) Log.i("V2TIMManager", text);
    }
}
