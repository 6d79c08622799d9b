/*
 * Gives typed access to the activity_gift_list layout. Each inflate overload fills in whatever the
 * caller leaves out (parent, attach flag or binding component) and ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_gift_list. The bind overloads instead
 * wrap a view tree that already exists. No child views are exposed, so callers get only the root
 * and the ViewDataBinding lifecycle; ActivityGiftListBindingImpl does the view lookup.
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

public abstract class ActivityGiftListBinding extends ViewDataBinding {
    /**
     * The local field count goes to ViewDataBinding untouched; the subclass passes 0 because this
     * layout observes no fields.
     */
    protected ActivityGiftListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with root null the tree gets
        // no layout params from a parent.
        return ViewDataBinding.<ActivityGiftListBinding>inflateInternal(inflater, R.layout.activity_gift_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false, so the caller must add the
        // returned root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftListBinding>inflateInternal(inflater, R.layout.activity_gift_list, null, false, component);
    }

    public static ActivityGiftListBinding bind(@NonNull View view) {
        // Meant for a view tree already inflated from activity_gift_list, with view being that
        // layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityGiftListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding to build for the view, and the cast
        // assumes that binding is of this type.
        return (ActivityGiftListBinding)bind(component, view, R.layout.activity_gift_list);
    }
}
