/*
 * Binds the match_item layout: a ConstraintLayout root holding one CircleImageView, from the app's
 * views.textview package, under id match_avatar. The two inflate overloads build the tree and
 * delegate to bind. bind returns the binding, or throws NullPointerException naming match_avatar
 * when that view is absent.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;

public final class MatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView matchAvatar;

  private MatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView matchAvatar) {
    this.rootView = rootView;
    this.matchAvatar = matchAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater attaches nothing.
    View root = inflater.inflate(R.layout.match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.match_avatar;
      // A view with id match_avatar that is not this CircleImageView class fails the assignment
      // with ClassCastException rather than the missing-view error.
      CircleImageView matchAvatar = rootView.findViewById(id);
      if (matchAvatar == null) {
        break missingId;
      }

      return new MatchItemBinding((ConstraintLayout) rootView, matchAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
