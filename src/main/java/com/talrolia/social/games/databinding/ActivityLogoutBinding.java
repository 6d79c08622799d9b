/*
 * Gives typed access to the logout text and toolbar of the activity_logout layout, along with
 * static methods that inflate the layout or bind an existing view. The overloads without a
 * component look up DataBindingUtil's default component and forward to deprecated versions. Those
 * versions pass R.layout.activity_logout to ViewDataBinding, and the library builds the concrete
 * binding.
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

public abstract class ActivityLogoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final Toolbar logoutToolbar;

    /**
     * Expects logoutText then logoutToolbar, in field-name order. _localFieldCount tells
     * ViewDataBinding how many observable fields to watch.
     */
    protected ActivityLogoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView logoutText,
        @NonNull Toolbar logoutToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutText = logoutText;
        this.logoutToolbar = logoutToolbar;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and may be null.
     */
    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached.
     */
    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_logout.
     */
    public static ActivityLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding type that the static bind returns.
        return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
    }
}
