/*
 * Binds the login_dialog layout: a CardView root with three Buttons (cancel, confirm, location), a
 * title TextView and a plain View with id view5. inflate produces the tree, and bind resolves the
 * five children by id in declaration order. The binding hands them out as final fields. A missing
 * child makes bind throw NullPointerException naming its resource.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button promptCancel;

  @NonNull
  public final Button promptConfirm;

  @NonNull
  public final Button promptLocation;

  @NonNull
  public final TextView promptTitle;

  /**
   * Typed as plain View, so any widget class with id view5 satisfies the lookup.
   */
  @NonNull
  public final View view5;

  private LoginDialogBinding(@NonNull CardView rootView, @NonNull Button promptCancel,
      @NonNull Button promptConfirm, @NonNull Button promptLocation, @NonNull TextView promptTitle,
      @NonNull View view5) {
    this.rootView = rootView;
    this.promptCancel = promptCancel;
    this.promptConfirm = promptConfirm;
    this.promptLocation = promptLocation;
    this.promptTitle = promptTitle;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The following branch attaches only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three Button lookups come before the title, so a layout lacking both prompt_location and
    // prompt_title fails on prompt_location.
    missingId: {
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

      id = R.id.prompt_location;
      Button promptLocation = rootView.findViewById(id);
      if (promptLocation == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = rootView.findViewById(id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The CardView cast runs only once all five views are found.
      return new LoginDialogBinding((CardView) rootView, promptCancel, promptConfirm, promptLocation,
          promptTitle, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
