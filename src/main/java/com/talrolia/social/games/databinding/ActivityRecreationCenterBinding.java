/*
 * Binds the activity_recreation_center layout, whose only exposed view is a FrameLayout called
 * container. The inflate overloads create the tree from R.layout.activity_recreation_center. The
 * bind overloads wrap an already inflated tree. Each overload without a component argument
 * delegates to a deprecated overload with DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores the view, so the concrete subclass decides which mapped view becomes
 * container.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityRecreationCenterBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0 of its mapped array, which holds the layout root, so
   * it is the same view that getRoot() returns.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its list of observed
   * fields.
   */
  protected ActivityRecreationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityRecreationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecreationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of binding class both depend on the layout id. When attachToRoot is
    // false, root only supplies LayoutParams and the tree is not added to it.
    return ViewDataBinding.<ActivityRecreationCenterBinding>inflateInternal(inflater, R.layout.activity_recreation_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecreationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecreationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityRecreationCenterBinding>inflateInternal(inflater, R.layout.activity_recreation_center, null, false, component);
  }

  public static ActivityRecreationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRecreationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id, so the view must come from
    // activity_recreation_center.
    return (ActivityRecreationCenterBinding)bind(component, view, R.layout.activity_recreation_center);
  }
}
