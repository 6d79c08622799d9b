/*
 * Holds final references to nineteen views of the activity_answer layout and offers the same
 * static inflate and bind entry points as the other bindings. Among the views are a toolbar, a
 * frame, two image views, two text targets, a title, a custom circular progress bar, a custom
 * shaped button, and two RadioGroups with four RadioButtons each. A subclass finds the views in
 * the inflated tree and passes them all to the protected constructor, which sets each field once.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.progress.CircleProgressBar;
import com.talrolia.social.games.views.textview.shape.ShapeButton;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar animeToolbar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  /**
   * ShapeButton comes from the app's own views package, so its setters are those of that class and
   * not only of a platform button.
   */
  @NonNull
  public final ShapeButton nextBtn;

  /**
   * CircleProgressBar is the app's own class, not the platform ProgressBar, so its range and
   * update methods are defined there.
   */
  @NonNull
  public final CircleProgressBar progress;

  /**
   * A RadioGroup lets at most one of its direct RadioButton children be checked at a time. Each of
   * the two groups therefore holds one choice of its own, and checking a button in one group
   * leaves the other group unchanged.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  /**
   * Each button is also exposed on its own, numbered 0 to 3 within its group. This lets callers
   * set the text of an option or read isChecked directly, without searching the group.
   */
  @NonNull
  public final RadioButton radioGroup1Button0;

  @NonNull
  public final RadioButton radioGroup1Button1;

  @NonNull
  public final RadioButton radioGroup1Button2;

  @NonNull
  public final RadioButton radioGroup1Button3;

  /**
   * Second group of four, independent of radioGroup1. A caller that needs both answers must read
   * each group's checked button separately.
   */
  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton radioGroup2Button0;

  @NonNull
  public final RadioButton radioGroup2Button1;

  @NonNull
  public final RadioButton radioGroup2Button2;

  @NonNull
  public final RadioButton radioGroup2Button3;

  @NonNull
  public final TextView targetA;

  @NonNull
  public final TextView targetB;

  @NonNull
  public final TextView title;

  /**
   * Takes the nineteen views in field order, from animeToolbar to title. A subclass passing them
   * in any other order would fill the wrong fields, and a mismatched type would fail on the cast
   * it makes.
   */
  protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar animeToolbar, FrameLayout bannerContainer, ImageView imageView11, ImageView imageView12,
      ShapeButton nextBtn, CircleProgressBar progress, RadioGroup radioGroup1,
      RadioButton radioGroup1Button0, RadioButton radioGroup1Button1, RadioButton radioGroup1Button2,
      RadioButton radioGroup1Button3, RadioGroup radioGroup2, RadioButton radioGroup2Button0,
      RadioButton radioGroup2Button1, RadioButton radioGroup2Button2, RadioButton radioGroup2Button3,
      TextView targetA, TextView targetB, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animeToolbar = animeToolbar;
    this.bannerContainer = bannerContainer;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.nextBtn = nextBtn;
    this.progress = progress;
    this.radioGroup1 = radioGroup1;
    this.radioGroup1Button0 = radioGroup1Button0;
    this.radioGroup1Button1 = radioGroup1Button1;
    this.radioGroup1Button2 = radioGroup1Button2;
    this.radioGroup1Button3 = radioGroup1Button3;
    this.radioGroup2 = radioGroup2;
    this.radioGroup2Button0 = radioGroup2Button0;
    this.radioGroup2Button1 = radioGroup2Button1;
    this.radioGroup2Button2 = radioGroup2Button2;
    this.radioGroup2Button3 = radioGroup2Button3;
    this.targetA = targetA;
    this.targetB = targetB;
    this.title = title;
  }

  /**
   * Delegates to the deprecated overload with the default component from DataBindingUtil, which is
   * null unless one has been set.
   */
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot(), for example
   * with setContentView.
   */
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_answer tree, because the lookup uses that
   * layout id and the result is cast to this type.
   */
  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerBinding)bind(component, view, R.layout.activity_answer);
  }
}
