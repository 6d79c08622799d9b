/*
 * Gives typed access to the activity_help layout: its toolbar and two text views, logout_on_btn
 * and phone_on_btn. Each inflate overload fills in the missing parent, attach flag or binding
 * component and ends in ViewDataBinding.inflateInternal with R.layout.activity_help. The bind
 * overloads wrap an existing tree. The three public final fields are set once by the protected
 * constructor, which ActivityHelpBindingImpl calls with the views it collected from the tree.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    /**
     * The view with id help_toolbar.
     */
    @NonNull
    public final Toolbar helpToolbar;
    /**
     * The text view with id logout_on_btn; its click handling, if any, is set by whoever holds
     * this binding.
     */
    @NonNull
    public final TextView logoutOnBtn;
    /**
     * The text view with id phone_on_btn.
     */
    @NonNull
    public final TextView phoneOnBtn;

    /**
     * The arguments arrive in the field order toolbar, logout, phone, and the subclass must pass
     * them in that same order.
     */
    protected ActivityHelpBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull Toolbar helpToolbar,
        @NonNull TextView logoutOnBtn,
        @NonNull TextView phoneOnBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpToolbar = helpToolbar;
        this.logoutOnBtn = logoutOnBtn;
        this.phoneOnBtn = phoneOnBtn;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component that DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with root null it gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false, so the caller attaches the
        // returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
    }

    public static ActivityHelpBinding bind(@NonNull View view) {
        // Meant for a tree already inflated from activity_help, with view being its root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding DataBindingUtil builds, and the cast assumes it is
        // this type.
        return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
    }
}
