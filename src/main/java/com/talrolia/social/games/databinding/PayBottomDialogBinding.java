/*
 * Binds the pay_bottom_dialog layout: a ConstraintLayout root with a SuperButton, two
 * SuperTextView options named payTypeAlipay and payTypeWechat, a TextView and a plain View.
 * inflate creates the tree and passes it to bind. bind looks up the five children by id in order
 * and returns the binding once all exist, or throws NullPointerException with the first absent
 * resource name.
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
import com.talrolia.social.games.views.textview.SuperTextView;

public final class PayBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton payBtn;

  @NonNull
  public final SuperTextView payTypeAlipay;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final SuperTextView payTypeWechat;

  /**
   * Declared as View, so the lookup for pay_view accepts any widget class.
   */
  @NonNull
  public final View payView;

  private PayBottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton payBtn,
      @NonNull SuperTextView payTypeAlipay, @NonNull TextView payTypeText,
      @NonNull SuperTextView payTypeWechat, @NonNull View payView) {
    this.rootView = rootView;
    this.payBtn = payBtn;
    this.payTypeAlipay = payTypeAlipay;
    this.payTypeText = payTypeText;
    this.payTypeWechat = payTypeWechat;
    this.payView = payView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attachment, when requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pay_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run pay_btn, pay_type_alipay, pay_type_text, pay_type_wechat, then pay_view. For
    // example, with only pay_type_text absent, id still equals R.id.pay_type_text at the break,
    // and that name ends up in the message.
    missingId: {
      id = R.id.pay_btn;
      SuperButton payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_type_alipay;
      SuperTextView payTypeAlipay = rootView.findViewById(id);
      if (payTypeAlipay == null) {
        break missingId;
      }

      id = R.id.pay_type_text;
      TextView payTypeText = rootView.findViewById(id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.pay_type_wechat;
      SuperTextView payTypeWechat = rootView.findViewById(id);
      if (payTypeWechat == null) {
        break missingId;
      }

      id = R.id.pay_view;
      View payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found.
      return new PayBottomDialogBinding((ConstraintLayout) rootView, payBtn, payTypeAlipay,
          payTypeText, payTypeWechat, payView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
