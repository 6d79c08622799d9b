/*
 * Binds the product_item layout, a LinearLayout root with name and price TextViews. bind treats
 * the root itself as productBody, then finds product_name and product_price by id. It returns the
 * binding, or throws NullPointerException with the first missing name. inflate feeds each new tree
 * into bind.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout productBody;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  private ProductItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout productBody,
      @NonNull TextView productName, @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.productBody = productBody;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when both children are present.
    LinearLayout productBody = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    // If product_name and product_price are both missing, product_name is reported, since it is
    // looked up first.
    missingId: {
      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      return new ProductItemBinding((LinearLayout) rootView, productBody, productName, productPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
