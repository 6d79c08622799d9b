/*
 * Binds the fragment_video_personality layout to six typed view fields: a FrameLayout, a
 * ConstraintLayout toolbar, two ShapeButtons, a ShapeLinearLayout and an ImageView. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. Each passes the DataBindingUtil default component unless the
 * caller supplies one. A subclass such as FragmentVideoPersonalityBindingImpl looks the views up
 * first and hands them to the protected constructor. The constructor stores each in a final field,
 * so callers read them directly once inflate or bind returns.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.shape.ShapeButton;
import com.talrolia.social.games.views.textview.shape.ShapeLinearLayout;

/**
 * Video页面视图绑定类
 */
public abstract class FragmentVideoPersonalityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ShapeButton personality;

    @NonNull
    public final ImageView searchBt;

    @NonNull
    public final ShapeLinearLayout searchBtn;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ShapeButton videoBtn;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the shown
     * subclass passes 0. The views arrive in parameter order, not in the order of the subclass's
     * mapping slots, so a caller must match each argument by type and role.
     */
    protected FragmentVideoPersonalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FrameLayout fragmentContainer, ShapeButton personality, ImageView searchBt, ShapeLinearLayout searchBtn,
                                              ConstraintLayout toolbar, ShapeButton videoBtn) {
        super(_bindingComponent, _root, _localFieldCount);

        this.fragmentContainer = fragmentContainer;
        this.personality = personality;
        this.searchBt = searchBt;
        this.searchBtn = searchBtn;
        this.toolbar = toolbar;
        this.videoBtn = videoBtn;
    }

    /**
     * 获取 FragmentVideoPersonalityBinding 的实例
     *
     * @param inflater LayoutInflater
     * @return FragmentVideoPersonalityBinding
     */
    @NonNull
    public static FragmentVideoPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned detached. It uses whatever default component is set on DataBindingUtil, which
        // may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取 FragmentVideoPersonalityBinding 的实例
     *
     * @param inflater       LayoutInflater
     * @param bindingPackage DataBindingComponent
     * @return FragmentVideoPersonalityBinding
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static FragmentVideoPersonalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingPackage) {
        // inflateInternal casts its result to this type, so the layout id here must be the one
        // this binding was built for.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_personality, null, false, bindingPackage);
    }

    /**
     * 获取 FragmentVideoPersonalityBinding 的实例
     *
     * @param inflater LayoutInflater
     * @param parent   ViewGroup
     * @param attachToParent boolean
     * @return FragmentVideoPersonalityBinding
     */
    @NonNull
    public static FragmentVideoPersonalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form with the default component. When attachToParent is true
        // the root is added to parent, so parent must then be non-null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取 FragmentVideoPersonalityBinding 的实例
     *
     * @param inflater       LayoutInflater
     * @param parent         ViewGroup
     * @param attachToParent boolean
     * @param bindingPackage DataBindingComponent
     * @return FragmentVideoPersonalityBinding
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static FragmentVideoPersonalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingPackage) {
        // This and the two-argument deprecated form name the same layout id, so every inflate path
        // yields a binding whose fields match these views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_personality, parent, attachToParent, bindingPackage);
    }

    /**
     * 获取 FragmentVideoPersonalityBinding 的实例
     *
     * @param view View
     * @return FragmentVideoPersonalityBinding
     */
    public static FragmentVideoPersonalityBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取 FragmentVideoPersonalityBinding 的实例
     *
     * @param view       View
     * @param component  DataBindingComponent
     * @return FragmentVideoPersonalityBinding
     * @deprecated
     */
    @Deprecated
    public static FragmentVideoPersonalityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_video_personality. A binding of another
        // type returned by the base bind raises ClassCastException here.
        return (FragmentVideoPersonalityBinding) bind(component, view, R.layout.fragment_video_personality);
    }
}
