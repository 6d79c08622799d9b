/*
 * Gives typed, non-null access to the views of the activity_market layout. It has the same 30
 * fields, types and constructor order as ActivityMainBinding, but points at a different layout id.
 * The static inflate and bind factories are the only way to get an instance. They pass
 * R.layout.activity_market to ViewDataBinding and use DataBindingUtil's default component when the
 * caller gives none. ActivityMarketBindingImpl locates the views and hands them to the protected
 * constructor, after which the final fields stay fixed.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;
import com.talrolia.social.games.views.textview.SuperTextView;

@Keep
public abstract class ActivityMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionMine;

  @NonNull
  public final FrameLayout bannerBody;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView closeBtns;

  @NonNull
  public final SuperTextView downloadBtn;

  @NonNull
  public final ConstraintLayout drawerHead;

  /**
   * Root of the layout, taken by ActivityMarketBindingImpl from slot 0 of its bindings array.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CircleImageView drawerUserAvatar;

  @NonNull
  public final TextView drawerUserEdit;

  @NonNull
  public final TextView drawerUserName;

  @NonNull
  public final ImageView drawerUserVip;

  @NonNull
  public final TextView dynamic;

  @NonNull
  public final LinearLayout dynamicBody;

  @NonNull
  public final SuperTextView exchangeBtn;

  @NonNull
  public final SuperTextView feedbackBtn;

  @NonNull
  public final LinearLayout followMine;

  /**
   * The FrameLayout reserved by its name for fragments; this class places none in it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout gameBtn;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final SuperTextView helpBtn;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView mineAttention;

  @NonNull
  public final LinearLayout mineFollow;

  @NonNull
  public final LinearLayout msgBtn;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final SuperTextView playingBtn;

  @NonNull
  public final SuperTextView settingBtn;

  @NonNull
  public final LinearLayout squareBtn;

  @NonNull
  public final ImageView squareIcon;

  @NonNull
  public final SuperTextView vipBtn;

  /**
   * Assigns each argument to the field in the same position. Arguments of one type, such as the
   * SuperTextView buttons, are told apart only by order, so a swapped pair compiles and binds the
   * wrong views. _localFieldCount is 0 from ActivityMarketBindingImpl.
   */
  protected ActivityMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionMine, FrameLayout bannerBody, FrameLayout bannerContainer,
      ImageView closeBtns, SuperTextView downloadBtn, ConstraintLayout drawerHead,
      DrawerLayout drawerLayout, CircleImageView drawerUserAvatar, TextView drawerUserEdit,
      TextView drawerUserName, ImageView drawerUserVip, TextView dynamic, LinearLayout dynamicBody,
      SuperTextView exchangeBtn, SuperTextView feedbackBtn, LinearLayout followMine,
      FrameLayout fragmentContainer, LinearLayout gameBtn, ImageView gameIcon,
      SuperTextView helpBtn, LinearLayoutCompat linearLayoutCompat, TextView mineAttention,
      LinearLayout mineFollow, LinearLayout msgBtn, ImageView msgIcon, SuperTextView playingBtn,
      SuperTextView settingBtn, LinearLayout squareBtn, ImageView squareIcon, SuperTextView vipBtn) {
    // Hands the root and component to ViewDataBinding, which later returns this _root from
    // getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionMine = attentionMine;
    this.bannerBody = bannerBody;
    this.bannerContainer = bannerContainer;
    this.closeBtns = closeBtns;
    this.downloadBtn = downloadBtn;
    this.drawerHead = drawerHead;
    this.drawerLayout = drawerLayout;
    this.drawerUserAvatar = drawerUserAvatar;
    this.drawerUserEdit = drawerUserEdit;
    this.drawerUserName = drawerUserName;
    this.drawerUserVip = drawerUserVip;
    this.dynamic = dynamic;
    this.dynamicBody = dynamicBody;
    this.exchangeBtn = exchangeBtn;
    this.feedbackBtn = feedbackBtn;
    this.followMine = followMine;
    this.fragmentContainer = fragmentContainer;
    this.gameBtn = gameBtn;
    this.gameIcon = gameIcon;
    this.helpBtn = helpBtn;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mineAttention = mineAttention;
    this.mineFollow = mineFollow;
    this.msgBtn = msgBtn;
    this.msgIcon = msgIcon;
    this.playingBtn = playingBtn;
    this.settingBtn = settingBtn;
    this.squareBtn = squareBtn;
    this.squareIcon = squareIcon;
    this.vipBtn = vipBtn;
  }

  /**
   * Inflates an unattached copy of activity_market with the default component. The caller decides
   * where getRoot() goes.
   */
  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, the inflated root receives no parent layout params and is attached
   * nowhere.
   */
  @NonNull
  @Deprecated
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketBinding>inflateInternal(inflater, R.layout.activity_market, null, false, component);
  }

  /**
   * A parent supplied here provides layout params. The new view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end in this call or the one above, always with the
    // activity_market layout id.
    return ViewDataBinding.<ActivityMarketBinding>inflateInternal(inflater, R.layout.activity_market, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated rather than inflating one. Because the layout id is
   * fixed, the view should be the root of activity_market.
   */
  @NonNull
  public static ActivityMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityMarketBinding)bind(component, view, R.layout.activity_market);
  }
}
