/*
 * Exposes the conversation list, toolbar and SmartRefreshLayout of the activity_jp_im layout as
 * final fields, with static inflate and bind entry points for that layout. Overloads without a
 * component read DataBindingUtil's default component and delegate to deprecated variants. Those
 * variants pass R.layout.activity_jp_im to ViewDataBinding, and the library creates the matching
 * concrete binding.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.talrolia.social.games.R;

public abstract class ActivityJpImBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView conversationList;
    @NonNull
    public final Toolbar msgToolbar;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Views must come in field-name order: conversationList, msgToolbar, smartRefreshLayout.
     * _localFieldCount sets how many observable fields ViewDataBinding watches.
     */
    protected ActivityJpImBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull RecyclerView conversationList,
        @NonNull Toolbar msgToolbar,
        @NonNull SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationList = conversationList;
        this.msgToolbar = msgToolbar;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * When attachToRoot is true, the inflated views join root immediately. Otherwise root, if
     * given, only supplies layout parameters.
     */
    @NonNull
    public static ActivityJpImBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityJpImBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJpImBinding>inflateInternal(inflater, R.layout.activity_jp_im, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent and no container layout parameters.
     */
    @NonNull
    public static ActivityJpImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityJpImBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityJpImBinding>inflateInternal(inflater, R.layout.activity_jp_im, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_jp_im instead of inflating again.
     */
    public static ActivityJpImBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityJpImBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind returns the general ViewDataBinding type, hence the narrowing cast.
        return (ActivityJpImBinding)bind(component, view, R.layout.activity_jp_im);
    }
}
