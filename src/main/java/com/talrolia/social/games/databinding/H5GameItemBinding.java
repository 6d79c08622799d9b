/*
 * Holds direct references to the background row, count text, icon and title inside a
 * CardView-rooted item layout, so callers can fill them without repeated lookups. Callers either
 * inflate the layout, optionally adding it to a parent, or bind a view that is already inflated.
 * Both paths end in bind, which finds each child by ID and builds an immutable holder. If any
 * child is absent, bind stops at the first missing ID and throws with that ID's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class H5GameItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout gameBg;

  @NonNull
  public final TextView gameCount;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameTitle;

  private H5GameItemBinding(@NonNull CardView rootView, @NonNull LinearLayout gameBg,
      @NonNull TextView gameCount, @NonNull ImageView gameIcon, @NonNull TextView gameTitle) {
    this.rootView = rootView;
    this.gameBg = gameBg;
    this.gameCount = gameCount;
    this.gameIcon = gameIcon;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static H5GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, while
    // passing parent still lets its layout params apply; attaching is done separately below.
    View root = inflater.inflate(R.layout.h5_game_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5GameItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child not found; for example, if game_bg is found but game_count is not, the message names
    // game_count.
    missingId: {
      id = R.id.game_bg;
      LinearLayout gameBg = rootView.findViewById(id);
      if (gameBg == null) {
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

      // The cast requires the bound root to be a CardView; any other root type throws
      // ClassCastException here.
      return new H5GameItemBinding((CardView) rootView, gameBg, gameCount, gameIcon, gameTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
