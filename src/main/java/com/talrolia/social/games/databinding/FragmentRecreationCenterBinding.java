/*
 * Gives typed access to the toolbar and RecyclerView of the fragment_recreation_center layout, and
 * builds a binding either by inflating that layout or by attaching to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_recreation_center, and DataBindingUtil supplies the concrete binding class for
 * that layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * which is null unless one was set.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class FragmentRecreationCenterBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar animeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentRecreationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar animeToolbar, RecyclerView recyclerView) {
    // Both views come from the subclass's single pass over the inflated tree and are assigned
    // once, so they stay the same objects for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.animeToolbar = animeToolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecreationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout parameters to the inflated view; with attachToRoot false the caller
    // must still add getRoot() to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecreationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecreationCenterBinding>inflateInternal(inflater, R.layout.fragment_recreation_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecreationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecreationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until something adds it.
    return ViewDataBinding.<FragmentRecreationCenterBinding>inflateInternal(inflater, R.layout.fragment_recreation_center, null, false, component);
  }

  public static FragmentRecreationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRecreationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecreationCenterBinding)bind(component, view, R.layout.fragment_recreation_center);
  }
}
