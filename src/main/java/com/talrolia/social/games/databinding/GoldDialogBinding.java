/*
 * Binds the gold_dialog layout to eight typed views. These are a ConstraintLayout, a Button, an
 * ImageView, two LinearLayouts, two TextViews and a FrameLayout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. They use the DataBindingUtil default component unless one is given. A
 * subclass such as GoldDialogBindingImpl finds the views before construction. The constructor
 * stores them in final fields, so dialog code reads them right after inflate or bind returns.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

/**
 * 领取币弹窗视图绑定类
 */
public abstract class GoldDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button cancel;

    /**
     * A ConstraintLayout despite its name; it is mapped from R.id.cardView and cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final ImageView close;

    /**
     * A LinearLayout, not a Button, so click handling on it works like any other container view.
     */
    @NonNull
    public final LinearLayout confirm;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final FrameLayout videoAd;

    /**
     * Parameters are in alphabetical field order, not mapping slot order; the shown subclass
     * reorders slots 1 to 8 to fit. _localFieldCount sets how many observable fields the base
     * class tracks.
     */
    protected GoldDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button cancel, ConstraintLayout cardView, ImageView close,
                                LinearLayout confirm, LinearLayout linearLayout1,
                                TextView textView14, TextView textView9, FrameLayout videoAd) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cancel = cancel;
        this.cardView = cardView;
        this.close = close;
        this.confirm = confirm;
        this.linearLayout1 = linearLayout1;
        this.textView14 = textView14;
        this.textView9 = textView9;
        this.videoAd = videoAd;
    }

    /**
     * 获取 GoldDialogBinding 的实例
     *
     * @param inflater LayoutInflater
     * @param parent   ViewGroup
     * @param attachToParent boolean
     * @return GoldDialogBinding
     */
    @NonNull
    public static GoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component. If attachToParent is true the root is added to parent, which
        // must then be non-null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取 GoldDialogBinding 的实例
     *
     * @param inflater       LayoutInflater
     * @param parent         ViewGroup
     * @param attachToParent boolean
     * @param bindingPackage DataBindingComponent
     * @return GoldDialogBinding
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static GoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent, @Nullable Object bindingPackage) {
        // inflateInternal casts the result to this type, so gold_dialog must be the layout this
        // binding was built for.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gold_dialog, parent, attachToParent, bindingPackage);
    }

    /**
     * 获取 GoldDialogBinding 的实例
     *
     * @param inflater LayoutInflater
     * @return GoldDialogBinding
     */
    @NonNull
    public static GoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取 GoldDialogBinding 的实例
     *
     * @param inflater       LayoutInflater
     * @param bindingPackage DataBindingComponent
     * @return GoldDialogBinding
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static GoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingPackage) {
        // Both inflate paths use the same layout id, so either one yields a binding with these
        // eight fields.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gold_dialog, null, false, bindingPackage);
    }

    /**
     * 获取 GoldDialogBinding 的实例
     *
     * @param view View
     * @return GoldDialogBinding
     */
    public static GoldDialogBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取 GoldDialogBinding 的实例
     *
     * @param view       View
     * @param component  DataBindingComponent
     * @return GoldDialogBinding
     * @deprecated
     */
    @Deprecated
    public static GoldDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from gold_dialog; a binding of another type raises
        // ClassCastException.
        return (GoldDialogBinding) bind(component, view, R.layout.gold_dialog);
    }
}
