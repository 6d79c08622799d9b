/*
 * Declares the typed handle for the gift details screen: five text views (actionBtn, content,
 * details, number, title), a cover image and a toolbar, stored once by the protected constructor.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to deprecated variants. Those call inflateInternal or ViewDataBinding.bind with
 * activity_gift_details and cast the result.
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

public abstract class ActivityGiftDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionBtn;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView details;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views come in alphabetical field order; the subclass picks them out of its bindings array,
     * giving actionBtn slot 7 and toolbar slot 1.
     */
    protected ActivityGiftDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView actionBtn,
        @NonNull TextView content,
        @NonNull ImageView cover,
        @NonNull TextView details,
        @NonNull TextView number,
        @NonNull TextView title,
        @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.content = content;
        this.cover = cover;
        this.details = details;
        this.number = number;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwarding keeps the default-component lookup in one place; attachToRoot true adds the
        // tree to root, while false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftDetailsBinding>inflateInternal(inflater, R.layout.activity_gift_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding in one step.
        return ViewDataBinding.<ActivityGiftDetailsBinding>inflateInternal(inflater, R.layout.activity_gift_details, null, false, component);
    }

    public static ActivityGiftDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityGiftDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Fits only a view that is the root of an activity_gift_details layout, since the result
        // is cast.
        return (ActivityGiftDetailsBinding)bind(component, view, R.layout.activity_gift_details);
    }
}
