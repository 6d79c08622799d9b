/*
 * Wraps the square_list_item layout, a ConstraintLayout with thirteen child views looked up by ID,
 * in an object whose public final fields hold each view, so callers reach them without repeated
 * lookups. inflate builds the view tree from the layout and hands its root to bind. bind finds
 * every child, casts the root, and calls the private constructor, which only stores the
 * references. The fields never change after construction, so a holder can keep the binding for as
 * long as it keeps the inflated row. A missing child stops construction with an exception naming
 * that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;

public final class SquareListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downBtn;

  @NonNull
  public final ImageView likeSquare;

  @NonNull
  public final ImageView msgSquare;

  @NonNull
  public final ImageView shareSquare;

  @NonNull
  public final TextView squareContent;

  /**
   * The nested RecyclerView is stored bare; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView squareImg;

  /**
   * squareItem is the same object as rootView, because bind casts the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout squareItem;

  @NonNull
  public final TextView squareTime;

  @NonNull
  public final TextView squareType;

  /**
   * bind assigns the result of findViewById to this custom type, so the user_avatar element must
   * be a CircleImageView or subclass, or that assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final ImageView userVip;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it is stored.
   */
  private SquareListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView downBtn,
      @NonNull ImageView likeSquare, @NonNull ImageView msgSquare, @NonNull ImageView shareSquare,
      @NonNull TextView squareContent, @NonNull RecyclerView squareImg,
      @NonNull ConstraintLayout squareItem, @NonNull TextView squareTime,
      @NonNull TextView squareType, @NonNull CircleImageView userAvatar,
      @NonNull TextView userLocation, @NonNull TextView userName, @NonNull ImageView userSex,
      @NonNull ImageView userVip) {
    this.rootView = rootView;
    this.downBtn = downBtn;
    this.likeSquare = likeSquare;
    this.msgSquare = msgSquare;
    this.shareSquare = shareSquare;
    this.squareContent = squareContent;
    this.squareImg = squareImg;
    this.squareItem = squareItem;
    this.squareTime = squareTime;
    this.squareType = squareType;
    this.userAvatar = userAvatar;
    this.userLocation = userLocation;
    this.userName = userName;
    this.userSex = userSex;
    this.userVip = userVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static SquareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets LayoutInflater use parent to build the root's layout params,
    // while attachment is left to addView below; with true, inflate would return parent instead of
    // the row's own root.
    View root = inflater.inflate(R.layout.square_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree holds the required IDs is accepted, but the root itself must be a
   * ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static SquareListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.down_btn;
      ImageView downBtn = rootView.findViewById(id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.like_square;
      ImageView likeSquare = rootView.findViewById(id);
      if (likeSquare == null) {
        break missingId;
      }

      id = R.id.msg_square;
      ImageView msgSquare = rootView.findViewById(id);
      if (msgSquare == null) {
        break missingId;
      }

      id = R.id.share_square;
      ImageView shareSquare = rootView.findViewById(id);
      if (shareSquare == null) {
        break missingId;
      }

      id = R.id.square_content;
      TextView squareContent = rootView.findViewById(id);
      if (squareContent == null) {
        break missingId;
      }

      id = R.id.square_img;
      RecyclerView squareImg = rootView.findViewById(id);
      if (squareImg == null) {
        break missingId;
      }

      // The root doubles as squareItem, so it needs no lookup or null check.
      ConstraintLayout squareItem = (ConstraintLayout) rootView;

      id = R.id.square_time;
      TextView squareTime = rootView.findViewById(id);
      if (squareTime == null) {
        break missingId;
      }

      id = R.id.square_type;
      TextView squareType = rootView.findViewById(id);
      if (squareType == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = rootView.findViewById(id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = rootView.findViewById(id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_vip;
      ImageView userVip = rootView.findViewById(id);
      if (userVip == null) {
        break missingId;
      }

      return new SquareListItemBinding((ConstraintLayout) rootView, downBtn, likeSquare, msgSquare,
          shareSquare, squareContent, squareImg, squareItem, squareTime, squareType, userAvatar,
          userLocation, userName, userSex, userVip);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; a missing like_square
    // gives a message ending in id/like_square.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
