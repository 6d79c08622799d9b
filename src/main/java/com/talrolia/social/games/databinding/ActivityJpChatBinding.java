/*
 * Gives an activity typed access to the five views of the activity_jp_chat layout, and provides
 * the static methods that create that access. Each inflate or bind without a component argument
 * fetches DataBindingUtil's default component. It then forwards to a deprecated overload, which
 * passes R.layout.activity_jp_chat to ViewDataBinding. The library builds the concrete binding,
 * and that binding fills the final view fields once through the protected constructor.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class ActivityJpChatBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final TextView chatTitle;
    @NonNull
    public final Toolbar chatToolbar;
    @NonNull
    public final EditText etChat;

    /**
     * Views arrive already resolved and in field-name order (btnSend, chatList, chatTitle,
     * chatToolbar, etChat), and a subclass must keep that order. _localFieldCount tells
     * ViewDataBinding how many observable fields to watch.
     */
    protected ActivityJpChatBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull Button btnSend,
        @NonNull RecyclerView chatList,
        @NonNull TextView chatTitle,
        @NonNull Toolbar chatToolbar,
        @NonNull EditText etChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.chatList = chatList;
        this.chatTitle = chatTitle;
        this.chatToolbar = chatToolbar;
        this.etChat = etChat;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and may be null. With true, the
     * new views are added to root at once.
     */
    @NonNull
    public static ActivityJpChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, and the overload this forwards to accepts a null
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityJpChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJpChatBinding>inflateInternal(inflater, R.layout.activity_jp_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJpChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityJpChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false inflate a detached hierarchy with no container layout
        // parameters.
        return ViewDataBinding.<ActivityJpChatBinding>inflateInternal(inflater, R.layout.activity_jp_chat, null, false, component);
    }

    public static ActivityJpChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityJpChatBinding bind(@NonNull View view, @Nullable Object component) {
        // This resolves to ViewDataBinding's static bind, which returns the general binding type,
        // so the cast narrows it.
        return (ActivityJpChatBinding)bind(component, view, R.layout.activity_jp_chat);
    }
}
