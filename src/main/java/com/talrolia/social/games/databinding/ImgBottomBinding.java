/*
 * Exposes the cancel, delete and share SuperButtons of a LinearLayout-rooted bottom bar. The
 * inflate overloads create the bar and optionally attach it, and both routes end in bind. bind
 * looks up the three buttons in order and builds the holder only when all are present. A missing
 * button aborts the lookup with its resource name in a NullPointerException.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.SuperButton;

public final class ImgBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton cancelBtn;

  @NonNull
  public final SuperButton deleteBtn;

  @NonNull
  public final SuperButton shareBtn;

  private ImgBottomBinding(@NonNull LinearLayout rootView, @NonNull SuperButton cancelBtn,
      @NonNull SuperButton deleteBtn, @NonNull SuperButton shareBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the bar root itself is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.img_bottom, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgBottomBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports that button; if cancel_btn is missing,
    // delete_btn and share_btn are not searched.
    missingId: {
      id = R.id.cancel_btn;
      SuperButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      SuperButton deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      SuperButton shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      // Reached only when all three buttons exist; the root must be a LinearLayout or the cast
      // throws.
      return new ImgBottomBinding((LinearLayout) rootView, cancelBtn, deleteBtn, shareBtn);
    }
    // Turns the failing numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
