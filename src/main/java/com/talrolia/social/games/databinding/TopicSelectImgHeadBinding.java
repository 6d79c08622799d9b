/*
 * Wraps the topic_select_img_head layout, a FrameLayout whose one required child is the CardView
 * add_img, and gives callers the root and that card. inflate builds the views and bind checks that
 * the card exists before calling the private constructor. Otherwise it throws a
 * NullPointerException with the ID's resource name.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class TopicSelectImgHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The card is exposed as is; this binding registers no listeners on it.
   */
  @NonNull
  public final CardView addImg;

  private TopicSelectImgHeadBinding(@NonNull FrameLayout rootView, @NonNull CardView addImg) {
    this.rootView = rootView;
    this.addImg = addImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSelectImgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails in addView; a null parent with false is allowed
   * and leaves the root without layout params derived from a parent.
   */
  @NonNull
  public static TopicSelectImgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_select_img_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSelectImgHeadBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, reports its resource name.
    int id;
    missingId: {
      id = R.id.add_img;
      CardView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookup, so a root of another type passes the ID check and
      // then throws ClassCastException.
      return new TopicSelectImgHeadBinding((FrameLayout) rootView, addImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
