/*
 * Gives typed access to the activity_input_phone layout: an image view with id confirm_phone, an
 * edit text with id input_phone and a toolbar with id phone_toolbar. Each inflate overload fills
 * in the missing parent, attach flag or binding component and ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_input_phone. The bind overloads wrap an
 * existing tree. The protected constructor sets the three public final fields once;
 * ActivityInputPhoneBindingImpl calls it with views taken from its slot array, whose order differs
 * from the field order.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityInputPhoneBinding extends ViewDataBinding {
    /**
     * The image view with id confirm_phone; any click handling is wired by the holder of this
     * binding.
     */
    @NonNull
    public final ImageView confirmPhone;
    /**
     * The edit text with id input_phone; its typed text is read through this reference.
     */
    @NonNull
    public final EditText inputPhone;
    /**
     * The toolbar with id phone_toolbar.
     */
    @NonNull
    public final Toolbar phoneToolbar;

    /**
     * Parameters follow the field order confirm, input, toolbar, which is the reverse of the slot
     * order the subclass uses.
     */
    protected ActivityInputPhoneBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull ImageView confirmPhone,
        @NonNull EditText inputPhone,
        @NonNull Toolbar phoneToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPhone = confirmPhone;
        this.inputPhone = inputPhone;
        this.phoneToolbar = phoneToolbar;
    }

    @NonNull
    public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with root null it gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityInputPhoneBinding>inflateInternal(inflater, R.layout.activity_input_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false together yields a detached tree whose root has no parent layout
        // params.
        return ViewDataBinding.<ActivityInputPhoneBinding>inflateInternal(inflater, R.layout.activity_input_phone, null, false, component);
    }

    public static ActivityInputPhoneBinding bind(@NonNull View view) {
        // Meant for a tree already inflated from activity_input_phone, with view being its root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding DataBindingUtil builds, and the cast assumes it is
        // this type.
        return (ActivityInputPhoneBinding)bind(component, view, R.layout.activity_input_phone);
    }
}
