/*
 * Declares the typed view fields of the home fragment layout and the static ways to get a binding
 * for it. A binding comes either from inflating R.layout.fragment_home or from attaching to a view
 * that is already inflated. Each non-deprecated overload fills in DataBindingUtil's default
 * component and forwards to its deprecated twin. Only those twins call into ViewDataBinding. A
 * concrete subclass such as FragmentHomeBindingImpl looks up the views and passes them through the
 * protected constructor, so every field is set once and never reassigned.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talrolia.social.games.views.textview.CircleImageView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Parent frame of the avatar image; the subclass fills it from the avatar_body id.
   */
  @NonNull
  public final FrameLayout avatarBody;

  @NonNull
  public final ImageView downloadCenterBtn;

  @NonNull
  public final TextView gameBtn;

  /**
   * Unread-count view from the chat UI kit library, taken from msg_total_unread.
   */
  @NonNull
  public final UnreadCountTextView msgTotalUnread;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as a plain View, so any widget the layout places at status_bar fits here.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * A subclass must pass views in exactly this order. A misplaced argument of a matching type
   * compiles and silently points a field at the wrong view. statusBar accepts any View, so it is
   * the easiest place for that to happen.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarBody, ImageView downloadCenterBtn, TextView gameBtn,
      UnreadCountTextView msgTotalUnread, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, View statusBar, CircleImageView userAvatar) {
    // _localFieldCount is the number of observable fields the subclass watches; the home subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBody = avatarBody;
    this.downloadCenterBtn = downloadCenterBtn;
    this.gameBtn = gameBtn;
    this.msgTotalUnread = msgTotalUnread;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters for the root. With true,
    // the inflated tree is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with the given component and returns the
    // binding object, not the raw root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the XML root's layout parameters are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false is the LayoutInflater form for a detached
    // view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Use this overload when the view tree already exists, for example after a fragment inflated
    // it itself. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the library binds the view as fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
