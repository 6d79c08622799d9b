/*
 * Holds typed, final references to the views of the activity_paradise_edit layout, plus static
 * factories to inflate that layout or bind an existing view to it. The three-argument and
 * one-argument inflate overloads and bind(View) supply DataBindingUtil's default component. They
 * delegate to overloads that pass R.layout.activity_paradise_edit to ViewDataBinding, which
 * creates the concrete binding for that layout. A subclass locates the views and passes them to
 * the protected constructor, the only place the fields are set.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.progress.NumberProgressBar;
import com.talrolia.social.games.views.textview.shape.ShapeButton;

@SuppressWarnings("unchecked")
public abstract class ActivityParadiseEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView addType;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout coverBody;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout musicBody;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final ShapeButton pushBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views come in alphabetical field order, and callers must keep it exactly. A misordered
   * call would silently swap same-typed neighbours such as the several TextView and ImageView
   * arguments. ActivityParadiseEditBindingImpl passes 0 observed fields.
   */
  protected ActivityParadiseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addType, EditText content, ImageView cover, ConstraintLayout coverBody,
      TextView endTime, ImageView imageView15, ConstraintLayout musicBody, TextView number,
      ImageView playBtn, NumberProgressBar progress, ShapeButton pushBtn, TextView startTime,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addType = addType;
    this.content = content;
    this.cover = cover;
    this.coverBody = coverBody;
    this.endTime = endTime;
    this.imageView15 = imageView15;
    this.musicBody = musicBody;
    this.number = number;
    this.playBtn = playBtn;
    this.progress = progress;
    this.pushBtn = pushBtn;
    this.startTime = startTime;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityParadiseEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root gives the inflated tree its layout parameters. If attachToRoot is true, root also
    // becomes the tree's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityParadiseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParadiseEditBinding>inflateInternal(inflater, R.layout.activity_paradise_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParadiseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and without container-supplied layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityParadiseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, but with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityParadiseEditBinding>inflateInternal(inflater, R.layout.activity_paradise_edit, null, false, component);
  }

  public static ActivityParadiseEditBinding bind(@NonNull View view) {
    // Expects a view whose tree came from activity_paradise_edit. The layout id passed further
    // down selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} instead. 
   */
  @Deprecated
  public static ActivityParadiseEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityParadiseEditBinding)bind(component, view, R.layout.activity_paradise_edit);
  }
}
