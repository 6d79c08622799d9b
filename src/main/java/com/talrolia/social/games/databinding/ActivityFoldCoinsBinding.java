/*
 * Declares the typed handle for the coins screen, holding six views: two text views, the exchange
 * body layout, the nested scroll view, the task list and the toolbar, each stored once by the
 * protected constructor. The static inflate overloads without a component pass DataBindingUtil's
 * default one to the deprecated variants, which call inflateInternal with the activity_fold_coins
 * layout. bind follows the same route through ViewDataBinding.bind and casts the result to this
 * type.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class ActivityFoldCoinsBinding extends ViewDataBinding {
    @NonNull
    public final TextView activity;
    @NonNull
    public final LinearLayout exchangeBody;
    @NonNull
    public final TextView gold;
    @NonNull
    public final NestedScrollView nested;
    @NonNull
    public final RecyclerView taskList;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters arrive in field-name order and are assigned unchanged; the subclass supplies them
     * from its bindings array.
     */
    protected ActivityFoldCoinsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView activity,
        @NonNull LinearLayout exchangeBody,
        @NonNull TextView gold,
        @NonNull NestedScrollView nested,
        @NonNull RecyclerView taskList,
        @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activity = activity;
        this.exchangeBody = exchangeBody;
        this.gold = gold;
        this.nested = nested;
        this.taskList = taskList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the parent only provides layout parameters;
        // with true, the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityFoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFoldCoinsBinding>inflateInternal(inflater, R.layout.activity_fold_coins, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityFoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<ActivityFoldCoinsBinding>inflateInternal(inflater, R.layout.activity_fold_coins, null, false, component);
    }

    public static ActivityFoldCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityFoldCoinsBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view that is the root of an activity_fold_coins layout, since the result
        // is cast to this type.
        return (ActivityFoldCoinsBinding)bind(component, view, R.layout.activity_fold_coins);
    }
}
