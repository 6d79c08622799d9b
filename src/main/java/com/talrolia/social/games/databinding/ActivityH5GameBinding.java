/*
 * Gives typed access to the activity_h5_game layout and its toolbar. Each inflate overload fills
 * in the missing parent, attach flag or binding component and ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_h5_game. The bind overloads instead wrap
 * an already inflated tree. Either way the object that comes back holds gameToolbar as a final
 * field, which ActivityH5GameBindingImpl fills from its own view lookup before anyone can read it.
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

import com.talrolia.social.games.R;

public abstract class ActivityH5GameBinding extends ViewDataBinding {
    /**
     * The view whose id is game_toolbar, fixed once at construction; it is never looked up again.
     */
    @NonNull
    public final Toolbar gameToolbar;

    /**
     * The caller hands over the toolbar it found in the tree; this class does no lookup of its
     * own.
     */
    protected ActivityH5GameBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull Toolbar gameToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameToolbar = gameToolbar;
    }

    @NonNull
    public static ActivityH5GameBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityH5GameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with root null the tree gets
        // no layout params from a parent.
        return ViewDataBinding.<ActivityH5GameBinding>inflateInternal(inflater, R.layout.activity_h5_game, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityH5GameBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityH5GameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityH5GameBinding>inflateInternal(inflater, R.layout.activity_h5_game, null, false, component);
    }

    public static ActivityH5GameBinding bind(@NonNull View view) {
        // Meant for a tree already inflated from activity_h5_game, with view being its root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityH5GameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding DataBindingUtil builds, and the cast assumes it is
        // this type.
        return (ActivityH5GameBinding)bind(component, view, R.layout.activity_h5_game);
    }
}
