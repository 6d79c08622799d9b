/*
 * Gives typed access to the activity_introduction_personality layout and its toolbar, which has id
 * anime_toolbar. Each inflate overload fills in the missing parent, attach flag or binding
 * component and ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_introduction_personality. The bind overloads wrap an already inflated tree.
 * The toolbar is held in one public final field that the protected constructor sets once, with
 * ActivityIntroductionPersonalityBindingImpl supplying the view it found.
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

public abstract class ActivityIntroductionPersonalityBinding extends ViewDataBinding {
    /**
     * The toolbar with id anime_toolbar; the same id appears in activity_illustrate, but each
     * binding holds only the view from its own tree.
     */
    @NonNull
    public final Toolbar animeToolbar;

    /**
     * The caller supplies the toolbar already found in the tree; this class does no lookup.
     */
    protected ActivityIntroductionPersonalityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull Toolbar animeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animeToolbar = animeToolbar;
    }

    @NonNull
    public static ActivityIntroductionPersonalityBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityIntroductionPersonalityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with root null it gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityIntroductionPersonalityBinding>inflateInternal(inflater, R.layout.activity_introduction_personality, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntroductionPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityIntroductionPersonalityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false together yields a detached tree whose root has no parent layout
        // params.
        return ViewDataBinding.<ActivityIntroductionPersonalityBinding>inflateInternal(inflater, R.layout.activity_introduction_personality, null, false, component);
    }

    public static ActivityIntroductionPersonalityBinding bind(@NonNull View view) {
        // Meant for a tree already inflated from activity_introduction_personality, with view
        // being its root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityIntroductionPersonalityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding DataBindingUtil builds, and the cast assumes it is
        // this type.
        return (ActivityIntroductionPersonalityBinding)bind(component, view, R.layout.activity_introduction_personality);
    }
}
