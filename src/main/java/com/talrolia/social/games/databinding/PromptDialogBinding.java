/*
 * Binds the prompt_dialog layout's views to typed final fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each of the eight child views by id and throws if any one is absent. Otherwise it hands
 * them, with the root, to the private constructor. The binding only holds these references, and
 * they never change after construction.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class PromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editNick;

  @NonNull
  public final Button promptCancel;

  @NonNull
  public final Button promptConfirm;

  @NonNull
  public final TextView promptMsg;

  @NonNull
  public final TextView promptTitle;

  @NonNull
  public final FrameLayout videoAd;

  @NonNull
  public final View view5;

  /**
   * Called only from bind, after every lookup has returned a non-null view; that is what backs the
   * NonNull markings on the fields.
   */
  private PromptDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText editNick, @NonNull Button promptCancel, @NonNull Button promptConfirm,
      @NonNull TextView promptMsg, @NonNull TextView promptTitle, @NonNull FrameLayout videoAd,
      @NonNull View view5) {
    this.rootView = rootView;
    this.close = close;
    this.editNick = editNick;
    this.promptCancel = promptCancel;
    this.promptConfirm = promptConfirm;
    this.promptMsg = promptMsg;
    this.promptTitle = promptTitle;
    this.videoAd = videoAd;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build the root's layout params.
    // It also means the call returns the layout's own root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.prompt_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Lookups run in field order: close, edit_nick, prompt_cancel, prompt_confirm, prompt_msg,
    // prompt_title, video_ad, view5. If both close and view5 were absent, only close would be
    // reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_nick;
      EditText editNick = rootView.findViewById(id);
      if (editNick == null) {
        break missingId;
      }

      id = R.id.prompt_cancel;
      Button promptCancel = rootView.findViewById(id);
      if (promptCancel == null) {
        break missingId;
      }

      id = R.id.prompt_confirm;
      Button promptConfirm = rootView.findViewById(id);
      if (promptConfirm == null) {
        break missingId;
      }

      id = R.id.prompt_msg;
      TextView promptMsg = rootView.findViewById(id);
      if (promptMsg == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = rootView.findViewById(id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.video_ad;
      FrameLayout videoAd = rootView.findViewById(id);
      if (videoAd == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Every lookup above returned non-null to get here, so each field of the binding is set.
      return new PromptDialogBinding((LinearLayout) rootView, close, editNick, promptCancel,
          promptConfirm, promptMsg, promptTitle, videoAd, view5);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which id is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
