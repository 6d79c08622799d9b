/*
 * Binds the topic_type_dialog layout, whose LinearLayout root also serves as dialogBody. It
 * exposes a cancel TextView, a clear ImageView, a search EditText and the topic_type_list
 * RecyclerView. inflate creates the tree and calls bind, which looks up cancel_btn, clear_text,
 * search_text and topic_type_list in that order. bind reuses the root for dialogBody and builds
 * the binding only when all four lookups succeed. The first absent view stops binding with a
 * NullPointerException naming its ID.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class TopicTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView clearText;

  /**
   * dialogBody refers to the same LinearLayout as rootView, so getRoot() and dialogBody are
   * interchangeable.
   */
  @NonNull
  public final LinearLayout dialogBody;

  @NonNull
  public final EditText searchText;

  /**
   * The RecyclerView is stored bare; nothing here attaches an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView topicTypeList;

  private TopicTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView clearText, @NonNull LinearLayout dialogBody,
      @NonNull EditText searchText, @NonNull RecyclerView topicTypeList) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.clearText = clearText;
    this.dialogBody = dialogBody;
    this.searchText = searchText;
    this.topicTypeList = topicTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails in addView; otherwise root stays the dialog's
   * LinearLayout and is not attached.
   */
  @NonNull
  public static TopicTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTypeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      // dialogBody needs no lookup because it is the root; this cast throws ClassCastException for
      // a non-LinearLayout root before search_text is even checked.
      LinearLayout dialogBody = (LinearLayout) rootView;

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.topic_type_list;
      RecyclerView topicTypeList = rootView.findViewById(id);
      if (topicTypeList == null) {
        break missingId;
      }

      return new TopicTypeDialogBinding((LinearLayout) rootView, cancelBtn, clearText, dialogBody,
          searchText, topicTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
