/*
 * Exposes four views of the activity_wx_pay layout, among them a SuperButton from this app's views
 * package, and creates instances through the data binding library. Calls without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those
 * overloads pass R.layout.activity_wx_pay to ViewDataBinding.inflateInternal for new trees, or to
 * ViewDataBinding.bind for existing ones. ActivityWxPayBindingImpl subclasses it and feeds the
 * located views into the protected constructor.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityWxPayBinding extends ViewDataBinding {
    @NonNull
    public final com.talrolia.social.games.views.textview.SuperButton backTrackBtn;
    @NonNull
    public final TextView payResult;
    @NonNull
    public final Toolbar payResultToolbar;
    @NonNull
    public final ImageView resultIcon;

    /**
     * The views arrive in the parameter order shown and are kept in final fields; _localFieldCount
     * is forwarded to ViewDataBinding without change.
     */
    protected ActivityWxPayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull com.talrolia.social.games.views.textview.SuperButton backTrackBtn,
        @NonNull TextView payResult, @NonNull Toolbar payResultToolbar,
        @NonNull ImageView resultIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTrackBtn = backTrackBtn;
        this.payResult = payResult;
        this.payResultToolbar = payResultToolbar;
        this.resultIcon = resultIcon;
    }

    @NonNull
    public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree becomes a child of root; otherwise it stays
        // detached and root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWxPayBinding>inflateInternal(inflater, R.layout.activity_wx_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() to a container.
        return ViewDataBinding.<ActivityWxPayBinding>inflateInternal(inflater, R.layout.activity_wx_pay, null, false, component);
    }

    public static ActivityWxPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityWxPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated tree; the cast relies on the library mapping
        // R.layout.activity_wx_pay to a subclass of this type.
        return (ActivityWxPayBinding)bind(component, view, R.layout.activity_wx_pay);
    }
}
