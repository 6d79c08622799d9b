/*
 * Provides typed fields for the eight views of the activity_login layout: six TextViews, the radio
 * ImageView and the radioBtn LinearLayoutCompat. Static methods inflate the layout or bind an
 * existing view. Component-free overloads fetch DataBindingUtil's default component and forward to
 * deprecated ones, which give R.layout.activity_login to ViewDataBinding. The resulting concrete
 * binding assigns every field once through the protected constructor.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementBtn;
    @NonNull
    public final TextView locationBtn;
    @NonNull
    public final TextView phoneBtn;
    @NonNull
    public final TextView qqLogin;
    @NonNull
    public final ImageView radio;
    @NonNull
    public final LinearLayoutCompat radioBtn;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView weChatLogin;

    /**
     * The eight views must arrive in field-name order, agreementBtn through weChatLogin. Six of
     * them share the TextView type, so a subclass that swaps two still compiles but wires the
     * wrong views.
     */
    protected ActivityLoginBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView agreementBtn,
        @NonNull TextView locationBtn,
        @NonNull TextView phoneBtn,
        @NonNull TextView qqLogin,
        @NonNull ImageView radio,
        @NonNull LinearLayoutCompat radioBtn,
        @NonNull TextView textView2,
        @NonNull TextView weChatLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementBtn = agreementBtn;
        this.locationBtn = locationBtn;
        this.phoneBtn = phoneBtn;
        this.qqLogin = qqLogin;
        this.radio = radio;
        this.radioBtn = radioBtn;
        this.textView2 = textView2;
        this.weChatLogin = weChatLogin;
    }

    /**
     * attachToRoot true adds the views to root at once. false uses root, if any, only for layout
     * parameters.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A null default component is forwarded as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the root view detached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Binds an existing view inflated from activity_login instead of inflating anew.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind returns the general type, so the result is cast.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
