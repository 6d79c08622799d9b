/*
 * Exposes the two children of the topic_select_img layout through public final fields: an
 * ImageButton delete_btn and an ImageView topic_icon inside a FrameLayout root. inflate creates
 * the tree and defers to bind. bind looks the children up in that order and fails on the first
 * absent one with a NullPointerException carrying its resource name.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class TopicSelectImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ImageButton, so the layout's delete_btn must be an ImageButton or subclass; a
   * plain ImageView there would fail the assignment in bind.
   */
  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final ImageView topicIcon;

  private TopicSelectImgBinding(@NonNull FrameLayout rootView, @NonNull ImageButton deleteBtn,
      @NonNull ImageView topicIcon) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.topicIcon = topicIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, and root stays the inflated FrameLayout rather
   * than parent.
   */
  @NonNull
  public static TopicSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSelectImgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // If both children are missing, the message names delete_btn, since its lookup runs first and
    // breaks out before topic_icon is tried.
    missingId: {
      id = R.id.delete_btn;
      ImageButton deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.topic_icon;
      ImageView topicIcon = rootView.findViewById(id);
      if (topicIcon == null) {
        break missingId;
      }

      return new TopicSelectImgBinding((FrameLayout) rootView, deleteBtn, topicIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
