/*
 * Holds typed references to the views of the inivte_dialog layout so callers skip repeated
 * lookups. inflate builds the view tree from R.layout.inivte_dialog, optionally adds it to a
 * parent, and passes the root to bind. bind finds six child views by id. It then either returns a
 * binding that wraps them, with the root cast to ConstraintLayout, or throws an exception naming
 * the first id it could not find. Instances are immutable once built.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.SuperButton;

public final class InivteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat friends;

  @NonNull
  public final SuperButton payBtn;

  @NonNull
  public final LinearLayoutCompat payTypeAlipay;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final View payView;

  @NonNull
  public final LinearLayoutCompat space;

  private InivteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat friends, @NonNull SuperButton payBtn,
      @NonNull LinearLayoutCompat payTypeAlipay, @NonNull TextView payTypeText,
      @NonNull View payView, @NonNull LinearLayoutCompat space) {
    this.rootView = rootView;
    this.friends = friends;
    this.payBtn = payBtn;
    this.payTypeAlipay = payTypeAlipay;
    this.payTypeText = payTypeText;
    this.payView = payView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InivteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InivteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from it
    // without adding the view; attaching is done explicitly below. With attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.inivte_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InivteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to the error path with id still set to the
    // id just tried. For example, if friends is found but pay_btn is not, the message names
    // pay_btn. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.friends;
      LinearLayoutCompat friends = rootView.findViewById(id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      SuperButton payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_type_alipay;
      LinearLayoutCompat payTypeAlipay = rootView.findViewById(id);
      if (payTypeAlipay == null) {
        break missingId;
      }

      id = R.id.pay_type_text;
      TextView payTypeText = rootView.findViewById(id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.pay_view;
      View payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.space;
      LinearLayoutCompat space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all six children exist.
      return new InivteDialogBinding((ConstraintLayout) rootView, friends, payBtn, payTypeAlipay,
          payTypeText, payView, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the failed id, so it ends in
    // pay_view when that lookup was the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
