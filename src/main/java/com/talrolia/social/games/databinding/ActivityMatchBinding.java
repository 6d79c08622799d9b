/*
 * Gives typed, non-null access to 12 views of the activity_match layout: a toolbar, a close icon,
 * two SuperButtons, a CircleRecyclerView, a RippleView, two status TextViews and three
 * CircleImageView avatars. Instances come only from the static inflate and bind factories. These
 * hand R.layout.activity_match to ViewDataBinding and fall back to DataBindingUtil's default
 * component. The views arrive through the protected constructor and are held in final fields.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.circlerecycler.CircleRecyclerView;
import com.talrolia.social.games.views.heart.RippleView;
import com.talrolia.social.games.views.textview.CircleImageView;
import com.talrolia.social.games.views.textview.SuperButton;

@Keep
public abstract class ActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final SuperButton gameBtn;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SuperButton matchContent;

  @NonNull
  public final CircleRecyclerView matchList;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final Toolbar matchToolbar;

  @NonNull
  public final RippleView ripple;

  @NonNull
  public final CircleImageView successOther;

  @NonNull
  public final CircleImageView successUser;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Each argument goes to the field in the same position. The three CircleImageView arguments, and
   * the two TextView and SuperButton pairs, can be swapped without a compile error, so a caller
   * must keep this exact order.
   */
  protected ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, SuperButton gameBtn, ImageView imageView4, SuperButton matchContent,
      CircleRecyclerView matchList, TextView matchStatus, TextView matchTime, Toolbar matchToolbar,
      RippleView ripple, CircleImageView successOther, CircleImageView successUser,
      CircleImageView userAvatar) {
    // ViewDataBinding retains the root and component; getRoot() returns this _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.gameBtn = gameBtn;
    this.imageView4 = imageView4;
    this.matchContent = matchContent;
    this.matchList = matchList;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.matchToolbar = matchToolbar;
    this.ripple = ripple;
    this.successOther = successOther;
    this.successUser = successUser;
    this.userAvatar = userAvatar;
  }

  /**
   * Inflates a detached copy of activity_match with the default component. Attaching getRoot() is
   * left to the caller.
   */
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params and no attachment.
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, null, false, component);
  }

  /**
   * The parent, when given, supplies layout params, and with attachToRoot true it also receives
   * the view.
   */
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The fixed layout id means the view should be
    // the root of activity_match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding returned by the inherited bind.
    return (ActivityMatchBinding)bind(component, view, R.layout.activity_match);
  }
}
