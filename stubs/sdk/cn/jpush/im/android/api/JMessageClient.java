// Stands in for JMessage's JMessageClient: the IM server and this device's client, in memory in this process.
package cn.jpush.im.android.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * Users registered here live for the life of the process, in this app's app key (the JPUSH_APPKEY meta-data); one
 * user at a time is signed in. Callbacks run on the calling thread. Event receivers' onEvent(XEvent) methods run on
 * the client's own event thread (the poster waits for them), their onEventMainThread(XEvent) methods on the main
 * thread.
 */
public class JMessageClient {
    private static final int ERR_INVALID = 1;
    private static final int ERR_NOT_LOGGED_IN = 2;
    private static final int ERR_USER_EXISTS = 3;
    private static final int ERR_NO_USER = 4;
    private static final int ERR_WRONG_PASSWORD = 5;
    private static final Map<String, Account> accounts = new HashMap<>();
    private static final List<Object> receivers = new CopyOnWriteArrayList<>();
    private static final ExecutorService eventThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "JMessage events");
        thread.setDaemon(true);
        return thread;
    });
    private static String appKey = "";
    private static boolean debugMode;
    private static Account me;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.getString("JPUSH_APPKEY") != null) appKey = metaData.getString("JPUSH_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        log("init, app key " + appKey);
    }

    public static synchronized void register(String userName, String password, RegisterOptionalUserInfo optional, BasicCallback callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            callback.gotResult(ERR_INVALID, "user name or password is empty");
        } else if (accounts.containsKey(userName)) {
            callback.gotResult(ERR_USER_EXISTS, "user exists");
        } else {
            Account account = new Account(userName, password);
            if (optional != null) {
                account.info.setNickname(optional.getNickname());
                account.info.setAvatar(optional.getAvatar());
                account.info.setAddress(optional.getAddress());
                account.info.setSignature(optional.getSignature());
                if (optional.getGender() != null) account.info.setGender(optional.getGender());
                account.info.setRegion(optional.getRegion());
            }
            accounts.put(userName, account);
            log("registered " + userName);
            callback.gotResult(0, "Success");
        }
    }

    /** Signs the user in; messages that came while it was signed out are then posted as OfflineMessageEvents. */
    public static void login(String userName, String password, BasicCallback callback) {
        List<Object> events = new ArrayList<>();
        synchronized (JMessageClient.class) {
            Account account = accounts.get(userName);
            if (account == null) {
                callback.gotResult(ERR_NO_USER, "user not exist");
                return;
            }
            if (!account.password.equals(password)) {
                callback.gotResult(ERR_WRONG_PASSWORD, "invalid password");
                return;
            }
            me = account;
            log("login " + userName);
            callback.gotResult(0, "Success");
            Set<Conversation> offline = new LinkedHashSet<>();
            for (Message message : account.offline) offline.add(conversation(account, message.getFromUser()));
            account.offline.clear();
            for (Conversation conversation : offline) events.add(new OfflineMessageEvent(conversation));
        }
        post(events);
    }

    public static synchronized void logout() {
        log("logout");
        me = null;
    }

    /** The signed-in user's own profile, null when nobody is signed in. */
    public static synchronized UserInfo getMyInfo() {
        return me == null ? null : me.info;
    }

    public static synchronized void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        if (me == null) {
            callback.gotResult(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        me.info.setNickname(info.getNickname());
        me.info.setSignature(info.getSignature());
        me.info.setAddress(info.getAddress());
        me.info.setRegion(info.getRegion());
        me.info.setGender(info.getGender());
        me.info.setBirthday(info.getBirthday());
        callback.gotResult(0, "Success");
    }

    public static synchronized void updateUserAvatar(File avatar, BasicCallback callback) {
        if (me == null) {
            callback.gotResult(ERR_NOT_LOGGED_IN, "not logged in");
        } else if (avatar == null || !avatar.isFile()) {
            callback.gotResult(ERR_INVALID, "avatar file not found");
        } else {
            me.info.setAvatarFile(avatar);
            callback.gotResult(0, "Success");
        }
    }

    public static void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) receivers.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /** The signed-in user's conversations in the order they began; null when nobody is signed in. */
    public static synchronized List<Conversation> getConversationList() {
        return me == null ? null : new ArrayList<>(me.conversations.values());
    }

    /** The signed-in user's conversation with that user, null if there is none. An empty app key means this app's. */
    public static synchronized Conversation getSingleConversation(String userName, String appKey) {
        return me == null ? null : me.conversations.get(key(userName, appKey));
    }

    /** The stand-in has no groups, so there is no group conversation. */
    public static Conversation getGroupConversation(long groupID) {
        return null;
    }

    public static synchronized boolean deleteSingleConversation(String userName, String appKey) {
        return me != null && me.conversations.remove(key(userName, appKey)) != null;
    }

    /** Used by Conversation.createSingleConversation. */
    public static synchronized Conversation openSingleConversation(String userName, String appKey) {
        if (me == null) return null;
        Conversation conversation = me.conversations.get(key(userName, appKey));
        if (conversation != null) return conversation;
        Account target = key(userName, appKey).equals(key(userName, null)) ? accounts.get(userName) : null;
        return conversation(me, target != null ? target.info : user(userName, appKey));
    }

    /**
     * Sends a message made by Conversation.createSendTextMessage: it is kept in the sender's conversation and, when
     * the target is a user here, in the target's, counted unread. The message's send-complete callback hears how it
     * went.
     */
    public static void sendMessage(Message message) {
        BasicCallback callback = message.getOnSendCompleteCallback();
        List<Object> events = new ArrayList<>();
        synchronized (JMessageClient.class) {
            if (me == null || message.getFromUser() != me.info) {
                if (callback != null) callback.gotResult(ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            UserInfo targetInfo = (UserInfo) message.getTargetInfo();
            Account target = accounts.get(targetInfo.getUserName());
            if (target == null || target.info != targetInfo) {
                conversation(me, targetInfo).add(message);
                if (callback != null) callback.gotResult(ERR_NO_USER, "user not exist");
                return;
            }
            transmit(me, target, message, events);
            if (callback != null) callback.gotResult(0, "Success");
        }
        post(events);
    }

    /**
     * Stand-in member: the server carries a text from one registered user to another, as if fromUserName had sent it
     * from its own device. A signed-in receiver gets a MessageEvent; otherwise the message waits for its login.
     */
    public static Message deliverTextMessage(String fromUserName, String toUserName, String text) {
        List<Object> events = new ArrayList<>();
        Message message;
        synchronized (JMessageClient.class) {
            Account from = accounts.get(fromUserName);
            Account to = accounts.get(toUserName);
            if (from == null || to == null) throw new IllegalArgumentException("no such user");
            message = conversation(from, to.info).createSendTextMessage(text);
            transmit(from, to, message, events);
        }
        post(events);
        return message;
    }

    /** Stand-in member: the user taps the notification shown for a message that arrived. */
    public static void clickNotification(Message message) {
        List<Object> events = new ArrayList<>();
        events.add(new NotificationClickEvent(message));
        post(events);
    }

    private static void transmit(Account from, Account to, Message message, List<Object> events) {
        conversation(from, to.info).add(message);
        conversation(to, from.info).add(message);
        log(from.info.getUserName() + " -> " + to.info.getUserName());
        if (to == me) {
            events.add(new MessageEvent(message));
        } else {
            to.offline.add(message);
        }
    }

    private static Conversation conversation(Account account, UserInfo target) {
        String key = key(target.getUserName(), target.getAppKey());
        Conversation conversation = account.conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(account.info, target);
            account.conversations.put(key, conversation);
        }
        return conversation;
    }

    private static String key(String userName, String appKey) {
        return (TextUtils.isEmpty(appKey) ? JMessageClient.appKey : appKey) + "/" + userName;
    }

    private static UserInfo user(String userName, String appKey) {
        return new UserInfo(userName, TextUtils.isEmpty(appKey) ? JMessageClient.appKey : appKey) {
        };
    }

    /**
     * Calls each receiver's onEvent for each event on the event thread and waits; onEventMainThread goes to the main
     * thread. No lock is held meanwhile, so receivers may call back into the client.
     */
    private static void post(List<Object> events) {
        for (final Object event : events) {
            log("event " + event.getClass().getSimpleName());
            for (final Object receiver : receivers) {
                for (final Method method : receiver.getClass().getMethods()) {
                    if (method.getParameterTypes().length != 1 || !method.getParameterTypes()[0].isInstance(event)) continue;
                    Runnable call = () -> {
                        try {
                            method.invoke(receiver, event);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            throw new RuntimeException(e);
                        }
                    };
                    if (method.getName().equals("onEventMainThread")) {
                        new Handler(Looper.getMainLooper()).post(call);
                    } else if (method.getName().equals("onEvent")) {
                        try {
                            eventThread.submit(call).get();
                        } catch (InterruptedException | ExecutionException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }

    private static void log(String text) {
        if (debugMode) Log.d("JMessageClient", text);
    }

    private static class Account {
        final UserInfo info;
        final String password;
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final List<Message> offline = new ArrayList<>();

        Account(String userName, String password) {
            this.info = user(userName, null);
            this.password = password;
        }
    }
}
