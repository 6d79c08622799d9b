/*
 * Binding type for activity_show_message, which exposes no child views and serves only to inflate
 * or bind that layout as a ViewDataBinding. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads reach the base bind
 * with a cast. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * protected constructor forwards its three arguments to the base class and sets nothing else.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityShowMessageBinding extends ViewDataBinding {
  protected ActivityShowMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the inflated tree under root; with a null root the top element's
    // layout parameters are left unresolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMessageBinding>inflateInternal(inflater, R.layout.activity_show_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowMessageBinding>inflateInternal(inflater, R.layout.activity_show_message, null, false, component);
  }

  public static ActivityShowMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShowMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_show_message, whose id drives the base
    // lookup.
    return (ActivityShowMessageBinding)bind(component, view, R.layout.activity_show_message);
  }
}
