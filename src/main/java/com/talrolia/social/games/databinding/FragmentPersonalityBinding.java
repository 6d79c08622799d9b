/*
 * Gives typed access to the 22 views of R.layout.fragment_personality. The inflate overloads
 * create a new view tree, and bind wraps one that already exists. In both cases ViewDataBinding
 * builds the concrete binding and fills these final fields through the protected constructor.
 * Callers then use the fields directly, and nothing in this class changes them afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;
import com.talrolia.social.games.views.textview.shape.ShapeLinearLayout;

public abstract class FragmentPersonalityBinding extends ViewDataBinding {
  @NonNull
  public final TextView analyse;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView describe;

  @NonNull
  public final LinearLayout emptyBtn;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView illustrate;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView introduceRv;

  @NonNull
  public final TextView nick;

  @NonNull
  public final LinearLayout noVipBody;

  @NonNull
  public final ImageView personImg;

  /**
   * Typed as a ShapeLinearLayout here, so click handling applies to the whole layout rather than
   * to a single image.
   */
  @NonNull
  public final ShapeLinearLayout searchBtn;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startBtn;

  @NonNull
  public final LinearLayout testBtn;

  @NonNull
  public final TextView textView21;

  /**
   * toolbar is a ConstraintLayout, while toolbarP is the actual Toolbar widget, so Toolbar methods
   * must go through toolbarP.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Toolbar toolbarP;

  @NonNull
  public final TextView type;

  /**
   * Typed as a TextView, so it can show text as well as take clicks.
   */
  @NonNull
  public final TextView videoBtn;

  @NonNull
  public final LinearLayout vipBody;

  @NonNull
  public final ImageView vipBtn;

  /**
   * Parameters follow field order, not lookup order. Each view is assigned once, so the fields can
   * stay final.
   */
  protected FragmentPersonalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView analyse, CircleImageView avatar, TextView describe, LinearLayout emptyBtn,
      TextView gender, TextView illustrate, ImageView imageView5, RecyclerView introduceRv,
      TextView nick, LinearLayout noVipBody, ImageView personImg, ShapeLinearLayout searchBtn,
      ImageView start, ImageView startBtn, LinearLayout testBtn, TextView textView21,
      ConstraintLayout toolbar, Toolbar toolbarP, TextView type, TextView videoBtn,
      LinearLayout vipBody, ImageView vipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyse = analyse;
    this.avatar = avatar;
    this.describe = describe;
    this.emptyBtn = emptyBtn;
    this.gender = gender;
    this.illustrate = illustrate;
    this.imageView5 = imageView5;
    this.introduceRv = introduceRv;
    this.nick = nick;
    this.noVipBody = noVipBody;
    this.personImg = personImg;
    this.searchBtn = searchBtn;
    this.start = start;
    this.startBtn = startBtn;
    this.testBtn = testBtn;
    this.textView21 = textView21;
    this.toolbar = toolbar;
    this.toolbarP = toolbarP;
    this.type = type;
    this.videoBtn = videoBtn;
    this.vipBody = vipBody;
    this.vipBtn = vipBtn;
  }

  /**
   * Passes the default binding component, which may be null, to the deprecated overload. With
   * attachToRoot true the inflated view is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalityBinding>inflateInternal(inflater, R.layout.fragment_personality, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalityBinding>inflateInternal(inflater, R.layout.fragment_personality, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_personality, using the default component;
   * no new inflation happens.
   */
  public static FragmentPersonalityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout before the result is cast to
    // this type.
    return (FragmentPersonalityBinding)bind(component, view, R.layout.fragment_personality);
  }
}
