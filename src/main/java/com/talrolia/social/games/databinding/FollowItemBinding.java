/*
 * Holds the three views of the follow_item layout, whose root must be a ConstraintLayout. The
 * inflate overloads build the layout and pass its root to bind. bind finds the avatar, gender icon
 * and nickname views by id and throws a NullPointerException naming the first id it cannot find.
 * Callers then read the public fields instead of searching the tree again.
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
import com.talrolia.social.games.views.textview.CircleImageView;

public final class FollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView followAvatar;

  @NonNull
  public final ImageView followGender;

  @NonNull
  public final TextView followNick;

  private FollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView followAvatar, @NonNull ImageView followGender,
      @NonNull TextView followNick) {
    this.rootView = rootView;
    this.followAvatar = followAvatar;
    this.followGender = followGender;
    this.followNick = followNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the item root. The parent only supplies
    // layout params, and the root is added to it explicitly below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If follow_nick is absent, the first two lookups pass, id is left at R.id.follow_nick, and
    // the message names that entry.
    missingId: {
      id = R.id.follow_avatar;
      CircleImageView followAvatar = rootView.findViewById(id);
      if (followAvatar == null) {
        break missingId;
      }

      id = R.id.follow_gender;
      ImageView followGender = rootView.findViewById(id);
      if (followGender == null) {
        break missingId;
      }

      id = R.id.follow_nick;
      TextView followNick = rootView.findViewById(id);
      if (followNick == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FollowItemBinding((ConstraintLayout) rootView, followAvatar, followGender,
          followNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
