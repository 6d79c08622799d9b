/*
 * Declares the typed views of the ranking fragment layout: three tab buttons, a ranking
 * RecyclerView, a toolbar with avatar, search and download controls, and the root itself. It also
 * provides the static inflate and bind entry points for R.layout.fragment_rank. The non-deprecated
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones, which
 * call ViewDataBinding. FragmentRankBindingImpl finds each view and passes it in through the
 * protected constructor, so the fields are set once and never change.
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
import com.talrolia.social.games.views.textview.shape.ShapeButton;
import com.talrolia.social.games.views.textview.shape.ShapeConstraintLayout;

public abstract class FragmentRankBinding extends ViewDataBinding {
  /**
   * downTab, hotTab and newTab are all ShapeButton, filled from the down_tab, hot_tab and new_tab
   * ids.
   */
  @NonNull
  public final ShapeButton downTab;

  @NonNull
  public final ImageView downloadCenterBtn;

  @NonNull
  public final ShapeButton hotTab;

  /**
   * The layout's root view, which the subclass fills from slot 0 rather than from an id.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ShapeButton newTab;

  /**
   * List found by the ranking_rv id.
   */
  @NonNull
  public final RecyclerView rankingRv;

  @NonNull
  public final ImageView searchBtn;

  /**
   * Toolbar container found by the toolbar id, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * A subclass must pass views in this order. Three ShapeButton and two ImageView parameters share
   * types, so a mix-up among them compiles and silently swaps tabs or buttons.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton downTab, ImageView downloadCenterBtn, ShapeButton hotTab,
      ShapeConstraintLayout layout, ShapeButton newTab, RecyclerView rankingRv, ImageView searchBtn,
      ConstraintLayout toolbar, CircleImageView userAvatar) {
    // _localFieldCount counts observable fields the subclass watches; the rank subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.downTab = downTab;
    this.downloadCenterBtn = downloadCenterBtn;
    this.hotTab = hotTab;
    this.layout = layout;
    this.newTab = newTab;
    this.rankingRv = rankingRv;
    this.searchBtn = searchBtn;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rank through DataBindingUtil and returns the binding wrapping the new
    // views.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root's XML layout parameters are not applied until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    // Binds a view tree that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id makes the library bind the view as fragment_rank.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
