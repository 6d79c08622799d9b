/*
 * Caches six child views of a ConstraintLayout-rooted information item: content, time and nickname
 * texts, a SuperButton number, a CircleImageView avatar, and a plain view2 View. Inflating builds
 * the item and passes its root to bind. bind finds the children in declaration order and
 * constructs the holder only if all six exist. The first missing ID stops the search and is named
 * in the thrown NullPointerException.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;
import com.talrolia.social.games.views.textview.SuperButton;

public final class InformationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final SuperButton infoNumber;

  @NonNull
  public final TextView infoTime;

  @NonNull
  public final CircleImageView infoUserAvatar;

  @NonNull
  public final TextView infoUserNick;

  /**
   * Held as a plain View, so any view type under the view2 ID satisfies the binding.
   */
  @NonNull
  public final View view2;

  private InformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoContent, @NonNull SuperButton infoNumber, @NonNull TextView infoTime,
      @NonNull CircleImageView infoUserAvatar, @NonNull TextView infoUserNick, @NonNull View view2) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.infoNumber = infoNumber;
    this.infoTime = infoTime;
    this.infoUserAvatar = infoUserAvatar;
    this.infoUserNick = infoUserNick;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is returned; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.information_item, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID, so a break reports the child that failed; a missing
    // info_time, for instance, skips the avatar, nickname and view2 lookups.
    missingId: {
      id = R.id.info_content;
      TextView infoContent = rootView.findViewById(id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.info_number;
      // Found by ID and typed as SuperButton; a different view class under info_number causes a
      // ClassCastException instead of the missing-view error.
      SuperButton infoNumber = rootView.findViewById(id);
      if (infoNumber == null) {
        break missingId;
      }

      id = R.id.info_time;
      TextView infoTime = rootView.findViewById(id);
      if (infoTime == null) {
        break missingId;
      }

      id = R.id.info_user_avatar;
      // Typed as CircleImageView; the view under info_user_avatar must be that class or the
      // assignment throws.
      CircleImageView infoUserAvatar = rootView.findViewById(id);
      if (infoUserAvatar == null) {
        break missingId;
      }

      id = R.id.info_user_nick;
      TextView infoUserNick = rootView.findViewById(id);
      if (infoUserNick == null) {
        break missingId;
      }

      id = R.id.view2;
      // The last required child; because it is typed as View, only its absence can stop the
      // binding here.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new InformationItemBinding((ConstraintLayout) rootView, infoContent, infoNumber,
          infoTime, infoUserAvatar, infoUserNick, view2);
    }
    // Resolves the failing numeric ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
