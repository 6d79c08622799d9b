/*
 * Inflates item_market_banner or wraps an existing view, and keeps typed references to its
 * ConstraintLayout root and six child views. The children are an action ShapeButton, two
 * TextViews, two ImageViews and a ShapeTextView. Callers use inflate, which always delegates to
 * bind, or call bind directly on a view already inflated from the layout. bind resolves the
 * children in a fixed order and builds the instance only when all six are found, so its public
 * fields are never null.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.shape.ShapeButton;
import com.talrolia.social.games.views.textview.shape.ShapeTextView;

public final class ItemMarketBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton actionBtn;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ShapeTextView shapeTextView4;

  private ItemMarketBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton actionBtn, @NonNull TextView appName, @NonNull TextView content,
      @NonNull ImageView cover, @NonNull ImageView logo, @NonNull ShapeTextView shapeTextView4) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appName = appName;
    this.content = content;
    this.cover = cover;
    this.logo = logo;
    this.shapeTextView4 = shapeTextView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated view as the return value and still lets the parent size its
    // layout params. With attachToParent true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.item_market_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run in alphabetical field order. If cover and logo were both missing, the block
    // breaks at cover and only that id reaches the exception.
    missingId: {
      id = R.id.actionBtn;
      ShapeButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.shapeTextView4;
      ShapeTextView shapeTextView4 = rootView.findViewById(id);
      if (shapeTextView4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; passing a view of any other type throws
      // ClassCastException here.
      return new ItemMarketBannerBinding((ConstraintLayout) rootView, actionBtn, appName, content,
          cover, logo, shapeTextView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
