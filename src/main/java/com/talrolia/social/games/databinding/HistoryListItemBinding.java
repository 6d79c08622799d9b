/*
 * Caches the seven child views of a CardView-rooted history row: a logo image, a name text, the
 * copy1 ShapeButton, and gold, order number, order time and phone texts. Inflating creates the
 * layout and hands its root to bind. bind looks the children up in a fixed order and constructs
 * the holder only when all seven are found. The first missing ID ends the search and is reported
 * by resource name in a NullPointerException, so IDs after it are never checked.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.shape.ShapeButton;

public final class HistoryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ShapeButton copy1;

  @NonNull
  public final TextView gold;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView phone;

  private HistoryListItemBinding(@NonNull CardView rootView, @NonNull ImageView appLogo,
      @NonNull TextView appName, @NonNull ShapeButton copy1, @NonNull TextView gold,
      @NonNull TextView orderNum, @NonNull TextView orderTime, @NonNull TextView phone) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.copy1 = copy1;
    this.gold = gold;
    this.orderNum = orderNum;
    this.orderTime = orderTime;
    this.phone = phone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root itself rather than the parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.history_list_item, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findViewById, so on a break it holds the ID that failed; for
    // example, a missing gold view skips the order_num, order_time and phone lookups.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.copy1;
      // Looked up as a ShapeButton; a view under copy1 that is not a ShapeButton fails with
      // ClassCastException rather than the missing-view error.
      ShapeButton copy1 = rootView.findViewById(id);
      if (copy1 == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = rootView.findViewById(id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a CardView or the cast
      // throws.
      return new HistoryListItemBinding((CardView) rootView, appLogo, appName, copy1, gold,
          orderNum, orderTime, phone);
    }
    // Converts the failing numeric ID into its resource name so the error names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
