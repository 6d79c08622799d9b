package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

/**
 * Binding for activity_p_video. The root frame layout itself has an id, so it is exposed as
 * controller, next to the fiad text view.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout controller;

  @NonNull
  public final TextView fiad;

  /**
   * controller comes before fiad, matching slots 0 and 1 in the subclass.
   */
  protected ActivityPVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout controller, TextView fiad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controller = controller;
    this.fiad = fiad;
  }

  @NonNull
  public static ActivityPVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates against root's layout params. The view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPVideoBinding>inflateInternal(inflater, R.layout.activity_p_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPVideoBinding>inflateInternal(inflater, R.layout.activity_p_video, null, false, component);
  }

  public static ActivityPVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead. 
   */
  @Deprecated
  public static ActivityPVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_p_video layout.
    return (ActivityPVideoBinding)bind(component, view, R.layout.activity_p_video);
  }
}
