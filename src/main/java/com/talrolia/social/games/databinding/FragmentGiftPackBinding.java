/*
 * Exposes six views of the fragment_gift_pack layout as public final fields: a ConstraintLayout
 * toolbar, a CircleImageView avatar, two ImageViews, a RecyclerView and a SmartRefreshLayout. It
 * also provides static helpers that inflate the layout or bind a view built from it. Overloads
 * without a component fill in DataBindingUtil's default and call deprecated forms taking an
 * Object, which pass the layout id to ViewDataBinding.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talrolia.social.games.views.textview.CircleImageView;

public abstract class FragmentGiftPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadCenterBtn;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Fields are stored once, from the views the subclass collected, in field-name order.
   */
  protected FragmentGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadCenterBtn, RecyclerView giftRv, ImageView searchBtn,
      SmartRefreshLayout smartRefreshLayout, ConstraintLayout toolbar, CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadCenterBtn = downloadCenterBtn;
    this.giftRv = giftRv;
    this.searchBtn = searchBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static FragmentGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the view detached, as a fragment's view must be until the fragment
    // manager adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id selects the binding.
    return ViewDataBinding.<FragmentGiftPackBinding>inflateInternal(inflater, R.layout.fragment_gift_pack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPackBinding>inflateInternal(inflater, R.layout.fragment_gift_pack, null, false, component);
  }

  public static FragmentGiftPackBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_gift_pack.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGiftPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found by layout id.
    return (FragmentGiftPackBinding)bind(component, view, R.layout.fragment_gift_pack);
  }
}
