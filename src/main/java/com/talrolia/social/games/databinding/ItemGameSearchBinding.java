/*
 * Inflates item_game_search or wraps an existing view, and holds typed references to its
 * ShapeLinearLayout root, three ImageViews and one ShapeConstraintLayout. Both inflate paths end
 * in bind, which looks each view up by id in a fixed order. It calls the private constructor only
 * once all four are found, so every public field of an instance is non-null.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.shape.ShapeConstraintLayout;
import com.talrolia.social.games.views.textview.shape.ShapeLinearLayout;

public final class ItemGameSearchBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView openBtn;

  @NonNull
  public final ShapeConstraintLayout shape;

  private ItemGameSearchBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView logo, @NonNull ImageView openBtn, @NonNull ShapeConstraintLayout shape) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.logo = logo;
    this.openBtn = openBtn;
    this.shape = shape;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned root as the inflated view, with the parent only supplying
    // layout params. When attachToParent is true, the parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.item_game_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. With
    // ivIcon present but logo absent, the message ends in the resource name for logo.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.openBtn;
      ImageView openBtn = rootView.findViewById(id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.shape;
      ShapeConstraintLayout shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      // The cast assumes the root is a ShapeLinearLayout; binding a view of another type throws
      // ClassCastException.
      return new ItemGameSearchBinding((ShapeLinearLayout) rootView, ivIcon, logo, openBtn, shape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
