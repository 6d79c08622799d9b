/*
 * Inflates item_market_type or wraps an existing view, and keeps typed references to its
 * LinearLayoutCompat root and eighteen child views. The children come as three parallel sets of
 * the same kinds, named without a suffix, with 2 and with 3. Each set has an action ShapeButton,
 * apkSize, appName and content TextViews, a cover ImageView and a ConstraintLayout item. inflate
 * always goes through bind, which checks all eighteen ids before building, so an instance never
 * carries a null field.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.shape.ShapeButton;

public final class ItemMarketTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeButton actionBtn;

  @NonNull
  public final ShapeButton actionBtn2;

  @NonNull
  public final ShapeButton actionBtn3;

  @NonNull
  public final TextView apkSize;

  @NonNull
  public final TextView apkSize2;

  @NonNull
  public final TextView apkSize3;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appName2;

  @NonNull
  public final TextView appName3;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final ConstraintLayout item3;

  /**
   * The parameter order must match the argument order in bind, which groups by kind rather than by
   * set: three buttons, then three sizes, names, contents, covers and items. Swapping two
   * parameters of the same type would still compile but would silently wire the wrong views.
   */
  private ItemMarketTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton actionBtn, @NonNull ShapeButton actionBtn2,
      @NonNull ShapeButton actionBtn3, @NonNull TextView apkSize, @NonNull TextView apkSize2,
      @NonNull TextView apkSize3, @NonNull TextView appName, @NonNull TextView appName2,
      @NonNull TextView appName3, @NonNull TextView content, @NonNull TextView content2,
      @NonNull TextView content3, @NonNull ImageView cover, @NonNull ImageView cover2,
      @NonNull ImageView cover3, @NonNull ConstraintLayout item1, @NonNull ConstraintLayout item2,
      @NonNull ConstraintLayout item3) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.apkSize = apkSize;
    this.apkSize2 = apkSize2;
    this.apkSize3 = apkSize3;
    this.appName = appName;
    this.appName2 = appName2;
    this.appName3 = appName3;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.cover = cover;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its XML layout params are not applied
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params derived from the parent and
    // keeps the inflated view as the return value. A true attachToParent then needs parent
    // non-null.
    View root = inflater.inflate(R.layout.item_market_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups follow field order, so the first missing view wins. If item3 and actionBtn2 were
    // both missing, the block breaks at actionBtn2 after actionBtn was found, and the exception
    // names actionBtn2.
    missingId: {
      id = R.id.actionBtn;
      ShapeButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      ShapeButton actionBtn2 = rootView.findViewById(id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.actionBtn3;
      ShapeButton actionBtn3 = rootView.findViewById(id);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = R.id.apkSize;
      TextView apkSize = rootView.findViewById(id);
      if (apkSize == null) {
        break missingId;
      }

      id = R.id.apkSize2;
      TextView apkSize2 = rootView.findViewById(id);
      if (apkSize2 == null) {
        break missingId;
      }

      id = R.id.apkSize3;
      TextView apkSize3 = rootView.findViewById(id);
      if (apkSize3 == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appName2;
      TextView appName2 = rootView.findViewById(id);
      if (appName2 == null) {
        break missingId;
      }

      id = R.id.appName3;
      TextView appName3 = rootView.findViewById(id);
      if (appName3 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = rootView.findViewById(id);
      if (content3 == null) {
        break missingId;
      }

      // Covers are checked only after all nine TextViews are found, so a missing cover is reported
      // only when every TextView exists.
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = rootView.findViewById(id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      ImageView cover3 = rootView.findViewById(id);
      if (cover3 == null) {
        break missingId;
      }

      // The three containers are checked last; a layout missing only item2 fails here after every
      // other child was found.
      id = R.id.item1;
      ConstraintLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ConstraintLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ConstraintLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup above broke out on null. The root cast
      // throws ClassCastException if the view is not a LinearLayoutCompat.
      return new ItemMarketTypeBinding((LinearLayoutCompat) rootView, actionBtn, actionBtn2,
          actionBtn3, apkSize, apkSize2, apkSize3, appName, appName2, appName3, content, content2,
          content3, cover, cover2, cover3, item1, item2, item3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of id, for example the name of appName3 when only that
    // view is absent, which tells which view in the layout failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
