/*
 * Binds the sign_dialog layout: an ImageView, an ImageButton, a TextView, a LinearLayout and a
 * FrameLayout under a ConstraintLayout root. inflate creates the tree and hands its root to bind.
 * bind looks up the five children by id in order, then either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class SignDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final FrameLayout videoAd;

  /**
   * Called only from bind after all five lookups succeed, so every public field is non-null.
   */
  private SignDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageButton closeBtn, @NonNull TextView goldNum,
      @NonNull LinearLayout linearLayout4, @NonNull FrameLayout videoAd) {
    this.rootView = rootView;
    this.close = close;
    this.closeBtn = closeBtn;
    this.goldNum = goldNum;
    this.linearLayout4 = linearLayout4;
    this.videoAd = videoAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, so the returned root is this layout's own
    // and not the parent.
    View root = inflater.inflate(R.layout.sign_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Order is close, close_btn, gold_num, linearLayout4, video_ad. With close_btn and video_ad
    // both absent, only close_btn is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.gold_num;
      TextView goldNum = rootView.findViewById(id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.video_ad;
      FrameLayout videoAd = rootView.findViewById(id);
      if (videoAd == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrong root type.
      return new SignDialogBinding((ConstraintLayout) rootView, close, closeBtn, goldNum,
          linearLayout4, videoAd);
    }
    // getResourceName gives the full package:type/entry form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
