/*
 * Holds direct references to the views of the download_item layout so callers avoid repeated
 * lookups. Either inflate overload creates the layout and passes its root to bind, or bind can be
 * called on a tree that is already inflated. bind looks up each required child by id and builds
 * the instance only if all eight are found. The root must be a SwipeItemLayout, which getRoot
 * hands back typed.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.progress.NumberProgressBar;
import com.talrolia.social.games.views.swipe.SwipeItemLayout;
import com.talrolia.social.games.views.textview.SuperButton;

public final class DownloadItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final SuperButton actionBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final NumberProgressBar downProgress;

  @NonNull
  public final TextView downSize;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView intro;

  @NonNull
  public final SuperButton onDeleteBtn;

  private DownloadItemBinding(@NonNull SwipeItemLayout rootView, @NonNull SuperButton actionBtn,
      @NonNull Button deleteBtn, @NonNull NumberProgressBar downProgress,
      @NonNull TextView downSize, @NonNull ImageView gameIcon, @NonNull TextView gameName,
      @NonNull TextView intro, @NonNull SuperButton onDeleteBtn) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.deleteBtn = deleteBtn;
    this.downProgress = downProgress;
    this.downSize = downSize;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.intro = intro;
    this.onDeleteBtn = onDeleteBtn;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item: with no parent, the inflated root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the item root itself rather than the
    // parent. The parent, when given, still supplies layout params. Attaching is done explicitly
    // on the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id in id, so breaking out leaves id naming the view that
    // failed. For example, if game_icon is absent, the first four lookups succeed, id holds
    // R.id.game_icon, and the exception reports that name.
    missingId: {
      id = R.id.action_btn;
      SuperButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.down_progress;
      NumberProgressBar downProgress = rootView.findViewById(id);
      if (downProgress == null) {
        break missingId;
      }

      id = R.id.down_size;
      TextView downSize = rootView.findViewById(id);
      if (downSize == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.on_delete_btn;
      SuperButton onDeleteBtn = rootView.findViewById(id);
      if (onDeleteBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires the root to be a
      // SwipeItemLayout and throws ClassCastException otherwise.
      return new DownloadItemBinding((SwipeItemLayout) rootView, actionBtn, deleteBtn, downProgress,
          downSize, gameIcon, gameName, intro, onDeleteBtn);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
