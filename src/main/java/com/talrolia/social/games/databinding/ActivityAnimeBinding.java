/*
 * Holds final references to the toolbar, title text and list of the activity_anime layout, set
 * once by the protected constructor from views that the concrete subclass finds. The static
 * methods either inflate that layout afresh or wrap a view tree already inflated from it, and each
 * returns the binding with its views filled in.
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

public abstract class ActivityAnimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView animeTitle;

  @NonNull
  public final Toolbar animeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches for changes; the Impl
   * below passes 0, so no view here is ever refreshed from data.
   */
  protected ActivityAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView animeTitle, Toolbar animeToolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animeTitle = animeTitle;
    this.animeToolbar = animeToolbar;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component stored in DataBindingUtil, which is null unless the app has set
   * one.
   */
  @NonNull
  public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimeBinding>inflateInternal(inflater, R.layout.activity_anime, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot() into a
   * hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimeBinding>inflateInternal(inflater, R.layout.activity_anime, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_anime tree, because the lookup uses that
   * layout id and the result is cast to this type.
   */
  public static ActivityAnimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnimeBinding)bind(component, view, R.layout.activity_anime);
  }
}
