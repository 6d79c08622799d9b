/*
 * Gives typed access to the icon and title views of a LinearLayoutCompat-rooted download item. The
 * inflate overloads build the view, optionally attach it, and delegate to bind, which requires
 * both children and throws naming the first one it cannot find.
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

public final class HomeDownloadGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameTitle;

  private HomeDownloadGameItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView gameIcon, @NonNull TextView gameTitle) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDownloadGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDownloadGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root itself is returned; the parent, if given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.home_download_game_item, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDownloadGameItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break carries the failing ID out of the
    // block; if game_icon is missing, game_title is never searched.
    missingId: {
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

      // Built only when both views exist; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new HomeDownloadGameItemBinding((LinearLayoutCompat) rootView, gameIcon, gameTitle);
    }
    // Resolves the missing numeric ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
