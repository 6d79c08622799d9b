/*
 * Exposes eleven views of the bind_account_dialog layout, among them an ImageButton, a
 * LinearLayoutCompat and several TextViews, and builds instances through the data binding library.
 * The inflate and bind overloads that lack a component plug in
 * DataBindingUtil.getDefaultComponent() and call the deprecated versions. Those give
 * R.layout.bind_account_dialog to ViewDataBinding.inflateInternal when inflating, or to
 * ViewDataBinding.bind when wrapping an existing tree. A subclass that locates the views must pass
 * them to the protected constructor in its parameter order: several parameters share the TextView
 * type, so a swap would compile yet point fields at the wrong views.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class BindAccountDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementBtn;
    @NonNull
    public final ImageButton closeBtn;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final TextView phoneBtn;
    @NonNull
    public final TextView qqBtn;
    @NonNull
    public final ImageView radio;
    @NonNull
    public final LinearLayoutCompat radioBtn;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView wechatBtn;

    /**
     * Stores each argument into the same-named final field; _localFieldCount is passed through to
     * ViewDataBinding.
     */
    protected BindAccountDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull TextView agreementBtn, @NonNull ImageButton closeBtn,
        @NonNull LinearLayout linearLayout5, @NonNull TextView phoneBtn, @NonNull TextView qqBtn,
        @NonNull ImageView radio, @NonNull LinearLayoutCompat radioBtn, @NonNull TextView textView18,
        @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView wechatBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementBtn = agreementBtn;
        this.closeBtn = closeBtn;
        this.linearLayout5 = linearLayout5;
        this.phoneBtn = phoneBtn;
        this.qqBtn = qqBtn;
        this.radio = radio;
        this.radioBtn = radioBtn;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.wechatBtn = wechatBtn;
    }

    @NonNull
    public static BindAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true makes the dialog tree a child of root; false returns it detached, with
        // root used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BindAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BindAccountDialogBinding>inflateInternal(inflater, R.layout.bind_account_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BindAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BindAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach false, the caller is responsible for placing getRoot() in
        // a window or container.
        return ViewDataBinding.<BindAccountDialogBinding>inflateInternal(inflater, R.layout.bind_account_dialog, null, false, component);
    }

    public static BindAccountDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BindAccountDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library's binding for R.layout.bind_account_dialog is this type.
        return (BindAccountDialogBinding)bind(component, view, R.layout.bind_account_dialog);
    }
}
