/*
 * Holds final references to seven views of the activity_anime_details layout: a toolbar, two image
 * views, a frame, a text view, a linear layout and a list. The protected constructor sets these
 * fields once, from views that the concrete subclass finds. The static methods either inflate the
 * layout, optionally into a parent, or wrap a view tree already inflated from it. Each path
 * returns the binding for that layout id.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;

public abstract class ActivityAnimeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  /**
   * Only the widget is held. This class sets no adapter and no layout manager on it, so the caller
   * must set them before any item shows.
   */
  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final ImageView imgNiame;

  @NonNull
  public final FrameLayout imgSelectBtn;

  @NonNull
  public final ImageView imgZhaunhuaNiame;

  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * View parameters come in alphabetical order of their field names, addBtn first and toolbar
   * last. A subclass must pass views in exactly this order, or fields would receive the wrong
   * widgets.
   */
  protected ActivityAnimeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBtn, RecyclerView imgList, ImageView imgNiame,
      FrameLayout imgSelectBtn, ImageView imgZhaunhuaNiame, LinearLayout submitBtn,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.imgList = imgList;
    this.imgNiame = imgNiame;
    this.imgSelectBtn = imgSelectBtn;
    this.imgZhaunhuaNiame = imgZhaunhuaNiame;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAnimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_anime_details and adds its root to root only when attachToRoot is true. With
   * a null root, the layout parameters of the top view are not resolved against a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityAnimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimeDetailsBinding>inflateInternal(inflater, R.layout.activity_anime_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimeDetailsBinding>inflateInternal(inflater, R.layout.activity_anime_details, null, false, component);
  }

  public static ActivityAnimeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_anime_details. A view from another layout does
   * not yield this type.
   */
  @Deprecated
  public static ActivityAnimeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnimeDetailsBinding)bind(component, view, R.layout.activity_anime_details);
  }
}
