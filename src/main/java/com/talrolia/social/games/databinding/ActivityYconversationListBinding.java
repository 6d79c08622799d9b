/*
 * Exposes eight views of the activity_yconversation_list layout as public fields and creates
 * instances through the data binding library. The views include a RecyclerView, a
 * SmartRefreshLayout from the com.scwang.smart package, a FrameLayout, a ConstraintLayout held as
 * emptyIew and a SuperButton. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass
 * R.layout.activity_yconversation_list to ViewDataBinding.inflateInternal for fresh inflation, or
 * to ViewDataBinding.bind for an existing tree. ActivityYconversationListBindingImpl locates the
 * views and passes them into the protected constructor, after which the fields never change.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityYconversationListBinding extends ViewDataBinding {
    @NonNull
    public final com.talrolia.social.games.views.textview.SuperButton actionBtn;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView conversationList;
    @NonNull
    public final ConstraintLayout emptyIew;
    @NonNull
    public final TextView followTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar msgToolbar;
    @NonNull
    public final TextView promptContent;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Each view parameter is assigned to the field of the same name in declaration order;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityYconversationListBinding(@NonNull Object _bindingComponent,
        @NonNull View _root, int _localFieldCount,
        @NonNull com.talrolia.social.games.views.textview.SuperButton actionBtn,
        @NonNull FrameLayout container, @NonNull RecyclerView conversationList,
        @NonNull ConstraintLayout emptyIew, @NonNull TextView followTitle,
        @NonNull Toolbar msgToolbar, @NonNull TextView promptContent,
        @NonNull SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.container = container;
        this.conversationList = conversationList;
        this.emptyIew = emptyIew;
        this.followTitle = followTitle;
        this.msgToolbar = msgToolbar;
        this.promptContent = promptContent;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityYconversationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root receives the inflated tree as a child; with false it only
        // provides layout parameters and the caller attaches getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityYconversationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYconversationListBinding>inflateInternal(inflater, R.layout.activity_yconversation_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYconversationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component, then inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityYconversationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach false, the tree is returned detached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityYconversationListBinding>inflateInternal(inflater, R.layout.activity_yconversation_list, null, false, component);
    }

    public static ActivityYconversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityYconversationListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library creates the binding it maps to R.layout.activity_yconversation_list for
        // view, and the cast expects it to be this type.
        return (ActivityYconversationListBinding)bind(component, view, R.layout.activity_yconversation_list);
    }
}
