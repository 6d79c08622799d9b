/*
 * Gives typed access to frameContent, the FrameLayout at the root of the activity_paradise_type
 * layout. Static methods either inflate the layout or bind a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated ones. Those pass R.layout.activity_paradise_type to ViewDataBinding, and the library
 * builds the concrete binding.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityParadiseTypeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContent;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and frameContent
     * arrives already resolved.
     */
    protected ActivityParadiseTypeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull FrameLayout frameContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
    }

    /**
     * With attachToRoot false, root may be null and only lends layout parameters to the
     * FrameLayout.
     */
    @NonNull
    public static ActivityParadiseTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityParadiseTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityParadiseTypeBinding>inflateInternal(inflater, R.layout.activity_paradise_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the FrameLayout detached.
     */
    @NonNull
    public static ActivityParadiseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityParadiseTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityParadiseTypeBinding>inflateInternal(inflater, R.layout.activity_paradise_type, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_paradise_type.
     */
    public static ActivityParadiseTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityParadiseTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding type returned by the static bind.
        return (ActivityParadiseTypeBinding)bind(component, view, R.layout.activity_paradise_type);
    }
}
