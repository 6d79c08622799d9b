/*
 * Gives typed access to the 15 views of R.layout.fragment_paradise. The inflate overloads create a
 * new view tree, and bind wraps an existing one. Both hand the work to ViewDataBinding, which
 * creates the concrete subclass and fills the final fields through the protected constructor.
 * Callers then use the fields directly, and nothing here is updated after construction.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;

public abstract class FragmentParadiseBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final LinearLayout float1;

  @NonNull
  public final LinearLayout float2;

  @NonNull
  public final LinearLayout float3;

  /**
   * Typed as a ScrollView, so only ScrollView and View methods can be called on it without a cast.
   */
  @NonNull
  public final ScrollView imageView14;

  /**
   * interaction, music, newcomer, painting and wallpaper are typed as plain View, so only View
   * methods such as setOnClickListener apply to them without a cast.
   */
  @NonNull
  public final View interaction;

  @NonNull
  public final View music;

  @NonNull
  public final View newcomer;

  @NonNull
  public final View painting;

  @NonNull
  public final View wallpaper;

  /**
   * Arguments arrive in field order, not in the order of the slots the views were looked up from.
   * Each one is assigned exactly once, so the fields can stay final.
   */
  protected FragmentParadiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar1, CircleImageView avatar2, CircleImageView avatar3, TextView content1,
      TextView content2, TextView content3, LinearLayout float1, LinearLayout float2,
      LinearLayout float3, ScrollView imageView14, View interaction, View music, View newcomer,
      View painting, View wallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.float1 = float1;
    this.float2 = float2;
    this.float3 = float3;
    this.imageView14 = imageView14;
    this.interaction = interaction;
    this.music = music;
    this.newcomer = newcomer;
    this.painting = painting;
    this.wallpaper = wallpaper;
  }

  /**
   * Passes the default binding component, which may be null, to the deprecated overload. With
   * attachToRoot true the view is added to root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentParadiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParadiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParadiseBinding>inflateInternal(inflater, R.layout.fragment_paradise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParadiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParadiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParadiseBinding>inflateInternal(inflater, R.layout.fragment_paradise, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_paradise; no new inflation happens.
   */
  public static FragmentParadiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParadiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check the view against this layout before it casts the
    // result to this type.
    return (FragmentParadiseBinding)bind(component, view, R.layout.fragment_paradise);
  }
}
