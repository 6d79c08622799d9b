/*
 * Binds the square_head_layout views: three CircleImageViews, a nested ConstraintLayout, two
 * TextViews and a RecyclerView under a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind. bind looks up the seven children by id in a fixed order and builds the binding
 * only if all are present; otherwise it throws with the first missing id's resource name.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;

public final class SquareHeadLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarOne;

  @NonNull
  public final CircleImageView avatarThree;

  @NonNull
  public final CircleImageView avatarTow;

  /**
   * Found by id under the root, so it is a separate field from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView onlineUsers;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Used only by bind, once all seven lookups have succeeded, which is what makes every public
   * field non-null.
   */
  private SquareHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarOne, @NonNull CircleImageView avatarThree,
      @NonNull CircleImageView avatarTow, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView onlineUsers, @NonNull TextView textView6,
      @NonNull RecyclerView topicList) {
    this.rootView = rootView;
    this.avatarOne = avatarOne;
    this.avatarThree = avatarThree;
    this.avatarTow = avatarTow;
    this.constraintLayout = constraintLayout;
    this.onlineUsers = onlineUsers;
    this.textView6 = textView6;
    this.topicList = topicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the header detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params while returning the root itself.
    View root = inflater.inflate(R.layout.square_head_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Order is avatar_one, avatar_three, avatar_tow, constraintLayout, online_users, textView6,
    // topic_list. With avatar_three and topic_list both absent, only avatar_three is reported.
    missingId: {
      id = R.id.avatar_one;
      CircleImageView avatarOne = rootView.findViewById(id);
      if (avatarOne == null) {
        break missingId;
      }

      id = R.id.avatar_three;
      CircleImageView avatarThree = rootView.findViewById(id);
      if (avatarThree == null) {
        break missingId;
      }

      id = R.id.avatar_tow;
      CircleImageView avatarTow = rootView.findViewById(id);
      if (avatarTow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.online_users;
      TextView onlineUsers = rootView.findViewById(id);
      if (onlineUsers == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.topic_list;
      RecyclerView topicList = rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root cast happens last.
      return new SquareHeadLayoutBinding((ConstraintLayout) rootView, avatarOne, avatarThree,
          avatarTow, constraintLayout, onlineUsers, textView6, topicList);
    }
    // The message gives the id's full resource name instead of its number, so the absent view can
    // be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
