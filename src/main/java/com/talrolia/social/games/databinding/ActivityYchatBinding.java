/*
 * Binding base for the activity_ychat layout that exposes no individual views, so callers reach
 * the tree only through getRoot(). The inflate and bind overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those hand
 * R.layout.activity_ychat to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * ActivityYchatBindingImpl is the subclass that calls the protected constructor.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityYchatBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; with no view fields there is nothing else to store.
     */
    protected ActivityYchatBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityYchatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false leaves it detached, with root used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityYchatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYchatBinding>inflateInternal(inflater, R.layout.activity_ychat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityYchatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root is unattached.
        return ViewDataBinding.<ActivityYchatBinding>inflateInternal(inflater, R.layout.activity_ychat, null, false, component);
    }

    public static ActivityYchatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityYchatBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding registered for R.layout.activity_ychat, which the cast
        // expects to be this type.
        return (ActivityYchatBinding)bind(component, view, R.layout.activity_ychat);
    }
}
