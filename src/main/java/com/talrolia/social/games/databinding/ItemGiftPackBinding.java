/*
 * Inflates item_gift_pack or wraps an existing view, keeping typed references to its LinearLayout
 * root, a RecyclerView and a title TextView. inflate always routes through bind, which resolves
 * packRv and then title. bind throws before construction if either is absent.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class ItemGiftPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView packRv;

  @NonNull
  public final TextView title;

  private ItemGiftPackBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView packRv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.packRv = packRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params while
    // returning the inflated view, not the parent.
    View root = inflater.inflate(R.layout.item_gift_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPackBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup overwrites id before testing it, so a break leaves the missing view's id for the
    // message below.
    missingId: {
      id = R.id.packRv;
      RecyclerView packRv = rootView.findViewById(id);
      if (packRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout fails the cast.
      return new ItemGiftPackBinding((LinearLayout) rootView, packRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
