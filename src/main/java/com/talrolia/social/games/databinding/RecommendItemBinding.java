/*
 * Holds typed references to the four child views of the recommend_item layout, two ImageViews and
 * two TextViews, under a LinearLayoutCompat root. inflate creates the tree and defers to bind.
 * bind looks up each child by id and either builds the binding or throws, naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView gameCount;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameTitle;

  private RecommendItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView checked,
      @NonNull TextView gameCount, @NonNull ImageView gameIcon, @NonNull TextView gameTitle) {
    this.rootView = rootView;
    this.checked = checked;
    this.gameCount = gameCount;
    this.gameIcon = gameIcon;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the returned root is the
    // item itself and not the parent.
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Checks run in this order: checked, game_count, game_icon, game_title. Only the first absent
    // id reaches the exception; for example, with game_icon and game_title both missing, game_icon
    // is named.
    missingId: {
      id = R.id.checked;
      ImageView checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.game_count;
      TextView gameCount = rootView.findViewById(id);
      if (gameCount == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      return new RecommendItemBinding((LinearLayoutCompat) rootView, checked, gameCount, gameIcon,
          gameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/game_title when that view
    // is the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
