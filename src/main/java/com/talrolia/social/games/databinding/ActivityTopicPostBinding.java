/*
 * Holds public final references to seven views of the topic post layout and offers static entry
 * points that inflate that layout or wrap a view already inflated from it. Each inflate and bind
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to its deprecated twin. That twin hands R.layout.activity_topic_post to ViewDataBinding, which
 * builds the concrete binding. The constructor only stores the views its subclass found, so each
 * field is set once and never changes.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class ActivityTopicPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelPost;

  @NonNull
  public final RecyclerView selectImg;

  @NonNull
  public final TextView selectTopic;

  @NonNull
  public final TextView startPost;

  @NonNull
  public final EditText topicContent;

  @NonNull
  public final LinearLayout topicToolbar;

  @NonNull
  public final TextView userLocation;

  /**
   * Subclasses pass the views in field-name order, from cancelPost to userLocation.
   * _localFieldCount sizes the base class's table of watched observable fields.
   */
  protected ActivityTopicPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelPost, RecyclerView selectImg, TextView selectTopic, TextView startPost,
      EditText topicContent, LinearLayout topicToolbar, TextView userLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelPost = cancelPost;
    this.selectImg = selectImg;
    this.selectTopic = selectTopic;
    this.startPost = startPost;
    this.topicContent = topicContent;
    this.topicToolbar = topicToolbar;
    this.userLocation = userLocation;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityTopicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches its id; component
    // may be null.
    return ViewDataBinding.<ActivityTopicPostBinding>inflateInternal(inflater, R.layout.activity_topic_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicPostBinding>inflateInternal(inflater, R.layout.activity_topic_post, null, false, component);
  }

  public static ActivityTopicPostBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from activity_topic_post, such as content set without
    // going through this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopicPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call finds the binding by layout id, and the cast narrows it to this type.
    return (ActivityTopicPostBinding)bind(component, view, R.layout.activity_topic_post);
  }
}
