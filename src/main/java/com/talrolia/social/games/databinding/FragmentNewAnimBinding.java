/*
 * Gives typed access to the views of R.layout.fragment_new_anim and provides the static methods
 * that create that access. The inflate overloads inflate the layout fresh, and the bind overloads
 * wrap a view that was already inflated. Every path ends in ViewDataBinding, which builds the
 * concrete subclass and passes the looked-up views into the protected constructor. Each of the 17
 * public fields is final and set once there, so callers read the views directly instead of looking
 * them up by id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;
import com.talrolia.social.games.views.textview.shape.ShapeButton;
import com.talrolia.social.games.views.textview.shape.ShapeLinearLayout;

public abstract class FragmentNewAnimBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView body;

  @NonNull
  public final LinearLayout body1;

  @NonNull
  public final ShapeButton close;

  @NonNull
  public final ImageView comicsBtn;

  @NonNull
  public final ImageView comicsBtn1;

  @NonNull
  public final ImageView digGoldCoins;

  @NonNull
  public final ImageView digGoldCoins1;

  @NonNull
  public final ShapeLinearLayout infoBody;

  @NonNull
  public final Toolbar newToolbar;

  @NonNull
  public final ImageView personBtn;

  @NonNull
  public final ImageView personBtn1;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ImageView signBtn;

  @NonNull
  public final ImageView signBtn1;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView videoBtn;

  /**
   * Parameters follow the field order, not the slot order used when the views are looked up. The
   * subclass picks the right slot for each parameter, so adding a view means changing both the
   * slot map and this parameter list.
   */
  protected FragmentNewAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView body, LinearLayout body1, ShapeButton close, ImageView comicsBtn,
      ImageView comicsBtn1, ImageView digGoldCoins, ImageView digGoldCoins1,
      ShapeLinearLayout infoBody, Toolbar newToolbar, ImageView personBtn, ImageView personBtn1,
      ImageView searchBtn, ImageView signBtn, ImageView signBtn1, TextView time,
      CircleImageView userAvatar, ImageView videoBtn) {
    // Must run before the fields are assigned. _localFieldCount tells the base class how many
    // observed fields it tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.body1 = body1;
    this.close = close;
    this.comicsBtn = comicsBtn;
    this.comicsBtn1 = comicsBtn1;
    this.digGoldCoins = digGoldCoins;
    this.digGoldCoins1 = digGoldCoins1;
    this.infoBody = infoBody;
    this.newToolbar = newToolbar;
    this.personBtn = personBtn;
    this.personBtn1 = personBtn1;
    this.searchBtn = searchBtn;
    this.signBtn = signBtn;
    this.signBtn1 = signBtn1;
    this.time = time;
    this.userAvatar = userAvatar;
    this.videoBtn = videoBtn;
  }

  /**
   * Uses the default binding component, which may be null if none has been set, and forwards to
   * the four-argument overload. With attachToRoot true the inflated view is added to root. With
   * false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentNewAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_anim and returns the binding created for that
    // layout, typed as this class.
    return ViewDataBinding.<FragmentNewAnimBinding>inflateInternal(inflater, R.layout.fragment_new_anim, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNewAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAnimBinding>inflateInternal(inflater, R.layout.fragment_new_anim, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.fragment_new_anim instead of inflating a
   * new one, using the default component.
   */
  public static FragmentNewAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can check the view against this layout when it
    // creates the binding.
    return (FragmentNewAnimBinding)bind(component, view, R.layout.fragment_new_anim);
  }
}
