/*
 * Exposes the emptyText TextView, the playingList RecyclerView and the toolbar of the
 * activity_playing layout as final fields. Static methods inflate the layout or bind an existing
 * view. Component-free overloads fetch DataBindingUtil's default component and forward to
 * deprecated versions, which hand R.layout.activity_playing to ViewDataBinding. The library then
 * builds the concrete binding that assigns each field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class ActivityPlayingBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView playingList;
    @NonNull
    public final Toolbar playingToolbar;

    /**
     * Views come in field-name order (emptyText, playingList, playingToolbar), and a subclass must
     * keep to it. _localFieldCount sets the observable fields watched.
     */
    protected ActivityPlayingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView emptyText,
        @NonNull RecyclerView playingList,
        @NonNull Toolbar playingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.playingList = playingList;
        this.playingToolbar = playingToolbar;
    }

    /**
     * attachToRoot true adds the views to root at once. false uses a non-null root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityPlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityPlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayingBinding>inflateInternal(inflater, R.layout.activity_playing, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ActivityPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityPlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayingBinding>inflateInternal(inflater, R.layout.activity_playing, null, false, component);
    }

    /**
     * Binds an existing view inflated from activity_playing.
     */
    public static ActivityPlayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityPlayingBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind yields the general type, and the cast narrows it.
        return (ActivityPlayingBinding)bind(component, view, R.layout.activity_playing);
    }
}
