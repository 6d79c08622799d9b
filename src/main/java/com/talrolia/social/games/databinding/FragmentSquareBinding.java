/*
 * Gives typed access to seven views of the fragment_square layout: three ImageViews, a
 * RecyclerView, a SmartRefreshLayout, a plain View called statusBar and a CircleImageView avatar.
 * The static factories either inflate that layout or attach to a view already inflated from it,
 * always through ViewDataBinding with R.layout.fragment_square, so DataBindingUtil can supply the
 * concrete class. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talrolia.social.games.views.textview.CircleImageView;

public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView issueBtn;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Parameters are ordered by field name, not by position in the layout. A subclass must pass each
   * view in exactly this order: three of them share the ImageView type, so a swap would still
   * compile.
   */
  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView issueBtn, ImageView msgBtn, RecyclerView recyclerView, ImageView searchBtn,
      SmartRefreshLayout smartRefreshLayout, View statusBar, CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueBtn = issueBtn;
    this.msgBtn = msgBtn;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters to the inflated view; attachToRoot decides whether the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout parameters only when the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil returning the binding for fragment_square, so view should
    // be that layout's root.
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
