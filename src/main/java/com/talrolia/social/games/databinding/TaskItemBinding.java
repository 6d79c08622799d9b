/*
 * Holds the five child views of the task_item layout, whose root is a ConstraintLayout, in public
 * final fields. inflate creates the view tree and passes its root to bind. bind looks up gold,
 * imageView6, superButton, task_action and textView16 in that order and stores them through the
 * private constructor. The first view not found ends binding with a NullPointerException naming
 * its ID.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.SuperButton;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageView imageView6;

  /**
   * SuperButton is an app view type, so the layout element with this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SuperButton superButton;

  @NonNull
  public final ImageView taskAction;

  @NonNull
  public final TextView textView16;

  private TaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gold,
      @NonNull ImageView imageView6, @NonNull SuperButton superButton,
      @NonNull ImageView taskAction, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.gold = gold;
    this.imageView6 = imageView6;
    this.superButton = superButton;
    this.taskAction = taskAction;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * attachToRoot false keeps root as the item's own view rather than the parent.
   */
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all five lookups pass, so a wrong root type
   * with every child present fails with ClassCastException.
   */
  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.gold;
      TextView gold = rootView.findViewById(id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.superButton;
      SuperButton superButton = rootView.findViewById(id);
      if (superButton == null) {
        break missingId;
      }

      id = R.id.task_action;
      ImageView taskAction = rootView.findViewById(id);
      if (taskAction == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      return new TaskItemBinding((ConstraintLayout) rootView, gold, imageView6, superButton,
          taskAction, textView16);
    }
    // id still holds the ID whose lookup returned null; for example it is R.id.superButton when
    // only that view is absent, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
