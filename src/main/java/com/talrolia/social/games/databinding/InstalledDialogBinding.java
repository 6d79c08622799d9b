/*
 * Wraps the installed_dialog layout, whose root is a CardView, with direct references to a text
 * view, a RecyclerView and a SuperButton. inflate creates the tree and optionally attaches it,
 * then hands the root to bind. bind resolves the three ids in order and either builds the binding
 * or throws NullPointerException naming the first absent id.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.SuperButton;

public final class InstalledDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final RecyclerView installedList;

  @NonNull
  public final SuperButton startBtn;

  private InstalledDialogBinding(@NonNull CardView rootView, @NonNull TextView closeBtn,
      @NonNull RecyclerView installedList, @NonNull SuperButton startBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.installedList = installedList;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstalledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstalledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is attached only if
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.installed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstalledDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a break, id still holds the last id tried, so getResourceName turns it into the resource
    // name for the message. A layout lacking both close_btn and start_btn reports only close_btn.
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.installed_list;
      RecyclerView installedList = rootView.findViewById(id);
      if (installedList == null) {
        break missingId;
      }

      id = R.id.start_btn;
      SuperButton startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      // Casting to CardView means bind accepts only roots of that type and throws
      // ClassCastException for any other.
      return new InstalledDialogBinding((CardView) rootView, closeBtn, installedList, startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
