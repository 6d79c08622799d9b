/*
 * Binds the loading_layout layout, a CardView root holding a message TextView and an ImageView.
 * inflate creates the tree, and bind looks up loading_dialog_msg and then loading_ic. It returns a
 * binding only when both exist, and otherwise throws with the name of the absent one.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView loadingDialogMsg;

  @NonNull
  public final ImageView loadingIc;

  private LoadingLayoutBinding(@NonNull CardView rootView, @NonNull TextView loadingDialogMsg,
      @NonNull ImageView loadingIc) {
    this.rootView = rootView;
    this.loadingDialogMsg = loadingDialogMsg;
    this.loadingIc = loadingIc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the returned root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are missing, only loading_dialog_msg is named, since it is checked first.
    missingId: {
      id = R.id.loading_dialog_msg;
      TextView loadingDialogMsg = rootView.findViewById(id);
      if (loadingDialogMsg == null) {
        break missingId;
      }

      id = R.id.loading_ic;
      ImageView loadingIc = rootView.findViewById(id);
      if (loadingIc == null) {
        break missingId;
      }

      // rootView must be a CardView; any other root type throws ClassCastException here.
      return new LoadingLayoutBinding((CardView) rootView, loadingDialogMsg, loadingIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
