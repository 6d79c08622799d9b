/*
 * Gives typed access to the 9 views of R.layout.fragment_paradise_type. The view tree is either
 * inflated new or wrapped through bind. In both cases ViewDataBinding creates the concrete
 * subclass, which passes the looked-up views to the protected constructor. The fields are final
 * and set once, so callers read them directly.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.talrolia.social.games.views.textview.shape.ShapeButton;
import com.talrolia.social.games.views.textview.shape.ShapeLinearLayout;

public abstract class FragmentParadiseTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView paradiseRv;

  @NonNull
  public final ImageView pushBtn;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout3;

  /**
   * Typed as a ShapeButton, a class from this app's own views package rather than a platform
   * widget.
   */
  @NonNull
  public final ShapeButton tipping;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView unlike;

  /**
   * Arguments come in field order, independent of the slot order used for lookup, so a new view
   * has to be added both here and in the subclass's slot map.
   */
  protected FragmentParadiseTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView like, LinearLayout linearLayout6, RecyclerView paradiseRv,
      ImageView pushBtn, ShapeLinearLayout shapeLinearLayout3, ShapeButton tipping, TextView title,
      Toolbar toolbar, ImageView unlike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
    this.linearLayout6 = linearLayout6;
    this.paradiseRv = paradiseRv;
    this.pushBtn = pushBtn;
    this.shapeLinearLayout3 = shapeLinearLayout3;
    this.tipping = tipping;
    this.title = title;
    this.toolbar = toolbar;
    this.unlike = unlike;
  }

  /**
   * Uses the default binding component, which may be null. With attachToRoot true the view joins
   * root. With false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentParadiseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParadiseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParadiseTypeBinding>inflateInternal(inflater, R.layout.fragment_paradise_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParadiseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParadiseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParadiseTypeBinding>inflateInternal(inflater, R.layout.fragment_paradise_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_paradise_type instead of inflating again.
   */
  public static FragmentParadiseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParadiseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParadiseTypeBinding)bind(component, view, R.layout.fragment_paradise_type);
  }
}
