/*
 * Binds the square_img_item layout, a CardView root holding one required ImageView with id
 * square_icon. inflate creates the tree and defers to bind. bind checks that one child, then
 * builds the binding or throws with the child's resource name.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class SquareImgItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a CardView, or it throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView squareIcon;

  private SquareImgItemBinding(@NonNull CardView rootView, @NonNull ImageView squareIcon) {
    this.rootView = rootView;
    this.squareIcon = squareIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so the returned root is the
    // card and not the parent.
    View root = inflater.inflate(R.layout.square_img_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImgItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // With a single lookup, the exception below can only ever name square_icon.
    missingId: {
      id = R.id.square_icon;
      ImageView squareIcon = rootView.findViewById(id);
      if (squareIcon == null) {
        break missingId;
      }

      return new SquareImgItemBinding((CardView) rootView, squareIcon);
    }
    // getResourceName turns the id into its package:id/square_icon form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
