/*
 * Wraps a layout whose only exposed view is its LinearLayoutCompat root, with no child lookups.
 * The inflate overloads create the view, optionally add it to a parent and pass it to bind, which
 * only checks for null and casts.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class HistoryGameEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HistoryGameEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryGameEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryGameEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back directly; with attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.history_game_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryGameEmptyBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails at once with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new HistoryGameEmptyBinding((LinearLayoutCompat) rootView);
  }
}
