/*
 * Exposes two views of the activity_rong_conversation layout, a LinearLayout followBody and a
 * TextView rightTv, as final fields. Inflate overloads build the tree from
 * R.layout.activity_rong_conversation. Bind overloads attach to an existing tree. Each overload
 * without a component forwards to a deprecated one, passing DataBindingUtil.getDefaultComponent().
 * Construction is protected, so instances come from these factories through a subclass that
 * supplies the two views.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityRongConversationBinding extends ViewDataBinding {
  /**
   * A LinearLayout distinct from the layout root, which the subclass keeps separately even though
   * it has the same type.
   */
  @NonNull
  public final LinearLayout followBody;

  @NonNull
  public final TextView rightTv;

  /**
   * The two views have different types, so a swapped argument would fail to compile.
   * _localFieldCount is passed on to ViewDataBinding for sizing its field observers.
   */
  protected ActivityRongConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout followBody, TextView rightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBody = followBody;
    this.rightTv = rightTv;
  }

  @NonNull
  public static ActivityRongConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRongConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both what is inflated and which binding class is returned. The tree is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRongConversationBinding>inflateInternal(inflater, R.layout.activity_rong_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRongConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRongConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, and the caller is responsible for adding getRoot() to the
    // screen.
    return ViewDataBinding.<ActivityRongConversationBinding>inflateInternal(inflater, R.layout.activity_rong_conversation, null, false, component);
  }

  public static ActivityRongConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRongConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: only a view tree inflated from activity_rong_conversation
    // gives a binding of this type.
    return (ActivityRongConversationBinding)bind(component, view, R.layout.activity_rong_conversation);
  }
}
