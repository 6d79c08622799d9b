/*
 * Gives typed access to three views of the activity_tvideo layout (a TextView, a FrameLayout and a
 * Toolbar) and static methods that inflate that layout or bind a view already built from it.
 * Overloads without a component use DataBindingUtil's default and defer to deprecated overloads
 * taking an Object. Those ask ViewDataBinding to inflate the layout, or look up the binding, by
 * the layout id.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityTvideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView fiad;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final Toolbar toolbarP;

  /**
   * Stores the views its subclass found; the fields are final, so they stay fixed for the
   * binding's life.
   */
  protected ActivityTvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fiad, FrameLayout frameContent, Toolbar toolbarP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiad = fiad;
    this.frameContent = frameContent;
    this.toolbarP = toolbarP;
  }

  @NonNull
  public static ActivityTvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTvideoBinding>inflateInternal(inflater, R.layout.activity_tvideo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTvideoBinding>inflateInternal(inflater, R.layout.activity_tvideo, null, false, component);
  }

  public static ActivityTvideoBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_tvideo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding by layout id, and the cast narrows it.
    return (ActivityTvideoBinding)bind(component, view, R.layout.activity_tvideo);
  }
}
