/*
 * Typed handle for the activity_download_center layout, exposing a status bar view, a toolbar, a
 * frame container and a recycler view as final fields. The inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with R.layout.activity_download_center. The bind overloads
 * attach to an existing view of that layout. The instance returned is the implementation subclass,
 * which passes the located views into the protected constructor.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class ActivityDownloadCenterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bodyContainer;
    @NonNull
    public final RecyclerView downloadRecycler;
    @NonNull
    public final Toolbar downloadToolbar;
    /**
     * Typed as plain View, so only View methods, such as changing height or visibility, are
     * available without a cast.
     */
    @NonNull
    public final View statusBar;

    /**
     * The view arguments follow field-name order, and _localFieldCount is the number of observable
     * fields the subclass watches, which is zero in the subclass shown.
     */
    protected ActivityDownloadCenterBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull FrameLayout bodyContainer,
        @NonNull RecyclerView downloadRecycler,
        @NonNull Toolbar downloadToolbar,
        @NonNull View statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyContainer = bodyContainer;
        this.downloadRecycler = downloadRecycler;
        this.downloadToolbar = downloadToolbar;
        this.statusBar = statusBar;
    }

    @NonNull
    public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, so the behaviour matches the
        // deprecated overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDownloadCenterBinding>inflateInternal(inflater, R.layout.activity_download_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDownloadCenterBinding>inflateInternal(inflater, R.layout.activity_download_center, null, false, component);
    }

    public static ActivityDownloadCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityDownloadCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from activity_download_center, and the cast
        // assumes the view's layout matches.
        return (ActivityDownloadCenterBinding)bind(component, view, R.layout.activity_download_center);
    }
}
