/*
 * Declares the typed handle for the feedback screen: three public final view fields (the text
 * input, the toolbar and the submit button) set once by the protected constructor, plus static
 * inflate and bind entry points. Each overload without a component argument passes the default
 * component from DataBindingUtil to its deprecated twin. That twin hands the layout resource to
 * inflateInternal or to ViewDataBinding.bind and casts the result, so every creation path ends in
 * one of these two library calls.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText feedbackContent;
    @NonNull
    public final Toolbar feedbackToolbar;
    @NonNull
    public final TextView submitBtn;

    /**
     * Called from the concrete subclass with views already found in the inflated tree;
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    protected ActivityFeedbackBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull EditText feedbackContent,
        @NonNull Toolbar feedbackToolbar,
        @NonNull TextView submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackContent = feedbackContent;
        this.feedbackToolbar = feedbackToolbar;
        this.submitBtn = submitBtn;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so the component choice lives in one place; attachToRoot true adds the
        // inflated view to root, while false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, inflation goes through the null, false path, so the new tree is
        // unattached and the caller must add it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_feedback layout.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
