/*
 * Holds references to the six views of the activity_search layout: a toolbar, a banner
 * FrameLayout, two TextViews, a RecyclerView and an EditText. Static inflate methods create the
 * tree from R.layout.activity_search. Static bind methods wrap a tree that is already inflated.
 * Variants without a component forward to deprecated variants with
 * DataBindingUtil.getDefaultComponent(). The protected constructor only assigns the views a
 * subclass passes, so the factories are the way to get an instance.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar animeToolbar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView gameBtn;

  @NonNull
  public final RecyclerView gameRv;

  /**
   * The only editable view here. Its getText() returns an Editable, so call toString() before
   * comparing the text.
   */
  @NonNull
  public final EditText keyWord;

  @NonNull
  public final TextView userBtn;

  /**
   * gameBtn and userBtn are both TextViews, so only their order in this list separates them.
   * Swapping them would compile and quietly cross the fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar animeToolbar, FrameLayout bannerContainer, TextView gameBtn, RecyclerView gameRv,
      EditText keyWord, TextView userBtn) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field storage from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.animeToolbar = animeToolbar;
    this.bannerContainer = bannerContainer;
    this.gameBtn = gameBtn;
    this.gameRv = gameRv;
    this.keyWord = keyWord;
    this.userBtn = userBtn;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search and returns the binding the mapper creates for it. The tree is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a window or
    // container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id chooses the binding before the cast, so the view must be an activity_search
    // root.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
