/*
 * Holds typed references to the five views of the activity_reward_result layout: a close
 * ImageView, two TextViews, a toolbar and a FrameLayout. Callers get an instance from an inflate
 * overload, which builds the tree from R.layout.activity_reward_result, or from a bind overload,
 * which wraps a tree already on screen. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. The protected
 * constructor stores the views in the order a subclass gives them.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityRewardResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final Toolbar settingToolbar;

  /**
   * A FrameLayout, so screen code can add child views into it at run time.
   */
  @NonNull
  public final FrameLayout videoAd;

  /**
   * details and finishBtn are both TextViews, so only their position in this signature tells them
   * apart. Swapping the arguments compiles silently but crosses the two fields.
   */
  protected ActivityRewardResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView details, TextView finishBtn, Toolbar settingToolbar,
      FrameLayout videoAd) {
    // The local field count is passed to ViewDataBinding, which uses it to size its observed-field
    // storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.details = details;
    this.finishBtn = finishBtn;
    this.settingToolbar = settingToolbar;
    this.videoAd = videoAd;
  }

  @NonNull
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class created depends on this layout id. The inflated root joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRewardResultBinding>inflateInternal(inflater, R.layout.activity_reward_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so LayoutParams from the layout root are not
    // resolved until the caller adds getRoot() somewhere.
    return ViewDataBinding.<ActivityRewardResultBinding>inflateInternal(inflater, R.layout.activity_reward_result, null, false, component);
  }

  public static ActivityRewardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRewardResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_reward_result tree, because this layout id chooses
    // which binding is produced before the cast.
    return (ActivityRewardResultBinding)bind(component, view, R.layout.activity_reward_result);
  }
}
