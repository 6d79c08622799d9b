/*
 * Holds typed, final references to the named views of the activity_mine layout, plus static
 * factories that inflate that layout or bind an already inflated view to it. Every factory ends in
 * ViewDataBinding. The non-deprecated overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass R.layout.activity_mine so the library creates the
 * matching concrete binding. The fields are set only in the protected constructor, which a
 * subclass calls with views it has already located.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;
import com.talrolia.social.games.views.textview.SuperButton;
import com.talrolia.social.games.views.textview.shape.ShapeRelativeLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because view lookup and dirty-flag handling live in ActivityMineBindingImpl. Callers
 * hold this type and read the public fields directly.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMineBinding extends ViewDataBinding {
  /**
   * Like every field here, this is final and assigned once by the constructor from the view
   * carrying the matching id in activity_mine.
   */
  @NonNull
  public final TextView activity;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final SuperButton editBtn;

  @NonNull
  public final LinearLayout exchangeBody;

  @NonNull
  public final SuperButton followBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View followPla;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView gameHistory;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayoutCompat linearGold;

  @NonNull
  public final Toolbar mineToolbar;

  @NonNull
  public final RecyclerView mineTopicList;

  @NonNull
  public final LinearLayout nameBody;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ShapeRelativeLayout panel;

  @NonNull
  public final RelativeLayout panelLyt;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final LinearLayout playedGames;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signature;

  @NonNull
  public final CircleImageView titleAvatar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView userVip;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; ActivityMineBindingImpl
   * passes 0. The views arrive in alphabetical field order, and callers must keep that order
   * exactly. Several arguments share a type, such as the two SuperButton and two CircleImageView
   * arguments, so a mix-up still compiles.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activity, CircleImageView avatar, CollapsingToolbarLayout collapse, SuperButton editBtn,
      LinearLayout exchangeBody, SuperButton followBtn, View followPla, ClassicsFooter footer,
      RecyclerView gameHistory, ImageView gender, TextView gold, ClassicsHeader header,
      LinearLayoutCompat linearGold, Toolbar mineToolbar, RecyclerView mineTopicList,
      LinearLayout nameBody, TextView nickname, ShapeRelativeLayout panel, RelativeLayout panelLyt,
      ImageView parallax, LinearLayout playedGames, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, TextView signature, CircleImageView titleAvatar,
      TextView titleName, ImageView userVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.avatar = avatar;
    this.collapse = collapse;
    this.editBtn = editBtn;
    this.exchangeBody = exchangeBody;
    this.followBtn = followBtn;
    this.followPla = followPla;
    this.footer = footer;
    this.gameHistory = gameHistory;
    this.gender = gender;
    this.gold = gold;
    this.header = header;
    this.linearGold = linearGold;
    this.mineToolbar = mineToolbar;
    this.mineTopicList = mineTopicList;
    this.nameBody = nameBody;
    this.nickname = nickname;
    this.panel = panel;
    this.panelLyt = panelLyt;
    this.parallax = parallax;
    this.playedGames = playedGames;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.signature = signature;
    this.titleAvatar = titleAvatar;
    this.titleName = titleName;
    this.userVip = userVip;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, root supplies the layout parameters for the inflated tree.
    // When attachToRoot is true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mine through DataBindingUtil, which builds the
    // concrete binding registered for that layout id and returns it as this type.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and gets no container layout
    // parameters. The caller must attach it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    // Use this on a view tree already inflated from activity_mine. The layout id passed further
    // down tells the library which binding class to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead. 
   */
  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
