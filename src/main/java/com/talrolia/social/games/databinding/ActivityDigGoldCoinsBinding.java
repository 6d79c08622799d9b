/*
 * Typed handle for the activity_dig_gold_coins layout, holding its button text view, toolbar and
 * image view as final fields. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_dig_gold_coins. The bind overloads attach
 * to a view already inflated from that layout. Either way the object returned is the
 * implementation subclass, which locates the three views and passes them into the protected
 * constructor.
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

public abstract class ActivityDigGoldCoinsBinding extends ViewDataBinding {
    @NonNull
    public final TextView digGoldBtn;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView wa;

    /**
     * Parameters arrive in field-name order, not layout order, and the subclass supplies each view
     * from its own bindings slot, so adding a view means changing both constructor signatures
     * together.
     */
    protected ActivityDigGoldCoinsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView digGoldBtn,
        @NonNull Toolbar toolbar,
        @NonNull ImageView wa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.digGoldBtn = digGoldBtn;
        this.toolbar = toolbar;
        this.wa = wa;
    }

    @NonNull
    public static ActivityDigGoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one, and forwards to the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityDigGoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDigGoldCoinsBinding>inflateInternal(inflater, R.layout.activity_dig_gold_coins, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDigGoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityDigGoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the XML root's layout parameters are not resolved against a
        // container, and the view stays detached until the caller adds getRoot().
        return ViewDataBinding.<ActivityDigGoldCoinsBinding>inflateInternal(inflater, R.layout.activity_dig_gold_coins, null, false, component);
    }

    public static ActivityDigGoldCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityDigGoldCoinsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_dig_gold_coins layout.
        return (ActivityDigGoldCoinsBinding)bind(component, view, R.layout.activity_dig_gold_coins);
    }
}
