/*
 * Declares the typed views of the market fragment layout, among them a banner, a game-type
 * RecyclerView and a toolbar with avatar, search and download buttons. It also provides static
 * inflate and bind methods for R.layout.fragment_market. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding. FragmentMarketBindingImpl locates the views and passes them in through the
 * protected constructor.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;
import com.talrolia.social.games.views.textview.shape.ShapeConstraintLayout;
import com.youth.banner.Banner;

public abstract class FragmentMarketBinding extends ViewDataBinding {
  /**
   * Banner view from the youth banner library, found by the banner id.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView downloadCenterBtn;

  /**
   * The layout's root view. The subclass fills it from slot 0, not from an id, so it is the
   * outermost element of fragment_market.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  /**
   * searchBtn and downloadCenterBtn are both ImageView, so a swap of the two cannot be caught at
   * compile time.
   */
  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * RecyclerView found by the type_game id.
   */
  @NonNull
  public final RecyclerView typeGame;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * A subclass must pass views in this order. The two ImageView parameters are adjacent to other
   * types but share a type with each other, so mixing them up compiles.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView downloadCenterBtn, ShapeConstraintLayout layout, ImageView searchBtn,
      ConstraintLayout toolbar, RecyclerView typeGame, CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.downloadCenterBtn = downloadCenterBtn;
    this.layout = layout;
    this.searchBtn = searchBtn;
    this.toolbar = toolbar;
    this.typeGame = typeGame;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_market through DataBindingUtil with the given component and returns the
    // binding.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are not applied until the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  public static FragmentMarketBinding bind(@NonNull View view) {
    // For a view tree that already exists; no views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view under the fixed fragment_market layout id.
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
