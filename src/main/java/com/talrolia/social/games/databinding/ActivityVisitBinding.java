/*
 * Exposes the seven views of the activity_visit layout as public final fields and creates
 * instances through the data binding library. The inflate and bind overloads that take no
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * taking an Object component. Those overloads hand R.layout.activity_visit to
 * ViewDataBinding.inflateInternal to build a new tree, or to ViewDataBinding.bind to wrap an
 * existing one. ActivityVisitBindingImpl is a subclass that finds the views and supplies them to
 * the protected constructor.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityVisitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView confirmLogin;
    @NonNull
    public final EditText inputCode;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView resetBtn;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final androidx.appcompat.widget.Toolbar verToolbar;
    @NonNull
    public final View view;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and each view argument is stored as
     * given, so callers read the same view objects for the binding's whole life.
     */
    protected ActivityVisitBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ImageView confirmLogin, @NonNull EditText inputCode,
        @NonNull TextView phone, @NonNull TextView resetBtn, @NonNull TextView textView3,
        @NonNull Toolbar verToolbar, @NonNull View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmLogin = confirmLogin;
        this.inputCode = inputCode;
        this.phone = phone;
        this.resetBtn = resetBtn;
        this.textView3 = textView3;
        this.verToolbar = verToolbar;
        this.view = view;
    }

    @NonNull
    public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only lends
        // layout parameters and the caller adds getRoot() later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVisitBinding>inflateInternal(inflater, R.layout.activity_visit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and has no parent
        // layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<ActivityVisitBinding>inflateInternal(inflater, R.layout.activity_visit, null, false, component);
    }

    public static ActivityVisitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityVisitBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library builds for view, and the cast
        // assumes that class is this type.
        return (ActivityVisitBinding)bind(component, view, R.layout.activity_visit);
    }
}
