/*
 * Holds direct references to the seven views of the activity_product_vip layout, so screen code
 * can reach them without findViewById lookups. The static inflate overloads build the view tree
 * from R.layout.activity_product_vip and return the concrete binding. The bind overloads wrap a
 * view tree that is already inflated. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent(). The constructor is protected and
 * only stores the views handed to it, so a subclass must look the views up and pass them in the
 * declared order.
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
import com.talrolia.social.games.views.textview.CircleImageView;

public abstract class ActivityProductVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView openAction;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclerView vipProduct;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final Toolbar vipToolbar;

  /**
   * The views are matched by position: openAction, userName and vipTime are all TextViews, so
   * swapping two of them in a subclass call compiles but wires each field to the wrong view.
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ActivityProductVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openAction, SmartRefreshLayout refresh, CircleImageView userAvatar,
      TextView userName, RecyclerView vipProduct, TextView vipTime, Toolbar vipToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openAction = openAction;
    this.refresh = refresh;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vipProduct = vipProduct;
    this.vipTime = vipTime;
    this.vipToolbar = vipToolbar;
  }

  @NonNull
  public static ActivityProductVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adding it to root only when attachToRoot is
    // true, and returns the binding the data binding mapper builds for this layout id.
    return ViewDataBinding.<ActivityProductVipBinding>inflateInternal(inflater, R.layout.activity_product_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProductVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left unattached, and the caller
    // must place getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityProductVipBinding>inflateInternal(inflater, R.layout.activity_product_vip, null, false, component);
  }

  public static ActivityProductVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProductVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the static ViewDataBinding.bind with this layout id and casts
    // the result to this type. The view passed in must be the root of a tree inflated from
    // activity_product_vip.
    return (ActivityProductVipBinding)bind(component, view, R.layout.activity_product_vip);
  }
}
