/*
 * Binds the recreation_center_head layout, whose one required child is the RecyclerView with id
 * gameRv, under a LinearLayoutCompat root. inflate creates the tree and defers to bind. bind
 * checks that single view, then builds the binding or throws with the view's resource name.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class RecreationCenterHeadBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; a root of another type makes the cast in bind fail.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView gameRv;

  private RecreationCenterHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView gameRv) {
    this.rootView = rootView;
    this.gameRv = gameRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecreationCenterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecreationCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true it must be non-null,
    // because of the addView call below.
    View root = inflater.inflate(R.layout.recreation_center_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecreationCenterHeadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // With a single lookup, the exception below can only ever name gameRv.
    missingId: {
      id = R.id.gameRv;
      RecyclerView gameRv = rootView.findViewById(id);
      if (gameRv == null) {
        break missingId;
      }

      // The root is cast only after gameRv has been found, so a missing child is reported before
      // any type mismatch of the root.
      return new RecreationCenterHeadBinding((LinearLayoutCompat) rootView, gameRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
