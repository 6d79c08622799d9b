/*
 * Gives typed access to the activity_illustrate layout: a toolbar with id anime_toolbar and a text
 * view with id start_btn. Each inflate overload fills in the missing parent, attach flag or
 * binding component and ends in ViewDataBinding.inflateInternal with R.layout.activity_illustrate.
 * The bind overloads wrap an already inflated tree. Both views are public final fields that the
 * protected constructor sets once; ActivityIllustrateBindingImpl supplies them after its own
 * lookup.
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

public abstract class ActivityIllustrateBinding extends ViewDataBinding {
    /**
     * The toolbar with id anime_toolbar, fixed for the binding's lifetime.
     */
    @NonNull
    public final Toolbar animeToolbar;
    /**
     * The text view with id start_btn; any click listener is attached by the code holding this
     * binding.
     */
    @NonNull
    public final TextView startBtn;

    /**
     * Parameter order toolbar then start view must match the order in which the subclass passes
     * its array slots.
     */
    protected ActivityIllustrateBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull Toolbar animeToolbar,
        @NonNull TextView startBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animeToolbar = animeToolbar;
        this.startBtn = startBtn;
    }

    @NonNull
    public static ActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with root null it gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityIllustrateBinding>inflateInternal(inflater, R.layout.activity_illustrate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false together yields a detached tree whose root has no parent layout
        // params.
        return ViewDataBinding.<ActivityIllustrateBinding>inflateInternal(inflater, R.layout.activity_illustrate, null, false, component);
    }

    public static ActivityIllustrateBinding bind(@NonNull View view) {
        // Meant for a tree already inflated from activity_illustrate, with view being its root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityIllustrateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding DataBindingUtil builds, and the cast assumes it is
        // this type.
        return (ActivityIllustrateBinding)bind(component, view, R.layout.activity_illustrate);
    }
}
