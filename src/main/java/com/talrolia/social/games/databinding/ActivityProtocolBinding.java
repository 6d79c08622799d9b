/*
 * Exposes the four views of the activity_protocol layout as final fields: a toolbar, two TextViews
 * and a plain View called status. Static inflate methods create the tree from
 * R.layout.activity_protocol, and static bind methods attach to a tree that already exists. Each
 * variant without a component delegates to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Instances come from these factories, since the
 * constructor is protected and only stores what a subclass passes in.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView protocolContent;

  @NonNull
  public final TextView protocolTitle;

  @NonNull
  public final Toolbar protocolToolbar;

  /**
   * Typed as a plain View, so only View methods such as setVisibility or getLayoutParams are
   * available without a cast.
   */
  @NonNull
  public final View status;

  /**
   * protocolContent and protocolTitle share the TextView type, so their order in this signature is
   * all that keeps the two fields from being crossed.
   */
  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView protocolContent, TextView protocolTitle, Toolbar protocolToolbar, View status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocolContent = protocolContent;
    this.protocolTitle = protocolTitle;
    this.protocolToolbar = protocolToolbar;
    this.status = status;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, which stays null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id. The inflated root is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot() in a
    // window or container.
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  public static ActivityProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding, so the view must be the root of a tree
    // inflated from activity_protocol.
    return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
  }
}
