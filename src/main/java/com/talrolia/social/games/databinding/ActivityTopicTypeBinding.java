/*
 * Exposes six views of the topic type screen as public final fields: a toolbar with title and
 * location text, a plain status view, a SmartRefreshLayout and a RecyclerView. It also offers
 * static helpers that inflate R.layout.activity_topic_type or bind an existing view of it.
 * Overloads lacking a component pass DataBindingUtil's default component to the deprecated
 * Object-typed overloads, which call ViewDataBinding to build the binding for that layout. Callers
 * reach the views only through these fields, after inflate or bind returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TextView topicTypeLocation;

  @NonNull
  public final TextView topicTypeTitle;

  @NonNull
  public final Toolbar topicTypeToolbar;

  /**
   * Views arrive from the subclass in field-name order, and each is stored once.
   */
  protected ActivityTopicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, View status,
      TextView topicTypeLocation, TextView topicTypeTitle, Toolbar topicTypeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.status = status;
    this.topicTypeLocation = topicTypeLocation;
    this.topicTypeTitle = topicTypeTitle;
    this.topicTypeToolbar = topicTypeToolbar;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only lends
   * layout parameters.
   */
  @NonNull
  public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id decides which binding class is returned.
    return ViewDataBinding.<ActivityTopicTypeBinding>inflateInternal(inflater, R.layout.activity_topic_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicTypeBinding>inflateInternal(inflater, R.layout.activity_topic_type, null, false, component);
  }

  public static ActivityTopicTypeBinding bind(@NonNull View view) {
    // Wraps a view that was already built from activity_topic_type by another path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopicTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is an ActivityTopicTypeBinding.
    return (ActivityTopicTypeBinding)bind(component, view, R.layout.activity_topic_type);
  }
}
