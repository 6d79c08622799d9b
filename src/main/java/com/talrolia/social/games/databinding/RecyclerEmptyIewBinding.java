/*
 * Binds the recycler_empty_iew layout: a SuperButton and a TextView under a ConstraintLayout root.
 * bind finds the two children by id and throws, naming the first one absent; otherwise it builds
 * the binding. inflate reaches bind after creating the view tree.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.SuperButton;

public final class RecyclerEmptyIewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton actionBtn;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it instead of
   * searching for it by id.
   */
  @NonNull
  public final ConstraintLayout emptyBody;

  @NonNull
  public final TextView promptContent;

  private RecyclerEmptyIewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton actionBtn, @NonNull ConstraintLayout emptyBody,
      @NonNull TextView promptContent) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.emptyBody = emptyBody;
    this.promptContent = promptContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyIewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyIewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; when attachToParent is true the parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.recycler_empty_iew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyIewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Only action_btn and prompt_content can be reported missing; the root is never looked up.
    missingId: {
      id = R.id.action_btn;
      SuperButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      // Taken from the root itself, so no null check is needed. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before prompt_content is looked up.
      ConstraintLayout emptyBody = (ConstraintLayout) rootView;

      id = R.id.prompt_content;
      TextView promptContent = rootView.findViewById(id);
      if (promptContent == null) {
        break missingId;
      }

      // rootView and emptyBody are passed as the same instance.
      return new RecyclerEmptyIewBinding((ConstraintLayout) rootView, actionBtn, emptyBody,
          promptContent);
    }
    // Reached only with id set to action_btn or prompt_content; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
