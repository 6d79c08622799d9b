/*
 * Wraps the topic_type_item layout, a LinearLayoutCompat with a single required TextView
 * topic_type_title, and exposes both through the binding. inflate builds the item and passes its
 * root to bind. bind finds the title or throws a NullPointerException naming the missing ID.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class TopicTypeItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type, and the layout's root must be a
   * LinearLayoutCompat for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView topicTypeTitle;

  private TopicTypeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView topicTypeTitle) {
    this.rootView = rootView;
    this.topicTypeTitle = topicTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; attachToRoot false keeps the returned root as
   * the item itself.
   */
  @NonNull
  public static TopicTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTypeItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, reports its resource name.
    int id;
    missingId: {
      id = R.id.topic_type_title;
      TextView topicTypeTitle = rootView.findViewById(id);
      if (topicTypeTitle == null) {
        break missingId;
      }

      return new TopicTypeItemBinding((LinearLayoutCompat) rootView, topicTypeTitle);
    }
    // Reached only when topic_type_title is absent, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
