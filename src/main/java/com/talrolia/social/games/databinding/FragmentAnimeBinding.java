/*
 * Carries the nine view fields of the fragment_anime layout and the static factories for it.
 * Overloads without a component resolve DataBindingUtil's default component, then forward to the
 * deprecated Object-typed overloads, which pass R.layout.fragment_anime to inflateInternal or
 * bind. The concrete subclass selected there resolves the views and calls the protected
 * constructor. statusBar is typed as a plain View, so only View methods are available on it
 * without a cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;

public abstract class FragmentAnimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final ImageView imgNiame;

  @NonNull
  public final FrameLayout imgSelectBtn;

  @NonNull
  public final ImageView imgZhaunhuaNiame;

  @NonNull
  public final ConstraintLayout msgToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Only subclasses call this. Each argument must already be the view found for that field, since
   * the fields are final and never reassigned.
   */
  protected FragmentAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtn, RecyclerView imgList, ImageView imgNiame, FrameLayout imgSelectBtn,
      ImageView imgZhaunhuaNiame, ConstraintLayout msgToolbar, View statusBar,
      LinearLayout submitBtn, CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.imgList = imgList;
    this.imgNiame = imgNiame;
    this.imgSelectBtn = imgSelectBtn;
    this.imgZhaunhuaNiame = imgZhaunhuaNiame;
    this.msgToolbar = msgToolbar;
    this.statusBar = statusBar;
    this.submitBtn = submitBtn;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static FragmentAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot keep LayoutInflater's meaning:
    // with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the actual class built comes from the layout
    // id.
    return ViewDataBinding.<FragmentAnimeBinding>inflateInternal(inflater, R.layout.fragment_anime, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the fragment root unattached, with no parent to supply layout params, so the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnimeBinding>inflateInternal(inflater, R.layout.fragment_anime, null, false, component);
  }

  public static FragmentAnimeBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_anime tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAnimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the base ViewDataBinding type.
    return (FragmentAnimeBinding)bind(component, view, R.layout.fragment_anime);
  }
}
