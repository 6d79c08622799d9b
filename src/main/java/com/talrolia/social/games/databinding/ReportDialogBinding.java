/*
 * Binds the report_dialog layout: four SuperButtons, one TextView and four plain Views under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind finds each of
 * the nine children by id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws with the resource name of the first one missing.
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

public final class ReportDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a ConstraintLayout, or it
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btn1;

  @NonNull
  public final SuperButton btn2;

  @NonNull
  public final SuperButton btn3;

  @NonNull
  public final SuperButton btn4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Used only by bind, once all nine lookups have succeeded, so none of the public fields is ever
   * null.
   */
  private ReportDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton btn1,
      @NonNull SuperButton btn2, @NonNull SuperButton btn3, @NonNull SuperButton btn4,
      @NonNull TextView textView8, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.textView8 = textView8;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree without parent-derived layout params, for the caller to attach or
    // set as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params from it while still
    // returning this layout's root.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it
      // unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Nine lookups run in order: btn1 to btn4, textView8, then view1 to view4. With btn3 and view4
    // both absent, the exception names btn3, and view4 is never searched for.
    missingId: {
      id = R.id.btn1;
      SuperButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      SuperButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      SuperButton btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      SuperButton btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // All nine children are non-null at this point; the root is cast only now, after every child
      // check.
      return new ReportDialogBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4, textView8,
          view1, view2, view3, view4);
    }
    // The numeric id is turned into its package:type/entry name so the failure shows which layout
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
