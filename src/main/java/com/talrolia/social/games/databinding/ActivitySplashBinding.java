/*
 * Exposes nine views of activity_splash as final fields. These are two SuperButton instances, a
 * SplashView, an ImageView, two FrameLayouts and three TextViews. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and all bind overloads end in the base bind
 * with a cast. Where no component is given, DataBindingUtil.getDefaultComponent() is used. A
 * concrete subclass assigns the fields once, through the protected constructor, with views it has
 * already found.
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

import com.talrolia.social.games.R;
import com.huawei.hms.ads.splash.SplashView;
import com.talrolia.social.games.views.textview.SuperButton;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton agreeBtn;

  @NonNull
  public final SuperButton agreeNoBtn;

  @NonNull
  public final SplashView hwAdView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FrameLayout promptLayout;

  @NonNull
  public final FrameLayout splashControl;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tick;

  /**
   * Parameters are in field-name order, so each located view must be matched by name, not by where
   * it sits in the layout.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton agreeBtn, SuperButton agreeNoBtn, SplashView hwAdView, ImageView imageView5,
      FrameLayout promptLayout, FrameLayout splashControl, TextView textView14, TextView textView16,
      TextView tick) {
    // Passes the local field count on unchanged; it sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.agreeNoBtn = agreeNoBtn;
    this.hwAdView = hwAdView;
    this.imageView5 = imageView5;
    this.promptLayout = promptLayout;
    this.splashControl = splashControl;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.tick = tick;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; a null root means the top element's layout
    // parameters are not resolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which assumes the view was inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
