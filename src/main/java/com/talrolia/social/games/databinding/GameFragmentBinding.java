/*
 * Binds the game_fragment layout to nine typed views. They include a ConstraintLayout toolbar, a
 * FrameLayout, a CircleImageView, an unread-count text view, a title TextView, an ImageView
 * button, a SmartRefreshLayout and a RecyclerView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. They use the DataBindingUtil default component unless one is passed. A
 * subclass such as GameFragmentBindingImpl locates the views before construction, and the
 * constructor stores them in final fields that callers use directly.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

/**
 * Game页面视图绑定类
 */
public abstract class GameFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout avatarBody;

    @NonNull
    public final ImageView downloadCenterBtn;

    @NonNull
    public final RecyclerView gameContent;

    @NonNull
    public final ConstraintLayout gameToolbar;

    @NonNull
    public final UnreadCountTextView msgTotalUnread;

    @NonNull
    public final TextView photoTitle;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Typed as plain View, so the cast that fills it accepts any view class the layout puts under
     * status_bar.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final CircleImageView userAvatar;

    /**
     * Parameters follow the alphabetical order of the field names, not the mapping slot order; the
     * shown subclass reorders slots 1 to 9 to match. _localFieldCount is the number of observable
     * fields the base class should watch.
     */
    protected GameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout avatarBody, ImageView downloadCenterBtn, RecyclerView gameContent,
                                  ConstraintLayout gameToolbar, UnreadCountTextView msgTotalUnread, TextView photoTitle,
                                  SmartRefreshLayout smartRefreshLayout, View statusBar, CircleImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarBody = avatarBody;
        this.downloadCenterBtn = downloadCenterBtn;
        this.gameContent = gameContent;
        this.gameToolbar = gameToolbar;
        this.msgTotalUnread = msgTotalUnread;
        this.photoTitle = photoTitle;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBar = statusBar;
        this.userAvatar = userAvatar;
    }

    /**
     * 获取 GameFragmentBinding 的实例
     *
     * @param inflater LayoutInflater
     * @param parent   ViewGroup
     * @param attachToParent boolean
     * @return GameFragmentBinding
     */
    @NonNull
    public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; when attachToParent is true, parent must be
        // non-null because the root is added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取 GameFragmentBinding 的实例
     *
     * @param inflater       LayoutInflater
     * @param parent         ViewGroup
     * @param attachToParent boolean
     * @param bindingPackage DataBindingComponent
     * @return GameFragmentBinding
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent, @Nullable Object bindingPackage) {
        // inflateInternal casts its result to this type, so this layout id must belong to this
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.game_fragment, parent, attachToParent, bindingPackage);
    }

    /**
     * 获取 GameFragmentBinding 的实例
     *
     * @param inflater LayoutInflater
     * @return GameFragmentBinding
     */
    @NonNull
    public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取 GameFragmentBinding 的实例
     *
     * @param inflater       LayoutInflater
     * @param bindingPackage DataBindingComponent
     * @return GameFragmentBinding
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingPackage) {
        // Same layout id as the four-argument form, so both inflate paths return a binding with
        // these nine fields.
        return ViewDataBinding.inflateInternal(inflater, R.layout.game_fragment, null, false, bindingPackage);
    }

    /**
     * 获取 GameFragmentBinding 的实例
     *
     * @param view View
     * @return GameFragmentBinding
     */
    public static GameFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取 GameFragmentBinding 的实例
     *
     * @param view       View
     * @param component  DataBindingComponent
     * @return GameFragmentBinding
     * @deprecated
     */
    @Deprecated
    public static GameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from game_fragment; a binding of another type
        // raises ClassCastException.
        return (GameFragmentBinding) bind(component, view, R.layout.game_fragment);
    }
}
