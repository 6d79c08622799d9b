/*
 * Exposes the views of the activity_search_game layout as typed final fields (a Toolbar, a
 * FrameLayout and a RecyclerView), so callers reach them without looking them up by id. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in the base bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the variant that takes one. A concrete
 * subclass sets the fields once, through the protected constructor, with views it has already
 * located.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class ActivitySearchGameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar animeToolbar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView gameRv;

  protected ActivitySearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar animeToolbar, FrameLayout bannerContainer, RecyclerView gameRv) {
    // The local field count goes to the base class unchanged; it sizes the table of observed
    // fields the subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animeToolbar = animeToolbar;
    this.bannerContainer = bannerContainer;
    this.gameRv = gameRv;
  }

  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root the top
    // element's layout parameters are not resolved against a parent, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGameBinding>inflateInternal(inflater, R.layout.activity_search_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGameBinding>inflateInternal(inflater, R.layout.activity_search_game, null, false, component);
  }

  public static ActivitySearchGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_search_game, whose id is
    // passed so the base bind resolves the matching binding.
    return (ActivitySearchGameBinding)bind(component, view, R.layout.activity_search_game);
  }
}
