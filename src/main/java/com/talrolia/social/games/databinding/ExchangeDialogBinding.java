/*
 * Declares the typed view fields for the exchange_dialog layout and the static entry points that
 * produce a binding for it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its component-taking twin. That twin hands
 * the layout id to ViewDataBinding's inflateInternal or bind, which return the concrete subclass
 * that fills the fields through the protected constructor. The fields are final, so they are fixed
 * once the binding is built.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.SuperButton;

public abstract class ExchangeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView activity;

  @NonNull
  public final RelativeLayout bodyWidth;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final SuperButton exchangeBtn;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView gold;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Called by the subclass with views already resolved from the layout. _localFieldCount is passed
   * straight to ViewDataBinding, where it sets how many observable fields the binding can track.
   */
  protected ExchangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activity, RelativeLayout bodyWidth, ImageButton closeBtn,
      ConstraintLayout constraintLayout3, SuperButton exchangeBtn, TextView giftName, TextView gold,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      EditText phone, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.bodyWidth = bodyWidth;
    this.closeBtn = closeBtn;
    this.constraintLayout3 = constraintLayout3;
    this.exchangeBtn = exchangeBtn;
    this.giftName = giftName;
    this.gold = gold;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.phone = phone;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @NonNull
  public static ExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. root and attachToRoot are passed on unchanged, so attaching
    // follows LayoutInflater's rules: with attachToRoot true the dialog view is added to root,
    // unlike the explicit addView used by the plain view bindings.
    return ViewDataBinding.<ExchangeDialogBinding>inflateInternal(inflater, R.layout.exchange_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root gets no layout params from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ExchangeDialogBinding>inflateInternal(inflater, R.layout.exchange_dialog, null, false, component);
  }

  public static ExchangeDialogBinding bind(@NonNull View view) {
    // Binds an existing view tree. The view must have been inflated from exchange_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExchangeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class from the layout id and returns it as the base
    // ViewDataBinding type, hence the cast.
    return (ExchangeDialogBinding)bind(component, view, R.layout.exchange_dialog);
  }
}
